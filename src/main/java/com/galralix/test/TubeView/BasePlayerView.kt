/*
 * Subclasses do the playback and record each state through updatePlayState, which currentState
 * reads back; the listener fields are protected so that subclasses fire them.
 */
package com.galralix.test.TubeView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.galralix.test.TubeConst.TubeConst

/**
 * A tube player in a view: what the app calls on any player type (TubeConst.TUBE_PLAYER_*), and
 * the state the player last reported (TubeConst.PLAYERSTATE_*).
 */
abstract class BasePlayerView : FrameLayout {
    /**
     * Taken from the runtime class, so each subclass logs under its own name.
     */
    protected val TAG: String = javaClass.simpleName
    /**
     * Reading it before a subclass assigns it throws UninitializedPropertyAccessException.
     */
    protected lateinit var m_context: Context
    protected var m_bFullScreen = false
    protected var m_hOnFullScreenListener: OnFullScreenListener? = null
    protected var m_hTubeChangeStateListener: OnTubeChangeStateListener? = null
    /**
     * Private, so only updatePlayState changes it; it holds PLAYERSTATE_NONE until the first
     * report.
     */
    private var m_nState = TubeConst.PLAYERSTATE_NONE

    /**
     * These mirror FrameLayout's constructors, so a player can be built in code or inflated from
     * XML.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, nDefStyleAttr: Int) : super(context, attrs, nDefStyleAttr)

    fun currentState(): Int = m_nState

    protected fun updatePlayState(nState: Int) {
        m_nState = nState
    }

    abstract fun getPlayer(): BasePlayerView?
    abstract fun getPlayerType(): Int
    abstract fun getState(): Int
    abstract fun getDuration(): Int
    abstract fun getPosition(): Int
    abstract fun setFullscreen(bFullscreen: Boolean)
    abstract fun isFullscreen(): Boolean
    abstract fun initialize(strUrl: String, listener: OnTubeChangeStateListener)
    abstract fun playTube()
    abstract fun seekTo(nProgress: Int)
    abstract fun puaseTube()
    abstract fun stopTube()
    abstract fun onDestroy()
    abstract fun onPause()
    abstract fun onResume()
    abstract fun setOnFullScreenListener(listener: OnFullScreenListener)
    abstract fun setTitle(strTitle: String)
    abstract fun cuePlay(strUrl: String)
    protected abstract fun initView(context: Context)
}
