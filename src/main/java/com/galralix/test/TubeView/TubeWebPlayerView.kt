/*
 * Hosts a web-based tube player that fills the view and lays a player control panel over it, with
 * play/pause and fullscreen buttons, a seek bar and time labels. Events from TubeWebPlayer arrive
 * through m_ytEvent, which updates the seek bar, labels and play button and then passes the state
 * on to the listener given to initialize. A qualifying touch-down shows the controls. The touch-up
 * starts a hide timer that, about three seconds after the last touch-up or seek, plays the hide
 * animation, and the animation's end makes the panel invisible. The flags m_bPlayerTouchDown and
 * m_bDragSeekBar and the m_nPlayerTouchUpTime timestamp are shared between the touch, seek bar and
 * timer paths.
 */
package com.galralix.test.TubeView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView

import com.galralix.test.R
import com.galralix.test.TubeConst.TubeConst

class TubeWebPlayerView : BasePlayerView
{
    // Created in addWebView and set to null in onDestroy; after that every player call made
    // through a safe call does nothing, and getDuration and getPosition return 0.
    var m_webPlayer : TubeWebPlayer? = null
    var m_controlView : PlayerControlView? = null
    // Loaded once in initView; its end callback hides the panel through doControlHideCompleted.
    var m_aniControlHide : Animation? = null
    // Wall-clock milliseconds of the last touch-up that started the hide timer; 0 means no hide is
    // pending, so the timer handler then does nothing.
    var m_nPlayerTouchUpTime : Long = 0
    // Last play button style drawn; onMsgPlayerStateChange redraws the buttons only when the new
    // style differs from this one.
    var m_nPlayButton : Int = TubeConst.PLAY_BUTTON_PLAY
    // True while the user drags the seek bar; it blocks player position updates and the hide
    // animation so neither one interrupts the drag.
    var m_bDragSeekBar : Boolean = false
    // Last URL given to cuePlay, used to skip cueing the same URL twice in a row.
    var m_strPlayingUrl : String = ""
    // Set by a touch-down on the control root or the player and cleared by the next touch-up;
    // while it is set, the hide timer is not restarted.
    var m_bPlayerTouchDown : Boolean = false
    // Checked by cancelControlHideAnimation before it cancels; cleared there and when the hide
    // animation completes.
    var m_bStartAnimation : Boolean = false
    // Mirrors the panel visibility last set by showControlView; updateTouchUp restarts the hide
    // timer only while this is true.
    var m_bShowControlView : Boolean = false

