/*
 * Wraps the Vitamio MediaPlayer as an XwBasePlayer with the same flow as the platform wrapper.
 * play() creates or resets a player, sets the URL, starts an asynchronous prepare and attaches all
 * five listeners. The listeners then move the shared state between 1 loading, 2 stopped and 3
 * playing and call the base-class callbacks. Errors are reported with source code 32, except one
 * what/extra pair that is swallowed. A run of 0% buffering updates lasting at least a second
 * yields one negative play result, guarded by m_bSendOnce and m_lBufferTime. stop() and release()
 * both free and null the player, so the next play() builds a new one.
 */
package com.privania.radioplayer.player

import android.content.Context
import android.os.PowerManager
import android.util.Log

import io.vov.vitamio.MediaPlayer

class XwVitamioMPlayer : XwBasePlayer() {
    companion object {
        private val TAG = XwVitamioMPlayer::class.java.simpleName
    }

    /**
     * Null until play() creates it. It is set back to null when stop(), release() or a failed
     * setup finishes its teardown without throwing.
     */
    var m_Player: MediaPlayer? = null

    /**
     * Once a stall has been reported, later 0% updates are ignored until onPrepared clears this
     * flag.
     */
    var m_bSendOnce = false
    /**
     * Start time in millis of the current run of 0% updates, or 0 when none. It is cleared by
     * onPrepared, by any nonzero update and after each report.
     */
    var m_lBufferTime: Long = 0
    /**
     * stop() already nulls the player, so release() normally only sets state 2 again. All base
     * listener fields are then cleared, including infoListener.
     */
    override fun onDestryed() {
        stop()
        release()
        playResultListener = null
        playCompletionListener = null
        errorListener = null
        progressListener = null
        infoListener = null
    }

