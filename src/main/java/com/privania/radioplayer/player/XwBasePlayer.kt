package com.privania.radioplayer.player

import android.content.Context

/**
 * The common part of the three players: the stream's sequence number and address, the state
 * (1 loading, 2 stopped, 3 playing; each change is told to the state listener) and the listeners.
 */
abstract class XwBasePlayer {
    interface OnPlayResultListener {
        fun onPlayResult(bSuccess: Boolean)
    }

    interface OnStateChangedListener {
        fun onChanged(nState: Int, nSeq: Int, strMessage: String)
    }

    interface OnTitleChangeListener {
        fun onTitleChange(strTitle: String?)
    }

    interface OnErrorListener {
        fun onErrorListener(_nPlayType: Int, _nWhat: Int, _nExtra: Int, strMessage: String)
    }

    interface OnPlayCompletionListener {
        fun onPlayCompletion()
    }

    interface OnProgressListener {
        fun onProgress(nPercent: Int)
    }

    interface OnInfoListener {
        fun onInfo(nWhat: Int, nExtra: Int)
    }

    private var m_nSeq = 0
    private var m_strUrl = ""

    var playResultListener: OnPlayResultListener? = null
    var stateChangedListener: OnStateChangedListener? = null
    var titleChangeListener: OnTitleChangeListener? = null
    var errorListener: OnErrorListener? = null
    var playCompletionListener: OnPlayCompletionListener? = null
    var progressListener: OnProgressListener? = null
    var infoListener: OnInfoListener? = null

    var state: Int = 2
        @JvmName("currentState") get
        @JvmName("changeState") set(value) {
            field = value
            stateChangedListener?.onChanged(value, m_nSeq, "")
        }

    abstract fun play(context: Context, nSeq: Int, strUrl: String, nPlayMode: Int): Boolean
    abstract fun stop()
    abstract fun release()
    abstract fun setVolume(left: Float, right: Float)
    abstract fun onDestryed()

    fun getState(): Int = state

    fun setState(nState: Int) {
        state = nState
    }

    fun getSeq(): Int = m_nSeq

    fun setSeq(nSeq: Int) {
        m_nSeq = nSeq
    }

    fun getUrl(): String = m_strUrl

    fun setUrl(strUrl: String) {
        m_strUrl = strUrl
    }

    fun getOnPlayResultListener(): OnPlayResultListener? = playResultListener

    fun setOnPlayResultListener(listener: OnPlayResultListener?) {
        playResultListener = listener
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener?) {
        stateChangedListener = listener
    }

    fun getOnTitleChangeListener(): OnTitleChangeListener? = titleChangeListener

    fun setOnTitleChangeListener(listener: OnTitleChangeListener?) {
        titleChangeListener = listener
    }

    fun getOnErrorListener(): OnErrorListener? = errorListener

    fun setOnErrorListener(listener: OnErrorListener?) {
        errorListener = listener
    }
}