    // Every constructor passes its arguments to the matching super constructor and then builds the
    // child views in initView.
    constructor(context: Context) : super(context)
    { initView(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    { initView(context) }
    constructor(context: Context, attrs: AttributeSet?, nDefStyleAttr: Int) : super(context, attrs, nDefStyleAttr)
    { initView(context) }

    // Wall-clock time in milliseconds, compared against m_nPlayerTouchUpTime by the hide timer.
    private fun getCurrentTime() : Long { return System.currentTimeMillis() }

    public override fun getPlayer(): BasePlayerView? { return this }
    public override fun getPlayerType(): Int { return TubeConst.TUBE_PLAYER_WEB_VIEW }
    public override fun getState(): Int { return currentState() }
    public override fun getDuration(): Int { return m_webPlayer?.duration ?: 0 }
    public override fun getPosition(): Int { return m_webPlayer?.position ?: 0 }

    // Only stores the flag, swaps the fullscreen button icon and notifies the fullscreen listener;
    // this method changes no layout size.
    public override fun setFullscreen(bFullscreen: Boolean)
    {
        m_bFullScreen = bFullscreen

        // The lookup searches this view's hierarchy, which includes the control panel added in
        // addControlView.
        val btnMaxMini = findViewById<Button>(R.id.m_btnPlayControlMax)
        btnMaxMini.setBackgroundResource(if(m_bFullScreen) R.drawable.cbar_fullscreen_exit else R.drawable.cbar_fullscreen_enter)

        m_hOnFullScreenListener?.onFullscreenListener(m_bFullScreen)
    }

    public override fun isFullscreen(): Boolean { return m_bFullScreen }
    // Loads the URL and keeps the listener, then reports buffering at once with -1 for duration
    // and position, because neither is known yet.
    public override fun initialize(strUrl: String, listener: OnTubeChangeStateListener) {
        m_webPlayer?.init(m_context, strUrl)

        m_hTubeChangeStateListener = listener

        m_hTubeChangeStateListener?.onStateChangeListener(TubeConst.PLAYERSTATE_BUFFERING, -1, -1, TubeConst.TUBE_PLAYER_WEB_VIEW, null)
    }

    // Acts as a toggle: it pauses while playing and otherwise starts playback, so the play button
    // uses it for both actions.
    public override fun playTube() {
        if(currentState() == TubeConst.PLAYERSTATE_PLAYING) {
            m_webPlayer?.pauseTube()
        } else {
            m_webPlayer?.playTube()
        }
    }

    public override fun seekTo(nProgress : Int) { m_webPlayer?.seekTube(nProgress) }
    public override fun puaseTube() { m_webPlayer?.pauseTube() }
    public override fun stopTube() { m_webPlayer?.stopTube() }

    // Pauses, then stops, then drops the player reference, so later calls on this view do nothing.
    // The web view stays attached as a child.
    public override fun onDestroy() {
        m_webPlayer?.pauseTube()
        m_webPlayer?.stopTube()
        m_webPlayer = null
    }

    public override fun onPause() {
        m_webPlayer?.onPause()
        m_webPlayer?.pauseTube()
    }

    // playTube runs on every resume, whatever the playback state was before onPause.
    public override fun onResume() {
        m_webPlayer?.onResume()
        m_webPlayer?.playTube()
    }

    public override fun setOnFullScreenListener(listener: OnFullScreenListener) { this.m_hOnFullScreenListener = listener }
    public override fun setTitle(strTitle : String) {
        if(m_controlView != null) {
            val controlView = m_controlView?.contentView
            if(controlView != null) {
                var textView = controlView.findViewById<TextView>(R.id.m_tvPlayControlTitle)
                textView?.setText(strTitle)
            }
        }
    }

    // Calling cuePlay with the same URL twice in a row cues it only once; a different URL is cued
    // and then remembered.
    public override fun cuePlay(strUrl: String) {
        if(strUrl == m_strPlayingUrl)
            return

        m_webPlayer?.cueVideo(strUrl)

        m_strPlayingUrl = strUrl
    }

    // The control panel is added after the web player, so it lies above the player in drawing
    // order.
    override fun initView(context: Context)
    {
        m_context = context

        addWebView()
        addControlView()

        m_aniControlHide = AnimationUtils.loadAnimation(context, R.anim.control_hide)
        m_aniControlHide?.setAnimationListener(m_hAnimationListener)
    }

    private fun addWebView()
    {
        // The player fills this view; the shared touch listener makes a touch-down on it show the
        // controls.
        val params : LayoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        m_webPlayer = TubeWebPlayer(context)
        m_webPlayer?.setLayoutParams(params)
        m_webPlayer?.setClickable(true)
        m_webPlayer?.setOnWebViewEvent(m_ytEvent)
        m_webPlayer?.setOnTouchListener(m_hPlayerTouchListener)
        addView(m_webPlayer)
    }

    // Relays player events into control-panel updates and forwards each one as a state change
    // tagged with the web-view player type.
    private val m_ytEvent = @SuppressLint("HandlerLeak") object : TubeWebPlayer.YtOnWebViewEvent() {
        override fun onMsgPlayerError(strError : String?) {
            m_hTubeChangeStateListener?.onStateChangeListener(TubeConst.PLAYERSTATE_ERROR, -1, -1, TubeConst.TUBE_PLAYER_WEB_VIEW, strError)
        }

        override fun onMsgPlayerReady() {
            m_hTubeChangeStateListener?.onStateChangeListener(TubeConst.PLAYERSTATE_CUED, -1, -1, TubeConst.TUBE_PLAYER_WEB_VIEW, null)
        }

        // For example, a PLAYING state updates the duration and position, selects the pause style
        // and, if the play style was showing, swaps the icons before the state is forwarded.
        override fun onMsgPlayerStateChange(nState : Int, nDuration : Int, nPosition : Int) {
            updatePlayState(nState)

            val nNewButton = getNewPlayButtonStyle(nState)

            // Duration and position are applied to the controls only while playing; they are still
            // forwarded in every state.
            if(nState == TubeConst.PLAYERSTATE_PLAYING) {
                updatePlayDuration(nDuration)
                updatePlayPos(nPosition)
            }
            if(nNewButton != m_nPlayButton) {
                if(nNewButton == TubeConst.PLAY_BUTTON_PLAY) {
                    // The button found through this view and the one inside the panel's content
                    // view are both updated to keep them in step.
                    findViewById<Button>(R.id.m_btnPlayControlPlay).setBackgroundResource(R.drawable.cbar_play)

                    if(m_controlView != null) {
                        val controlView = m_controlView?.contentView
                        if (controlView != null) {
                            var btnPlay: Button? = controlView.findViewById(R.id.m_btnPlayControlPlay)
                            btnPlay?.setBackgroundResource(R.drawable.cbar_play)
                        }
                    }
                } else {
                    findViewById<Button>(R.id.m_btnPlayControlPlay).setBackgroundResource(R.drawable.cbar_pause)
                    if(m_controlView != null) {
                        val controlView = m_controlView?.contentView
                        if (controlView != null) {
                            var btnPlay: Button? = controlView.findViewById(R.id.m_btnPlayControlPlay)
                            btnPlay?.setBackgroundResource(R.drawable.cbar_pause)
                        }
                    }
                }

                m_nPlayButton = nNewButton
            }

            // Forwarded only after the controls have been updated.
            m_hTubeChangeStateListener?.onStateChangeListener(nState, nDuration, nPosition, TubeConst.TUBE_PLAYER_WEB_VIEW, null)
        }

        override fun onMsgPosition(nPosition : Int) { updatePlayPos(nPosition) }
        override fun onMsgDuration(nDuration : Int) { updatePlayDuration(nDuration) }
    }

    private fun addControlView()
    {
        val params : LayoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        m_controlView = PlayerControlView(context)
        // The panel builds its own content view; every later lookup goes through contentView.
        m_controlView?.createView(m_controlView?.context)
        // The controls start hidden and appear on the first touch-down on the player or the control root.
        m_controlView?.visibility = View.INVISIBLE
        m_controlView?.setLayoutParams(params)
        m_controlView?.setClickable(true)
        m_controlView?.setOnTouchListener(m_hPlayerTouchListener)

        // Tints the seek bar track and thumb red and wires the seek bar, play and fullscreen
        // buttons to this class's listeners.
        if(m_controlView != null) {
            val controlView = m_controlView?.contentView
            if (controlView != null) {
                var sbPos = controlView.findViewById<SeekBar>(R.id.m_sbPos)
                sbPos.setOnSeekBarChangeListener(m_hSeekBarChangeListener) // 이벤트리스너

                sbPos = controlView.findViewById(R.id.m_sbPos)
                sbPos.progressDrawable.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)

                sbPos = controlView.findViewById(R.id.m_sbPos)
                sbPos.thumb.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)

                var textView = controlView.findViewById<TextView>(R.id.m_tvCurPos)
                // The labels start at "00:00", which is what getTimeString(0) produces.
                textView.setText("00:00")

                textView = controlView.findViewById<TextView>(R.id.m_tvDuration)
                textView.setText("00:00")

                var btnPlay: Button? = controlView.findViewById(R.id.m_btnPlayControlPlay)
                btnPlay?.setOnClickListener(m_hOnClickListener) // 이벤트리스너

                var btnMaxMini: Button? = controlView.findViewById(R.id.m_btnPlayControlMax)
                btnMaxMini?.setOnClickListener(m_hOnClickListener) // 이벤트리스너
            }
        }

        addView(m_controlView)
    }

