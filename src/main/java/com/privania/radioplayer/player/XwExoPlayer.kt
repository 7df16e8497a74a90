/*
 * Plays a stream URL through ExoPlayer and reports progress to the listeners held by XwBasePlayer.
 * The media source is chosen from the URL's inferred content type. play() ends any previous
 * session, builds a new player and two new Handlers, attaches the shared event listener and an ICY
 * metadata callback, then prepares with playWhenReady set. Player events drive setState and the
 * play-result callback, while errors go to the error listener and possibly to PlayResultHelper.
 * Stream titles pass through TitleHelper, which holds each one until enough audio is buffered, and
 * stop(), release() and onDestryed() all end in state 2.
 */
package com.privania.radioplayer.player

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.util.Log
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.privania.radioplayer.meta.IcyStreamMeta
import java.lang.ref.WeakReference

/**
 * Holds at most one SimpleExoPlayer at a time; m_exoPlayer is null whenever no session is active,
 * and the members that use it check for null first.
 */
class XwExoPlayer(val m_context: Context) : XwBasePlayer()
{
    companion object {
        private val TAG = XwExoPlayer::class.java.simpleName
    }

    private var m_exoPlayer: SimpleExoPlayer? = null
    /**
     * Both Handlers are recreated by play() and cleared by stop(), so messages queued during an
     * earlier session are dropped along with the old instance.
     */
    private var m_hTitleHelper: TitleHelper? = null
    private var m_hPlayResultHelper: PlayResultHelper? = null

