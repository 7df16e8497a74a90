package com.privania.radioplayer

import android.content.Context
import android.os.Handler
import android.os.Message

import com.google.android.exoplayer2.util.Log
import com.privania.radioplayer.data.RadioConst
import com.privania.radioplayer.meta.IcyStreamMeta
import com.privania.radioplayer.player.XwBasePlayer
import com.privania.radioplayer.player.XwDefaultMPlayer
import com.privania.radioplayer.player.XwExoPlayer
import com.privania.radioplayer.player.XwVitamioMPlayer

import io.vov.vitamio.Vitamio

import java.lang.ref.WeakReference
import java.net.URL

class RadioPlayerMgr {

    /**
     * Selects which player getState, setVolume and retry act on; it stays 32 until play sets
     * another type.
     */
    private var m_nPlayerType = 32
    private var m_nPlayMode = 1
    private var m_strUrl = ""
    private var m_strTitle = ""

    private lateinit var m_mPlayer: XwDefaultMPlayer
    private lateinit var m_vPlayer: XwVitamioMPlayer
    private lateinit var m_ePlayer: XwExoPlayer
    private lateinit var m_context: Context
    private var m_infoThread: InfoThread? = null
    private var m_hRadioMgrListener: OnRadioMgrListener? = null
    /**
     * Tags the current play call, so InfoHandler can drop titles that were polled for an earlier
     * stream.
     */
    private var m_nSeq: Int = 0
    private var m_hSongInfoHandler: InfoHandler? = null

    // 재연결 시도 횟수
    private var m_nCount: Int = 0
    private var m_hReconnectHelper: ReconnectHelper? = null

    /**
     * On success the retry counter is reset and queued reconnects are dropped. On failure a retry
     * cycle starts at once unless one is already running, so failed retries do not renew the
     * retry budget.
     */
    private val m_hPlayerResultListener = object : XwBasePlayer.OnPlayResultListener {
        override fun onPlayResult(bSuccess: Boolean) {
            if (bSuccess) {
                println("YK onPlayResult(true)")
                m_nCount = 0
                m_hReconnectHelper?.removeMessages(0)
                m_hReconnectHelper?.removeCallbacksAndMessages(null)
                if (m_nPlayerType != 33 && m_strUrl.startsWith("http://")) {
                    startInfoThread(m_nSeq, m_strUrl)
                }
            } else {
                if (RadioConst.AUTO_RECONNECT && m_nCount == 0) {
                    println("YK onPlayResult(false)")
                    m_nCount = 0
                    m_hReconnectHelper?.removeCallbacksAndMessages(null)
                    m_hReconnectHelper?.removeMessages(0)
                    // The first retry runs without delay; ReconnectHelper schedules each later one
                    // itself.
                    m_hReconnectHelper?.sendEmptyMessage(0)
                }
            }
        }
    }

    private val m_hPlayerStateChangeListener = object : XwBasePlayer.OnStateChangedListener {
        override fun onChanged(nState: Int, nSeq: Int, strMessage: String) {
            m_hRadioMgrListener?.onStateChanged(nState, nSeq)

            // An empty message means there is nothing to log.
            if (strMessage.isNotEmpty()) {
                Log.e(TAG, strMessage)
            }
        }
    }

    private val m_hTitleChangeListener = object : XwBasePlayer.OnTitleChangeListener {
        override fun onTitleChange(strTitle: String?) {
            // A null title is ignored, so the previous m_strTitle is kept.
            if (strTitle != null) {
                m_strTitle = strTitle
                m_hRadioMgrListener?.onTitleChanged(m_strTitle)
            }
        }
    }

    private val m_hOnErrorListener = object : XwBasePlayer.OnErrorListener {
        override fun onErrorListener(_nPlayType: Int, _nWhat: Int, _nExtra: Int, strMessage: String) {
            m_hRadioMgrListener?.onErrorListener(_nPlayType, _nWhat, _nExtra, strMessage)
        }
    }

    companion object {
        val TAG: String = RadioPlayerMgr::class.java.simpleName
    }


    /**
     * Creates all three players up front, so play can switch types without allocating, and creates
     * ReconnectHelper on the calling thread's Looper.
     */
    fun Initialized(context: Context) {
        Vitamio.isInitialized(context)

        m_context = context
        m_vPlayer = XwVitamioMPlayer()
        m_mPlayer = XwDefaultMPlayer()
        m_ePlayer = XwExoPlayer(m_context)
        m_hReconnectHelper = ReconnectHelper()
    }

    /**
     * With m_hReconnectHelper set to null, later failures schedule no retries, and clearing the
     * listener stops all further callbacks.
     */
    fun onDestroyed() {

        m_vPlayer.onDestryed()
        m_mPlayer.onDestryed()
        m_ePlayer.onDestryed()

        stopInfoThread()
        m_hReconnectHelper?.removeCallbacksAndMessages(null)
        m_hReconnectHelper = null
        m_hRadioMgrListener = null
    }

    @Synchronized
    fun getSeq(): Int {
        return m_nSeq
    }

