/*
 * Wraps the platform MediaPlayer as an XwBasePlayer that streams a URL. play() creates or resets
 * one MediaPlayer, sets the data source and starts an asynchronous prepare. The listener objects
 * held in fields then drive the shared state (1 loading, 2 stopped, 3 playing) and the base-class
 * callbacks. A finished prepare reports a positive play result, and an error while loading tears
 * the player down through stop(). The buffering listener turns a run of 0% updates lasting at
 * least a second into one negative play result, tracked by m_lBufferTime and m_bSendOnce.
 * release(), and stop() unless state is already 2, free and null the MediaPlayer so the next
 * play() creates a new one.
 */
package com.privania.radioplayer.player

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.PowerManager
import android.util.Log

/**
 * 系统自带播放器
 */
class XwDefaultMPlayer : XwBasePlayer() {
    companion object {
        private val TAG = XwDefaultMPlayer::class.java.simpleName
    }

    /**
     * Null until the first play(). It is reused across plays while alive and set back to null
     * whenever it is torn down, so the null checks elsewhere skip it.
     */
    var m_Player: MediaPlayer? = null
    /**
     * Wall-clock millis when the current run of 0% buffering updates began, or 0 when no run is
     * being timed. It is cleared by each play(), by any nonzero update and after each report.
     */
    var m_lBufferTime: Long = 0
    /**
     * Becomes true once a stall has been reported, so a stall is reported at most once per
     * prepare. onPrepared clears it.
     */
    var m_bSendOnce = false

    /**
     * Stops and releases the player, then clears the base listener fields so they no longer hold
     * the owner's callbacks.
     */
    override fun onDestryed() {
        stop()
        release()
        playResultListener = null
        playCompletionListener = null
        errorListener = null
        progressListener = null
    }

    /**
     * The url and seq are stored first, so they are set even when setup fails. Returns true as
     * soon as prepareAsync has been started, not when sound begins; the outcome comes later
     * through the prepared, error and buffering listeners.
     */
    override fun play(context: Context, nSeq: Int, strUrl: String, nPlayMode: Int): Boolean {
        setUrl(strUrl)
        setSeq(nSeq)
        m_lBufferTime = 0
        try {
            // A reused player is stopped if needed and reset to the idle state, because
            // setDataSource is only accepted in idle.
            if (null == m_Player) {
                m_Player = MediaPlayer()
                m_Player!!.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK)
                m_Player!!.isLooping = false
                m_Player!!.setVolume(1f, 1f)
            } else {
                if (m_Player!!.isPlaying)
                    m_Player!!.stop()
                m_Player!!.reset()
            }

            m_Player!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            m_Player!!.setDataSource(strUrl)
            // prepareAsync returns at once. Preparation finishes later and is reported through
            // m_hPreparedListener or m_hErrorListener.
            m_Player!!.prepareAsync()

            m_Player!!.setOnPreparedListener(m_hPreparedListener)
            m_Player!!.setOnErrorListener(m_hErrorListener)
            m_Player!!.setOnInfoListener(m_hInfoListener)
            m_Player!!.setOnBufferingUpdateListener(m_hBufferUpdateListener)

            // 1: loading
            state = 1
        } catch (e: Exception) {
            Log.e(TAG, "play exception1 :" + e.message)
            // On any setup failure the player is paused, stopped, reset, released and nulled, and
            // state becomes 2. A second exception during this teardown is only logged, and false
            // is returned either way.
            try {
                if (null != m_Player) {
                    m_Player!!.pause()
                    m_Player!!.stop()
                    m_Player!!.reset()
                    m_Player!!.release()
                    m_Player = null

                    // 2: stopped
                    state = 2
                }
            } catch (e1: Exception) {
                Log.e(TAG, "play exception2 :" + e1.message)
            }
            return false
        }