    /**
     * Returns true once prepareAsync has been called; success or failure arrives later through the
     * listeners. Unlike the platform wrapper, no stream type is set, and the completion listener
     * is attached here, before preparation finishes.
     */
    override fun play(context: Context, nSeq: Int, strUrl: String, nPlayMode: Int): Boolean {
        try {
            if (null == m_Player) {
                m_Player = MediaPlayer(context)
                setSeq(nSeq)
                setUrl(strUrl)
                m_Player?.let {
                    it.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK)
                    it.isLooping = false
                    it.setVolume(1f, 1f)
                }
            } else {
                // A reused player is stopped if it is playing and then reset, so it can take a new
                // data source.
                if (m_Player!!.isPlaying())
                    m_Player!!.stop()
                m_Player?.reset()
            }

            m_Player?.let {
                it.setDataSource(strUrl)
                it.prepareAsync()
                it.setOnPreparedListener(m_hPreparedListener)
                it.setOnErrorListener(m_hErrorListener)
                it.setOnInfoListener(m_hInfoListener)
                it.setOnCompletionListener(m_hCompletionListener)
                it.setOnBufferingUpdateListener(m_hBufferUpdateListener)
            }
            // 1: loading
            state = 1
        } catch (e: Exception) {
            Log.e(TAG, "play exception1 :" + e.message)
            // On any setup failure the player is stopped, reset, released and nulled, state
            // becomes 2, and false is returned. If this teardown throws, the null and state
            // updates are skipped and the exception is only logged.
            try {
                if (null != m_Player) {
                    m_Player?.let {
                        it.stop()
                        it.reset()
                        it.release()
                    }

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
     * Runs whatever the state, so a repeated call just sets state 2 again. If the teardown throws,
     * m_Player keeps the old instance, but state still becomes 2.
     */
    override fun stop() {
        try {
            if (null != m_Player) {
                m_Player?.let {
                    it.stop()
                    it.reset()
                    it.release()
                }
                // The player is released and dropped, so the next play() creates a new
                // MediaPlayer.
                m_Player = null
            }
        } catch (e: Exception) {
            Log.e(TAG, "stop exception :" + e.message)
        }
        state = 2
    }

    /**
     * The prepared, error and info listeners are cleared on the player before it is paused,
     * stopped, reset and released. The completion and buffering listeners are left attached.
     */
    override fun release() {
        try {
            if (null != m_Player) {
                m_Player?.let {
                    it.setOnPreparedListener(null)
                    it.setOnErrorListener(null)
                    it.setOnInfoListener(null)
                    it.pause()
                    it.stop()
                    it.reset()
                    it.release()
                }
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
                m_Player?.setVolume(left, right)
            } catch (e: Exception) {
                Log.e(TAG, "setVolume exception : " + e.message)
            }

        }
    }

    /**
     * Starts playback once prepared, reports success and moves to state 3. Both stall fields are
     * cleared, so the new stream starts timing from scratch.
     */
    val m_hPreparedListener = object : MediaPlayer.OnPreparedListener {
        override fun onPrepared(player: MediaPlayer) {
            try {
                player.start()
                playResultListener?.onPlayResult(true)

                // 3: playing
                state = 3
                m_bSendOnce = false
                m_lBufferTime = 0
            } catch (e: Exception) {
                Log.e(TAG, "onPrepared exception :" + e.message)
            }

        }
    }

    /**
     * The pair what=1, extra=-2 returns true without notifying the owner or stopping. Every other
     * error is reported with the source code below, and the player is stopped only when the
     * failure comes during loading.
     */
    val m_hErrorListener = object : MediaPlayer.OnErrorListener {
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            if (what == 1 && extra == -2)
                return true

            // 32: error source of the Vitamio player
            errorListener?.onErrorListener(32, what, extra, "")

            if (state == 1) {
                stop()
            }
            return true
        }
    }

    /**
     * Logs each info code. Returns true only for buffering start and buffering end.
     */
    val m_hInfoListener = MediaPlayer.OnInfoListener { player, what, extra ->
        var ret = true
        when (what) {
            MediaPlayer.MEDIA_INFO_UNKNOWN -> {
                Log.e(TAG, "VitamioMediaPlayer MEDIA_INFO_UNKNOWN")
                ret = false
            }
            MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING -> {
                Log.e(TAG, "VitamioMediaPlayer MEDIA_INFO_VIDEO_TRACK_LAGGING")
                ret = false
            }
            MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                Log.e(TAG, "VitamioMediaPlayer MEDIA_INFO_BUFFERING_START")
            }
            MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                Log.e(TAG, "VitamioMediaPlayer MEDIA_INFO_BUFFERING_END")
            }
            MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING -> {
                Log.e(TAG, "VitamioMediaPlayer MEDIA_INFO_BAD_INTERLEAVING")
                ret = false
            }
            MediaPlayer.MEDIA_INFO_NOT_SEEKABLE -> {
                Log.e(TAG, "VitamioMediaPlayer MEDIA_INFO_NOT_SEEKABLE")
                ret = false
            }
            MediaPlayer.MEDIA_INFO_METADATA_UPDATE -> {
                Log.e(TAG, "VitamioMediaPlayer MEDIA_INFO_METADATA_UPDATE")
                ret = false
            }
            else -> {
                Log.e(TAG, "VitamioMediaPlayer other: $what")
                ret = false
            }
        }
        ret
    }

    /**
     * Sets state 2 and notifies the owner. The player stays allocated until stop() or release().
     */
    val m_hCompletionListener = object : MediaPlayer.OnCompletionListener {
        override fun onCompletion(player: MediaPlayer) {
            state = 2
            playCompletionListener?.onPlayCompletion()
        }
    }

    /**
     * The first 0% update stores the time, and a 0% update at least 1000 ms later reports
     * onPlayResult(false) once and clears the timer. Example: 0% at 2000 stores 2000; 0% at 2999
     * gives 999 and nothing is sent; 0% at 3000 gives 1000 and the failure is reported.
     */
    val m_hBufferUpdateListener = object : MediaPlayer.OnBufferingUpdateListener {
        override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
            if (percent == 0) {
                if (m_bSendOnce) {
                    return
                }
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
                // Any nonzero percent ends the stall run, so timing restarts at the next 0%
                // update.
                m_lBufferTime = 0
            }
        }
    }

}