    /**
     * Picks a MediaSource from the type Util.inferContentType reads off the URI; for example a
     * path ending in .m3u8 gives C.TYPE_HLS and an HlsMediaSource. Anything unrecognised becomes a
     * progressive source, which uses the RTMP data source when the URL text contains rtmp
     * anywhere.
     */
    private fun buildMediaSource(strUrl: String): MediaSource {
        val uri = Uri.parse(strUrl)
        val userAgent = Util.getUserAgent(m_context, "ExoPlayer-code")
        val httpDataSourceFactory: DefaultDataSourceFactory = DefaultDataSourceFactory(m_context, userAgent)
        return when (Util.inferContentType(uri)) {
            C.TYPE_DASH -> {
                DashMediaSource.Factory(httpDataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
            }
            C.TYPE_HLS -> {
                HlsMediaSource.Factory(DefaultDataSourceFactory(m_context, userAgent)).createMediaSource(MediaItem.fromUri(uri))
            }
            // RTSP
            3 -> {
                RtspMediaSource.Factory().createMediaSource(MediaItem.fromUri(getUrl()))
            }
            else -> {
                if (strUrl.contains("rtmp"))
                    ProgressiveMediaSource.Factory(RtmpDataSourceFactory()).createMediaSource(MediaItem.fromUri(uri))
                else
                    ProgressiveMediaSource.Factory(httpDataSourceFactory, DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(uri))
            }
        }
    }

    /**
     * Shared by every session, because play() adds this same object to each newly built player.
     */
    private val m_hEventListener: Player.Listener = object :
        Player.Listener {
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
        override fun onLoadingChanged(isLoading: Boolean) {
            Log.d(TAG, "onLoadingChanged: ")
        }

        override fun onPositionDiscontinuity(reason: Int) {}
        override fun onTimelineChanged(timeline: Timeline, manifest: Any?, @Player.TimelineChangeReason reason: Int) {
            Log.d(TAG, "onTimelineChanged: ")
        }

        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
            Log.d(TAG, "onTracksChanged: ")
        }

        // Reports the error first. It then stops outright if the error arrives while in state 1;
        // otherwise it posts what 2 so PlayResultHelper decides whether to report a failed start.
        override fun onPlayerError(error: ExoPlaybackException) {
            if (getOnErrorListener() != null) {
                getOnErrorListener()!!.onErrorListener(33, error.type, -1, error.message.toString())
            }
            if (state == 1) {
                stop()
            } else {
                if (m_hPlayResultHelper != null) m_hPlayResultHelper?.sendEmptyMessage(2)
            }
        }

        override fun onRepeatModeChanged(@Player.RepeatMode repeatMode: Int) {
            Log.d(TAG, "onRepeatModeChanged: ")
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            Log.d(TAG, "onShuffleModeEnabledChanged: ")
        }

        override fun onSeekProcessed() {}
        // Changes are ignored while playWhenReady is false. For example STATE_READY with
        // playWhenReady true sets state 3 and reports success, while STATE_ENDED or STATE_IDLE
        // falls back to 2 without notifying.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playWhenReady) {
                // buffering -> 1, ready -> 3, anything else -> 2
                var nNewState = 2
                when (playbackState) {
                    Player.STATE_IDLE -> {}
                    Player.STATE_BUFFERING -> nNewState = 1
                    Player.STATE_READY -> nNewState = 3
                    Player.STATE_ENDED -> {}
                    else -> {}
                }
                setState(nNewState)
                when (state) {
                    3 -> {
                        val playResultListener = getOnPlayResultListener()
                        playResultListener?.onPlayResult(true)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Sets state 2 even when there was no player, so callers can use it as an unconditional reset.
     */
    override fun release() {
        try {
            if (m_exoPlayer != null) {
                m_exoPlayer?.release()
                m_exoPlayer = null
            }
        } catch (e: Exception) {
            Log.e(TAG, "release exception :" + e.message)
        }
        setState(2)
    }

    /**
     * An empty URL returns false and leaves the current session untouched. Otherwise it restarts
     * from a stopped state and stores nSeq and strUrl for getSeq() and getUrl(). It returns true
     * once the player is prepared; the actual start is reported later through the listeners.
     */
    override fun play(context: Context, nSeq: Int, strUrl: String, nPlayMode: Int): Boolean {
        if (strUrl.isEmpty()) return false
        stop()
        setSeq(nSeq)
        setUrl(strUrl)
        if (m_hPlayResultHelper != null) {
            m_hPlayResultHelper!!.removeMessages(1)
            m_hPlayResultHelper!!.removeMessages(2)
            m_hPlayResultHelper!!.removeCallbacksAndMessages(null)
        }
        if(m_hTitleHelper != null) m_hTitleHelper!!.removeCallbacksAndMessages(null)
        m_hTitleHelper = null
        m_hPlayResultHelper = null
        // A Handler built with no Looper argument binds to the calling thread's Looper, so play()
        // must run on a thread that has one.
        m_hTitleHelper = TitleHelper()
        m_hPlayResultHelper = PlayResultHelper()
        try {
            val exoPlayer = m_exoPlayer
            // stop() at the top normally releases and clears any previous player, so this branch
            // builds a fresh one with the shared bandwidth meter and a default track selector.
            if (exoPlayer == null) {
                m_exoPlayer = SimpleExoPlayer.Builder(m_context)
                    .setBandwidthMeter(DefaultBandwidthMeter.getSingletonInstance(m_context))
                    .setTrackSelector(DefaultTrackSelector(m_context))
                    .build()
            } else {
                if (exoPlayer.playWhenReady) {
                    exoPlayer.stop()
                }
                stop()
                release()
                exoPlayer.playWhenReady = false
            }
            if (m_exoPlayer != null) {
                m_exoPlayer!!.setMediaSource(buildMediaSource(getUrl()))
                m_exoPlayer!!.addListener(m_hEventListener)
                // A metadata batch may hold several entries, and only IcyInfo entries are decoded.
                // The bytes are read as UTF-8 when IcyStreamMeta.isUTF8 accepts them and as EUC-KR
                // otherwise.
                m_exoPlayer!!.addMetadataOutput { metadata ->
                    var i = 0
                    val len: Int = metadata.length()
                    while (i < len) {
                        val entry: Metadata.Entry = metadata.get(i)
                        if(entry is IcyInfo){
                            val icyInfo: IcyInfo = entry
                            val rawMetadata: ByteArray = icyInfo.rawMetadata
                            val strMeta: String = if(IcyStreamMeta.isUTF8(rawMetadata)) String(rawMetadata, Charsets.UTF_8)
                                                    else String(rawMetadata, charset("euc-kr"))
                            val MetaInfo = IcyStreamMeta.parseMetadata(strMeta)
                            val strTitle = MetaInfo["StreamTitle"]
                            // A missing or blank StreamTitle ends the whole callback, so later
                            // entries in the same batch are not examined.
                            if (strTitle == null || strTitle.isBlank()) return@addMetadataOutput
                            // The sequence number rides along in arg1 and is copied into every
                            // re-posted message.
                            val msg = Message()
                            msg.obj = strTitle
                            msg.arg1 = getSeq()
                            if (m_hTitleHelper != null) m_hTitleHelper!!.sendMessage(msg)
                        }
                        i++
                    }
                }
                // playWhenReady must be true before prepare(), because onPlayerStateChanged only
                // acts while it is set; playback then starts as soon as enough data is buffered.
                m_exoPlayer!!.playWhenReady = true
                m_exoPlayer!!.prepare()
            }
            // State 1 marks the start as pending until the listener reports the player ready.
            setState(1)
            return true
        } catch (ex: Exception) {
            Log.e(TAG, "play exception1 :" + ex.message)
            // Cleanup failures are swallowed, so the caller only sees the false return.
            try {
                if (m_exoPlayer != null) {
                    m_exoPlayer!!.stop()
                    m_exoPlayer!!.release()
                    setState(2)
                }
            } catch (e: Exception) {
            }
            return false
        }
    }

    /**
     * Pauses, stops and releases the player. It then drops both Handlers and their queued
     * messages, so no stale title or play result is delivered after stopping.
     */
    override fun stop() {
        try {
            if (m_exoPlayer != null) {
                m_exoPlayer!!.playWhenReady = false
                m_exoPlayer!!.stop()
                release()
            }
        } catch (ex: Exception) {
            Log.e(TAG, "stop exception :" + ex.message)
        }
        m_hTitleHelper?.removeCallbacksAndMessages(null)
        m_hPlayResultHelper?.removeCallbacksAndMessages(null)
        m_hTitleHelper = null
        m_hPlayResultHelper = null
        setState(2)
    }

    override fun setVolume(left: Float, right: Float) {
        try {
            // Only the left value is applied, as the single volume of the whole player.
            if (m_exoPlayer != null) m_exoPlayer!!.setVolume(left)
        } catch (ex: Exception) {
            Log.e(TAG, "setVolume: " + ex.message)
        }
    }

    /**
     * Beyond stopping, this clears both listeners held by the base class, so nothing is called
     * back after teardown.
     */
    override fun onDestryed() {
        stop()
        release()
        m_hPlayResultHelper = null
        m_hTitleHelper = null
        setOnErrorListener(null)
        setOnPlayResultListener(null)
    }

    /**
     * Delays each title until the player has at least 1000 ms buffered. With 400 ms buffered, the
     * title is re-posted 400 ms later; if the buffer has reached 1200 ms by then, onTitleChange
     * receives it.
     */
    inner class TitleHelper : Handler() {
        var weakExo = WeakReference(this@XwExoPlayer)

        private fun onDestryed() {
            removeMessages(0)
            removeCallbacksAndMessages(null)
        }

        override fun handleMessage(msg: Message) {
            if (weakExo.get() != null && m_exoPlayer != null) {
                val nBuffered = m_exoPlayer!!.totalBufferedDuration
                val nSeq: Int = msg.arg1
                val strTitle: String = msg.obj.toString()
                if (nBuffered >= 1000) {
                    val listener = getOnTitleChangeListener()
                    listener?.onTitleChange(strTitle)
                } else {
                    val m2 = Message()
                    m2.arg1 = nSeq
                    m2.obj = strTitle
                    if (m_hTitleHelper != null) m_hTitleHelper!!.sendMessageDelayed(m2, nBuffered)
                }
            } else {
                // Either the outer object is gone or the player has been released, so pending
                // messages are cleared instead of delivered.
                onDestryed()
            }
        }
    }

    /**
     * Turns message codes into play-result callbacks. What 1 reports success, and what 2 reports
     * failure only while nothing at all is buffered, so an error with buffered audio left is not
     * reported as a failed start.
     */
    inner class PlayResultHelper : Handler() {
        var weakExo = WeakReference(this@XwExoPlayer)

        private fun onDestryed() {
            removeMessages(0)
            removeMessages(1)
            removeMessages(2)
            removeCallbacksAndMessages(null)
        }

        override fun handleMessage(msg: Message) {
            // After stop(), m_hPlayResultHelper is null, so a message that arrives after teardown
            // clears the queue rather than calling a listener.
            if (weakExo.get() != null && m_hPlayResultHelper != null) {
                val nWhat: Int? = msg.what
                when (nWhat) {
                    1 -> {
                        val playResultListener = getOnPlayResultListener()
                        playResultListener?.onPlayResult(true)
                    }
                    2 -> {
                        if (m_exoPlayer != null && m_exoPlayer!!.totalBufferedDuration == 0L) {
                            val playResultListener = getOnPlayResultListener()
                            playResultListener?.onPlayResult(false)
                        }
                    }
                }
            } else {
                onDestryed()
            }
        }
    }
}
