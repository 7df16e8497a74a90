package standin

import android.webkit.WebView
import com.galralix.test.TubeView.TubeWebPlayer
import org.json.JSONTokener
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper

/**
 * Stand-in for the script of the tube player's page (TubeConst.WEBVIEW_URL, the backend
 * stand-in's tube.html): Robolectric's WebView runs no page script, so this plays its part for a
 * video of [durationSec] seconds. It reads what the app last asked of the page (the page load,
 * then the last script evaluated: cueVideo, playVideo, pauseVideo, seekTo, stopVideo) and calls
 * the player's "Android" interface back as the page's script would.
 */
class TubePage(private val durationSec: Int) {
    var videoId = ""
        private set
    var position = 0
        private set
    private var m_bLoaded = false
    private var m_strLastScript: String? = null

    private fun bridge(web: WebView) =
        Shadows.shadowOf(web).getJavascriptInterface(TubeWebPlayer.JS_INTERFACE) as TubeWebPlayer.PageBridge

    /** Answers the app's last call; false when there was nothing new to answer. */
    fun answer(web: WebView): Boolean {
        val shadow = Shadows.shadowOf(web)
        if (shadow.getJavascriptInterface(TubeWebPlayer.JS_INTERFACE) == null) return false
        val bridge = bridge(web)
        if (!m_bLoaded && shadow.lastLoadedUrl != null) {
            m_bLoaded = true
            bridge.onReady()
            return true
        }
        val script = shadow.lastEvaluatedJavascript ?: return false
        if (script == m_strLastScript) return false
        m_strLastScript = script
        val arg = script.substringAfter('(').substringBeforeLast(')')
        when (script.substringBefore('(')) {
            "cueVideo" -> {
                videoId = JSONTokener(arg).nextValue() as String
                position = 0
                bridge.onStateChange(5, durationSec, 0)
            }
            "playVideo" -> bridge.onStateChange(1, durationSec, position)
            "pauseVideo" -> bridge.onStateChange(2, durationSec, position)
            "seekTo" -> {
                position = arg.toInt().coerceIn(0, durationSec)
                bridge.onPosition(position)
            }
            "stopVideo" -> {
                position = 0
                bridge.onStateChange(6, durationSec, 0)
            }
            else -> bridge.onError("unknown call $script")
        }
        return true
    }

    /** Answers, and lets the app act on each answer on its main thread, until the app asks nothing new. */
    fun answerAll(web: WebView) {
        do ShadowLooper.idleMainLooper() while (answer(web))
        ShadowLooper.idleMainLooper()
    }

    /** The video plays to its end. */
    fun end(web: WebView) {
        position = durationSec
        bridge(web).onStateChange(0, durationSec, position)
    }
}