    @Synchronized
    fun getPlayerType(): Int {
        return m_nPlayerType
    }

    @Synchronized
    fun getState(): Int {
        // Reports only the state of the currently selected type, not of the other two players.
        return getPlayer(m_nPlayerType).getState()
    }

    // 31: 기본 MediaPlayer, 32: Vitamio, 33: ExoPlayer
    @Synchronized
    private fun getPlayer(nPlayerType: Int): XwBasePlayer {
        return when (nPlayerType) {
            31 -> m_mPlayer
            32 -> m_vPlayer
            33 -> m_ePlayer
            else -> XwVitamioMPlayer()
        }
    }

    @Synchronized
    private fun allStop() {
        getPlayer(33).stop()
        getPlayer(32).stop()
        getPlayer(31).stop()
    }

    /**
     * Returns false without changing any state when the URL is empty; otherwise returns the chosen
     * player's play result. For example, play(url, 33, 7) stops all players, clears the title and
     * notifies the listener, drops the info handler and thread, then starts player 33 with seq 7.
     */
    @Synchronized
    fun play(strUrl: String, nPlayerType: Int, nSeq: Int, nPlayMode:Int = 1): Boolean {

        if (strUrl.isEmpty()) {
            return false
        }

        m_strUrl = strUrl
        m_nSeq = nSeq
        m_nPlayerType = nPlayerType
        m_nPlayMode = nPlayMode

        // stop also resets m_nCount and clears queued reconnects, so each new play starts with a
        // full retry budget.
        stop()

        m_strTitle = ""
        m_hRadioMgrListener?.onTitleChanged(m_strTitle)

        // A new handler is created on every play; messages still queued on an old one are dropped
        // by its seq check.
        if (33 != m_nPlayerType) {
            m_hSongInfoHandler = InfoHandler()
        } else {
            stopInfoThread()
            m_hSongInfoHandler = null
        }

        getPlayer(m_nPlayerType).apply {

            // The same listener objects are attached on every play, so whichever player is active
            // reports into the same manager state.
            setOnPlayResultListener(m_hPlayerResultListener)
            setOnStateChangedListener(m_hPlayerStateChangeListener)
            setOnTitleChangeListener(m_hTitleChangeListener)
            setOnErrorListener(m_hOnErrorListener)

        }.also { player ->
            return player.play(m_context, nSeq, strUrl, nPlayMode)
        }

    }

    /**
     * Replays the stored URL, seq and mode on the current type without clearing the title or
     * re-attaching listeners; only ReconnectHelper calls it.
     */
    @Synchronized
    private fun retry(): Boolean {

        if (m_strUrl.isEmpty()) {
            return false
        }

        getPlayer(m_nPlayerType).apply {
            stop()
        }.also { player ->
            return player.play(m_context, m_nSeq, m_strUrl, m_nPlayMode)
        }
    }

    fun setOnRadioMgrListener(listener: OnRadioMgrListener) {
        this.m_hRadioMgrListener = listener
    }

    @Synchronized
    fun setVolume(left: Float, right: Float) {
        getPlayer(m_nPlayerType).setVolume(left, right)
    }

    @Synchronized
    fun stop() {
        // All three players are stopped whatever the current type is, so switching types never
        // leaves the previous player running.
        getPlayer(33).stop()
        getPlayer(31).stop()
        getPlayer(32).stop()
        m_nCount = 0
        m_hReconnectHelper?.removeCallbacksAndMessages(null)
    }

    @Synchronized
    fun getTitle(): String {
        return m_strTitle
    }

    // info

    private inner class InfoHandler : Handler() {
        val EXTRA_INFO_SEQ = "INFO_SEQ"
        val EXTRA_INFO_TITLE = "INFO_TITLE"

        override fun handleMessage(msg: Message) {
            val bundle = msg.data
            val nSeq = bundle.getInt(EXTRA_INFO_SEQ)
            val strTitle = bundle.getString(EXTRA_INFO_TITLE)
            // Drops the message when no URL has been played or when its seq belongs to an earlier
            // play call.
            if (m_strUrl.isEmpty() || m_nSeq != nSeq) {
                return
            }

            // Unlike m_hTitleChangeListener, the listener is notified before m_strTitle is
            // updated, so getTitle inside that callback still returns the old title.
            if (strTitle != null && strTitle.isNotEmpty()) {
                m_hRadioMgrListener?.onTitleChanged(strTitle)
                m_strTitle = strTitle
            }
        }

        /**
         * Called from InfoThread; sendMessage hands the title over to this handler's Looper
         * thread.
         */
        fun postMessage(nSeq: Int, strTitle: String) {
            val msg = Message()
            msg.what = 0
            msg.data.putInt(EXTRA_INFO_SEQ, nSeq)
            msg.data.putString(EXTRA_INFO_TITLE, strTitle)
            this.sendMessage(msg)
        }
    }

    private fun startInfoThread(nSeq: Int, strUrl: String) {

        // Only one polling thread runs at a time; the previous one is stopped before the new one
        // is created.
        if (m_infoThread != null) {
            stopInfoThread()
        }

        m_infoThread = InfoThread(nSeq, strUrl).apply {
            start()
        }
    }