    inner class OnPlayerTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, ev: MotionEvent?): Boolean {
            // True only for the control root or the web player; other views that share this
            // listener do not count as a touch-down.
            var bView = (v?.id == R.id.m_controlRoot || v == m_webPlayer)

            Log.d(TAG, "Video Touch ${ev?.getAction()}: ${bView}");
            when (ev?.getAction()) {
                MotionEvent.ACTION_UP -> {
                    Log.d(TAG, "Video Touch UP");
                    onVideoTouch(false)
                }
                MotionEvent.ACTION_DOWN -> {
                    // Only a DOWN on m_controlRoot or the web player counts as a press. Every UP is
                    // forwarded, and onVideoTouch filters it by m_bPlayerTouchDown.
                    if(bView) {
                        Log.d(TAG, "Video Touch DOWN");
                        onVideoTouch(true)
                    }
                }
            }

            // Returning true consumes every event, so the touched view's own onTouchEvent does not
            // receive it.
            return true
        }
    }
    private val m_hPlayerTouchListener = OnPlayerTouchListener()

    // A touch-down shows the panel and stops any pending hide; the matching touch-up starts a
    // fresh three-second hide timer.
    internal fun onVideoTouch(bTouchDown : Boolean)
    {
        if(bTouchDown)
        {
            m_bPlayerTouchDown = true
            // Clearing the timestamp makes any timer message already queued do nothing.
            m_nPlayerTouchUpTime = 0
            showControlView(true)

            cancelControlHideAnimation()
            m_hControlHideTimer.removeMessages(0)
        }
        else
        {
            // An ACTION_UP with no matching DOWN on the control root or the player is ignored. This keeps
            // touches that begin elsewhere from starting the hide timer.
            if(m_bPlayerTouchDown == false)
                return

            m_bPlayerTouchDown = false
            startControlViewHideTimer()
        }
    }

    // Showing the panel also refreshes the fullscreen icon, in case the mode changed while it was
    // hidden.
    private fun showControlView(bShow : Boolean)
    {
        if(bShow)
        {
            m_controlView?.visibility = View.VISIBLE

            val btnMaxMini = findViewById<Button>(R.id.m_btnPlayControlMax)
            btnMaxMini.setBackgroundResource(if (m_bFullScreen) R.drawable.cbar_fullscreen_exit else R.drawable.cbar_fullscreen_enter)
        }
        else
            m_controlView?.visibility = View.INVISIBLE

        m_bShowControlView = bShow
    }

    private fun cancelControlHideAnimation()
    {
        if(m_bStartAnimation)
        {
            m_aniControlHide?.cancel()
            m_bStartAnimation = false
        }
    }

    // Skipped while the seek bar is dragged; onStopTrackingTouch restarts the timer through
    // updateTouchUp, so the hide happens later.
    internal fun startControlHideAnimation()
    {
        if(m_bDragSeekBar)
            return

        m_controlView?.startAnimation(m_aniControlHide)
    }

    // The panel is hidden only when bOK is true; the animation flag is cleared either way.
    internal fun doControlHideCompleted(bOK : Boolean)
    {
        if(bOK)
            showControlView(false)

        m_bStartAnimation = false
    }

    // Re-checks the deadline each time a message arrives. With a touch-up at 10000 ms, a message
    // at 13000 ms starts the hide animation; one delivered at 12990 ms reschedules itself for
    // about one second later.
    private inner class ControlHideTimerHandler : Handler() {
        override fun handleMessage(msg: Message?) {
            var nCurTime : Long = getCurrentTime()
            if(m_nPlayerTouchUpTime > 0)
            {
                var lTime = m_nPlayerTouchUpTime + 3000;
                if(nCurTime >= lTime)
                {
                    m_hControlHideTimer.removeMessages(0)
                    startControlHideAnimation()
                }
                else
                {
                    m_hControlHideTimer.removeMessages(0)
                    m_hControlHideTimer.sendEmptyMessageDelayed(0, 1000)
                }
            }
        }
    }
    // Created with the no-argument Handler constructor, so it posts to the looper of the thread
    // that builds this view.
    private val m_hControlHideTimer = ControlHideTimerHandler()

    // Each call moves the deadline and replaces any queued message, so only the latest touch-up
    // counts.
    private fun startControlViewHideTimer()
    {
        m_nPlayerTouchUpTime = getCurrentTime()
        m_hControlHideTimer.removeMessages(0)
        m_hControlHideTimer.sendEmptyMessageDelayed(0, 3000)
    }

    private inner class ControlAnimationListener : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) { doControlHideCompleted(true) }
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationStart(animation: Animation?) {}
    }
    private val m_hAnimationListener = ControlAnimationListener()

    // The play button toggles playback; the fullscreen button flips the current mode through
    // setFullscreen.
    private inner class OnControlClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            if (v?.id == R.id.m_btnPlayControlPlay) {
                playTube()
            }
            else if (v?.id == R.id.m_btnPlayControlMax) {
                if(m_bFullScreen)
                    setFullscreen(false)
                else
                    setFullscreen(true)
            }
        }
    }
    private val m_hOnClickListener = OnControlClickListener()

    private inner class OnSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // The time label follows the thumb even during a drag, while updatePlayPos is blocked.
            var strCurPos: String? = getTimeString(progress)

            if (m_controlView != null) {
                val controlView = m_controlView?.contentView
                if (controlView != null) {
                    val textView = controlView.findViewById<TextView>(R.id.m_tvCurPos)
                    textView?.setText(strCurPos)
                }
            }

            if (fromUser) {
                if (m_controlView != null) {
                    val controlView = m_controlView?.contentView
                    if (controlView != null) {
                        val sbPos = controlView.findViewById<SeekBar>(R.id.m_sbPos)
                        sbPos?.progress = progress
                    }
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            m_bDragSeekBar = true
            updateTouchUp()
        }

        // The seek value uses the same units the player reported for duration, because
        // updatePlayDuration sets it as the seek bar maximum.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            m_bDragSeekBar = false

            val nProgress = seekBar.progress
            m_webPlayer?.seekTube(nProgress)

            updateTouchUp()
        }
    }
    private val m_hSeekBarChangeListener = OnSeekBarChangeListener()

    // While a finger is still down on the player, its touch-up will start the timer; otherwise the
    // timer restarts only if the panel is showing.
    internal fun updateTouchUp()
    {
        if(m_bPlayerTouchDown) {
            return
        }

        if(m_bShowControlView) {
            startControlViewHideTimer()
        }
    }

    // Sets the seek bar maximum to the duration so that player positions map onto it directly.
    internal fun updatePlayDuration(nDuration : Int)
    {
        if(m_controlView != null) {
            val controlView = m_controlView?.contentView
            if (controlView != null) {
                val sbPos = controlView.findViewById<SeekBar>(R.id.m_sbPos)
                sbPos?.max = nDuration
            }
        }

        var strDuration : String? = getTimeString(nDuration)
        if(m_controlView != null) {
            val controlView = m_controlView?.contentView
            if (controlView != null) {
                val textView = controlView.findViewById<TextView>(R.id.m_tvDuration)
                textView?.setText(strDuration)
            }
        }
    }

    // Ignored while the user drags, so player updates do not move the thumb away from the finger.
    internal fun updatePlayPos(nPosition : Int)
    {
        if(m_bDragSeekBar)
            return

        if(m_controlView != null) {
            val controlView = m_controlView?.contentView
            if (controlView != null) {
                val sbPos = controlView.findViewById<SeekBar>(R.id.m_sbPos)
                sbPos?.progress = nPosition
            }
        }

        val strCurPos = getTimeString(nPosition)
        if(m_controlView != null) {
            val controlView = m_controlView?.contentView
            if (controlView != null) {
                val textView = controlView.findViewById<TextView>(R.id.m_tvCurPos)
                textView?.setText(strCurPos)
            }
        }
    }

    // Treats the value as seconds: 3725 gives hour 1, min 2, sec 5, so "1:02:05"; 125 gives
    // "02:05", with no hour part below one hour.
    internal fun getTimeString(nPosition: Int): String
    {
        val hour: Int = nPosition / 3600
        val min : Int =(nPosition - hour * 3600) / 60
        val sec : Int = nPosition - hour * 3600 - min * 60

        var strTimeString : String? = null
        if(hour > 0)
            strTimeString = String.format("%d:%02d:%02d", hour, min, sec);
        else
            strTimeString = String.format("%02d:%02d", min, sec);

        return strTimeString
    }

    // 2 shows the pause icon, 1 shows the play icon
    internal fun getNewPlayButtonStyle(nState : Int): Int
    {
        // Playing, ended and buffering all select the pause style; every other state selects the
        // play style.
        if(nState == TubeConst.PLAYERSTATE_PLAYING || nState == TubeConst.PLAYERSTATE_ENDED || nState == TubeConst.PLAYERSTATE_BUFFERING)
            return TubeConst.PLAY_BUTTON_PAUSE

        return TubeConst.PLAY_BUTTON_PLAY
    }
}