        return true
    }

    /**
     * Returns early when state is already 2. So after onCompletion has set 2, the player stays
     * allocated and only release() frees it.
     */
    override fun stop() {
        if (state == 2) return

        try {
            if (null != m_Player) {
                m_Player!!.stop()
                m_Player!!.reset()
                m_Player!!.release()
                // The player is released and dropped, so the next play() builds a new
                // MediaPlayer.
                m_Player = null
            }
        } catch (e: Exception) {
            Log.e(TAG, "stop exception :" + e.message)
        }

        // The state becomes 2 even when the teardown above threw.
        state = 2
    }

    /**
     * Unlike stop(), this runs whatever the state, so onDestryed still frees a player that stop()
     * skipped.
     */
    override fun release() {
        try {
            if (null != m_Player) {
                m_Player!!.pause()
                m_Player!!.stop()
                m_Player!!.reset()
                m_Player!!.release()
                m_Player = null
            }
        } catch (e: Exception) {
            Log.e(TAG, "release exception :" + e.message)
        }

        state = 2
    }

    override fun setVolume(left: Float, right: Float) {
        if (null != m_Player) {
            try {
                m_Player!!.setVolume(left, right)
            } catch (e: Exception) {
                Log.e(TAG, "setVolume exception : " + e.message)
            }

        }
    }

    /**
     * Starts playback as soon as preparation completes and reports success. The completion
     * listener is attached only here, so completion is tracked just for a prepared stream.
     * Clearing m_bSendOnce re-arms the stall report.
     */
    val m_hPreparedListener: MediaPlayer.OnPreparedListener = object : MediaPlayer.OnPreparedListener {
        override fun onPrepared(player: MediaPlayer) {
            try {
                player.start()
                playResultListener?.onPlayResult(true)

                m_Player!!.setOnCompletionListener(m_hCompletionListener)

                // 3: playing
                state = 3
                m_bSendOnce = false
            } catch (e: Exception) {
                Log.e(TAG, "onPrepared exception :" + e.message)
            }

        }
    }

    /**
     * Reports every error with the player's what/extra codes. Only an error during loading (state
     * 1) also tears the player down; errors in other states leave it alive. Returning true marks
     * the error as handled, so MediaPlayer does not follow it with onCompletion.
     */
    val m_hErrorListener: MediaPlayer.OnErrorListener = object : MediaPlayer.OnErrorListener {
        override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
            // 31: error source of the default player
            errorListener?.onErrorListener(31, what, extra, "")

            if (state == 1) {
                stop()
            }
            return true
        }
    }

    /**
     * Logs each info code. Returns true only for BUFFERING_START and BUFFERING_END, false for all
     * others, and changes no state.
     */
    val m_hInfoListener = MediaPlayer.OnInfoListener { player, what, extra ->
        var ret = true
        when (what) {
            MediaPlayer.MEDIA_INFO_UNKNOWN -> {
                Log.e(TAG, "DefaultMediaPlayer MEDIA_INFO_UNKNOWN")
                ret = false
            }
            MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING -> {
                Log.e(TAG, "DefaultMediaPlayer MEDIA_INFO_VIDEO_TRACK_LAGGING")
                ret = false
            }
            MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                Log.e(TAG, "DefaultMediaPlayer MEDIA_INFO_BUFFERING_START")
            }
            MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                Log.e(TAG, "DefaultMediaPlayer MEDIA_INFO_BUFFERING_END")
            }
            MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING -> {
                Log.e(TAG, "DefaultMediaPlayer MEDIA_INFO_BAD_INTERLEAVING")
                ret = false
            }
            MediaPlayer.MEDIA_INFO_NOT_SEEKABLE -> {
                Log.e(TAG, "DefaultMediaPlayer MEDIA_INFO_NOT_SEEKABLE")
                ret = false
            }
            MediaPlayer.MEDIA_INFO_METADATA_UPDATE -> {
                Log.e(TAG, "DefaultMediaPlayer MEDIA_INFO_METADATA_UPDATE")
                ret = false
            }
            else -> {
                Log.e(TAG, "DefaultMediaPlayer other: $what")
                ret = false
            }
        }
        ret
    }

    /**
     * Marks the state as stopped and notifies the owner. The player itself is not released here.
     */
    val m_hCompletionListener: MediaPlayer.OnCompletionListener = object : MediaPlayer.OnCompletionListener {
        override fun onCompletion(player: MediaPlayer) {
            state = 2
            playCompletionListener?.onPlayCompletion()
        }
    }

    /**
     * Detects a stalled stream. The first 0% update starts a timer, and a later 0% update at least
     * 1000 ms after it sends onPlayResult(false). Example: 0% at t=5000 stores 5000; 0% at 5600
     * gives 600, so nothing is sent; 0% at 6200 gives 1200, so failure is reported and the timer
     * is cleared.
     */
    val m_hBufferUpdateListener: MediaPlayer.OnBufferingUpdateListener? = object : MediaPlayer.OnBufferingUpdateListener {
        override fun onBufferingUpdate(player: MediaPlayer, percent: Int) {
            if (percent == 0) {
                // After one failure report, further 0% updates are ignored until a new prepare
                // clears m_bSendOnce.
                if (m_bSendOnce) {
                    return
                }
                // Computed before the zero check. With no run started, this equals the whole clock
                // value and is discarded by the return below.
                val lInterval = System.currentTimeMillis() - m_lBufferTime
                if (m_lBufferTime == 0L) {
                    m_lBufferTime = System.currentTimeMillis()
                    return
                }
                if (lInterval >= 1000) {
                    if (!m_bSendOnce) {
                        playResultListener?.onPlayResult(false)
                        m_bSendOnce = true
                        m_lBufferTime = 0
                    }

                }
            } else {
                // Any nonzero percent ends the stall run, so the 1000 ms must be counted again
                // from the next 0% update.
                m_lBufferTime = 0
            }
        }
    }
}
