/*
 * Commands leave as script strings through callPage, and answers come back through PageBridge.
 * PageBridge stores the latest duration and position, then posts a message whose what code picks
 * the YtOnWebViewEvent callback. Until setOnWebViewEvent is called those messages are dropped, and
 * init must run before any command so that the page's functions exist.
 */
package com.galralix.test.TubeView

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject

/**
 * The player page (TubeConst.WEBVIEW_URL) in a WebView. Commands go to the page's script
 * (cueVideo, playVideo, pauseVideo, seekTo, stopVideo); the page answers through the "Android"
 * interface, whose calls reach the YtOnWebViewEvent on the main thread.
 */
@SuppressLint("SetJavaScriptEnabled")
class TubeWebPlayer(context: Context) : WebView(context) {
    /**
     * These are the what codes shared by send and handleMessage; JS_INTERFACE is the name by which
     * the page's script reaches the bridge.
     */
    companion object {
        const val JS_INTERFACE = "Android"
        private const val MSG_ERROR = 1
        private const val MSG_READY = 2
        private const val MSG_STATE = 3
        private const val MSG_POSITION = 4
        private const val MSG_DURATION = 5
    }

    abstract class YtOnWebViewEvent : Handler(Looper.getMainLooper()) {
        abstract fun onMsgPlayerError(strError: String?)
        abstract fun onMsgPlayerReady()
        abstract fun onMsgPlayerStateChange(nState: Int, nDuration: Int, nPosition: Int)
        abstract fun onMsgPosition(nPosition: Int)
        abstract fun onMsgDuration(nDuration: Int)

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_ERROR -> onMsgPlayerError(msg.obj as String?)
                MSG_READY -> onMsgPlayerReady()
                // For a state message, arg1 is the state, arg2 the duration and obj the boxed
                // position, as onStateChange packs them; what codes not listed are ignored.
                MSG_STATE -> onMsgPlayerStateChange(msg.arg1, msg.arg2, msg.obj as Int)
                MSG_POSITION -> onMsgPosition(msg.arg1)
                MSG_DURATION -> onMsgDuration(msg.arg1)
            }
        }
    }

    /** What the page's script calls, on the WebView's bridge thread. */
    inner class PageBridge {
        @JavascriptInterface
        fun onReady() = send(MSG_READY)

        @JavascriptInterface
        fun onStateChange(nState: Int, nDuration: Int, nPosition: Int) {
            duration = nDuration
            position = nPosition
            send(MSG_STATE, nState, nDuration, nPosition)
        }

        @JavascriptInterface
        fun onError(strError: String?) = send(MSG_ERROR, obj = strError)

        @JavascriptInterface
        fun onPosition(nPosition: Int) {
            position = nPosition
            send(MSG_POSITION, nPosition)
        }

        @JavascriptInterface
        fun onDuration(nDuration: Int) {
            duration = nDuration
            send(MSG_DURATION, nDuration)
        }
    }

    /**
     * Volatile because the bridge thread writes them while other threads may read them; both stay
     * 0 until the page first reports.
     */
    @Volatile var duration = 0
    @Volatile var position = 0
    private var m_event: YtOnWebViewEvent? = null

    fun setOnWebViewEvent(event: YtOnWebViewEvent) {
        m_event = event
    }

    /**
     * With no handler set, the safe call drops the message.
     */
    private fun send(nWhat: Int, nArg1: Int = 0, nArg2: Int = 0, obj: Any? = null) {
        m_event?.obtainMessage(nWhat, nArg1, nArg2, obj)?.sendToTarget()
    }

    /**
     * The interface is added before loadUrl so the page sees it when it loads; without the gesture
     * setting, a playVideo from script would need a user tap to start.
     */
    fun init(context: Context, strUrl: String) {
        settings.javaScriptEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        addJavascriptInterface(PageBridge(), JS_INTERFACE)
        loadUrl(strUrl)
    }

    private fun callPage(strScript: String) = evaluateJavascript(strScript, null)

    /**
     * JSONObject.quote makes a double-quoted literal with its quotes and backslashes escaped, so
     * an id that holds a quote stays one string argument.
     */
    fun cueVideo(strVideoId: String) = callPage("cueVideo(${JSONObject.quote(strVideoId)})")
    fun playTube() = callPage("playVideo()")
    fun pauseTube() = callPage("pauseVideo()")
    fun seekTube(nSeconds: Int) = callPage("seekTo($nSeconds)")
    fun stopTube() = callPage("stopVideo()")
}