    /**
     * stopThread only sets a flag and wakes the thread without joining it, so a check already in
     * progress may still post a title, which the seq check then filters.
     */
    private fun stopInfoThread() {
        try {
            m_infoThread?.stopThread()
            m_infoThread = null
        } catch (e: Exception) {
            m_infoThread = null
        }
    }

    /**
     * Keeps its own copies of the seq and URL, so later play calls do not change what a running
     * thread polls.
     */
    private inner class InfoThread(var m_nRadioSeq: Int, var m_strUrl: String) : Thread() {

        /**
         * After one successful check, failures are no longer counted, and the thread keeps polling
         * until it is stopped.
         */
        var m_bTitleSuccess = false
        var m_nErrorCount = 0
        var m_bRun = true
        val jObject = Object()

        /**
         * Returns false when the URL or IcyStreamMeta cannot be built, when reading the title
         * throws, or when the title is empty and meta reports an error. A refreshMeta exception
         * returns true, so it does not count toward ending the loop.
         */
        private fun checkInfo(): Boolean {
            val meta: IcyStreamMeta?
            try {
                meta = IcyStreamMeta(URL(m_strUrl))
            } catch (e: Exception) {
                Log.e(TAG, "checkInfo() exception : " + e.message)
                return false
            }

            try {
                meta.refreshMeta()
            } catch (e: Exception) {
                return true
            }

            try {
                if (m_bRun) {
                    val strTitle: String? = meta.getFullTitle()
                    if (strTitle != null && strTitle.isNotEmpty()) {
                        if (m_hSongInfoHandler != null) {
                            m_hSongInfoHandler?.postMessage(m_nRadioSeq, strTitle)
                            return true
                        }
                    } else {
                        return !meta.isError()
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "checkInfo() exception : " + e.message)
                return false
            }

            return true
        }

        override fun run() {
            try {
                // Before any success, two failed checks in a row end the thread: the first raises
                // m_nErrorCount to 1, and the second raises it to 2, which is above 1 and breaks
                // the loop.
                while (m_bRun) {
                    val nCheckStart = System.currentTimeMillis()
                    if (checkInfo()) {
                        m_bTitleSuccess = true
                        m_nErrorCount = 0
                    } else {
                        if (!m_bTitleSuccess) {
                            m_nErrorCount++
                            if (m_nErrorCount > 1) {
                                break
                            }
                        }
                    }

                    if (!m_bRun) {
                        break
                    }

                    // Spaces checks 5000 ms apart, measured from start to start: a check taking
                    // 1200 ms waits 3800 ms, and one taking longer than 5000 ms loops at once.
                    val nGap = (System.currentTimeMillis() - nCheckStart).toInt()
                    if (nGap < 5000) {
                        val nWaitTime = 5000 - nGap
                        try {
                            // Waiting on jObject lets stopThread wake the thread early instead of
                            // letting the full interval pass.
                            synchronized(jObject) {
                                jObject.wait(nWaitTime.toLong())
                            }
                        } catch (e: Exception) {
                            // Going back to the loop condition re-checks m_bRun after an
                            // interrupted wait.
                            continue
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "checkInfo() exception2 : " + e.message)
            }
        }

        fun stopThread() {
            // The flag is cleared before notify, so the woken loop exits at its m_bRun check.
            m_bRun = false

            synchronized(jObject) {
                try {
                    jObject.notify()
                } catch (e: Exception) {
                    Log.e(TAG, "stopThread() exception : " + e.message)
                }
            }
        }
    }


    /**
     * Each message uses one attempt: it raises m_nCount, calls retry, and queues the next message
     * 1500 ms later. A successful result clears the queue and ends the chain. With a limit of 3,
     * attempts run at 0, 1.5 and 3 s, and at 4.5 s the helper gives up.
     */
    private inner class ReconnectHelper : Handler() {
        var weakExo: WeakReference<RadioPlayerMgr> = WeakReference(this@RadioPlayerMgr)

        override fun handleMessage(msg: Message?) {
            if (weakExo.get() != null) {
                if (m_nCount < RadioConst.RECONNTED_MAX_COUNT) {
                    m_nCount++
                    retry()
                    m_hReconnectHelper?.sendEmptyMessageDelayed(0, 1500)
                } else {
                    // Giving up calls stop, which stops every player and clears the queue, and
                    // resets the count so a later failure can start a new cycle.
                    m_nCount = 0
                    stop()
                    m_hReconnectHelper?.removeMessages(0)
                    m_hReconnectHelper?.removeCallbacksAndMessages(null)
                }
            }
        }
    }


    /**
     * onTitleChanged also receives an empty string at the start of each play call, which clears
     * the shown title.
     */
    interface OnRadioMgrListener {
        fun onStateChanged(_nState: Int, _nSeq: Int)
        fun onTitleChanged(_strTitle: String?)
        fun onErrorListener(_nPlayType: Int, _nWhat: Int, _nExtra: Int, strMessage: String)
    }
}
