/*
 * Robolectric tests of the video box on the main screen. A tube link in the public list shows
 * tube_play_box, its play button loads the server's tube.html in the player's WebView, and a
 * TubePage answers that page so the player moves through ready, cued and playing. The player's own
 * views are found by TubeR ids from the player module, the main screen's views by R. After every
 * control press the test calls answerAll again, so the state read next reflects the page's answer.
 */
package com.veldeto.country.br

import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.galralix.test.TubeConst.TubeConst
import com.veldeto.country.br.component.activity.BaseActivity
import com.veldeto.country.br.component.activity.PublicFragment
import com.veldeto.country.br.dlg.PlayNoticeDialog
import com.veldeto.country.br.shared.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.BackendServer
import standin.TubePage
import com.galralix.test.R as TubeR

@RunWith(RobolectricTestRunner::class)
class TubeTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        resetAppDatabase()
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /** Chooses the video of the public list and presses the box's play. */
    private fun playTheVideo(main: BaseActivity) {
        val public = list<PublicFragment>(main)
        // The list is measured and laid out by hand at 1080×4000 so that all five rows exist as
        // children.
        waitFor("the public rows") { public.apply { measure(0, 0); layout(0, 0, 1080, 4000) }.childCount == 5 }
        assertEquals(View.GONE, main.findViewById<View>(R.id.tube_play_box).visibility)
        // Child 4 is the fifth row, the one tube link among the five.
        public.getChildAt(4).performClick()     // "Festa do Peão (vídeo)", the tube link
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tube_play_box).visibility)
        main.findViewById<View>(R.id.v_btnTubePlay).performClick()
    }

    @Test
    fun aVideoChosenInThePublicListPlaysInTheTubePlayBox() {
        val main = startProgram()
        playTheVideo(main)
        // the notice first
        (ShadowDialog.getLatestDialog() as PlayNoticeDialog).findViewById<View>(R.id.v_btnOK).performClick()
        val player = main.m_tubePlayer!!
        val web = player.m_webPlayer!!
        assertEquals(server.baseUrl + "tube.html", shadowOf(web).lastLoadedUrl)
        // 212 seconds is 3 min 32 s, so the duration reads 03:32.
        val page = TubePage(212)
        page.answerAll(web)     // ready -> cued -> playing
        assertEquals("dQw4w9WgXcQ", page.videoId)
        assertEquals(TubeConst.PLAYERSTATE_PLAYING, player.getState())
        assertEquals("Festa do Peão (vídeo)", player.findViewById<TextView>(TubeR.id.m_tvPlayControlTitle).text.toString())
        assertEquals("03:32", player.findViewById<TextView>(TubeR.id.m_tvDuration).text.toString())
        // the controls are hidden until the video is touched
        val controls = player.findViewById<View>(TubeR.id.m_controlRoot)
        assertEquals(View.INVISIBLE, controls.visibility)
        // A touch at (10, 10) on the WebView is enough to show the controls.
        web.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertEquals(View.VISIBLE, controls.visibility)
    }

    @Test
    fun theControlsPauseSeekAndToggleFullScreen() {
        val main = startProgram()
        AppPrefs.writeHideTubeNoticePopup(main, true)    // no notice this time
        playTheVideo(main)
        val player = main.m_tubePlayer!!
        val web = player.m_webPlayer!!
        // 3725 s is 1 h 2 min 5 s, so the duration switches to the h:mm:ss form, 1:02:05.
        val page = TubePage(3725)
        page.answerAll(web)
        assertEquals("1:02:05", player.findViewById<TextView>(TubeR.id.m_tvDuration).text.toString())

        // the play button pauses a playing video, and plays it again
        player.findViewById<View>(TubeR.id.m_btnPlayControlPlay).performClick()
        page.answerAll(web)
        assertEquals(TubeConst.PLAYERSTATE_PAUSED, player.getState())
        player.findViewById<View>(TubeR.id.m_btnPlayControlPlay).performClick()
        page.answerAll(web)
        assertEquals(TubeConst.PLAYERSTATE_PLAYING, player.getState())

        // the position bar dragged to 1:40
        val bar = player.findViewById<SeekBar>(TubeR.id.m_sbPos)
        // The drag is replayed through the bar's listener: start tracking, set progress to 100,
        // stop tracking. 100 s is 1 min 40 s, shown as 01:40.
        val drag = shadowOf(bar).onSeekBarChangeListener
        drag.onStartTrackingTouch(bar)
        bar.progress = 100
        drag.onStopTrackingTouch(bar)
        page.answerAll(web)
        assertEquals(100, page.position)
        assertEquals("01:40", player.findViewById<TextView>(TubeR.id.m_tvCurPos).text.toString())

        // full screen hides the lists and the bar; back leaves it
        player.findViewById<View>(TubeR.id.m_btnPlayControlMax).performClick()
        assertEquals(View.GONE, main.findViewById<View>(R.id.toolbar).visibility)
        // In full screen, back leaves full screen and brings the toolbar back instead of leaving
        // the activity.
        main.onBackPressed()
        assertEquals(false, player.isFullscreen())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.toolbar).visibility)

        // a video at its end: the box goes on to the next chosen one, here none
        page.end(web)
        page.answerAll(web)
        assertEquals(TubeConst.PLAYERSTATE_ENDED, player.getState())
    }
}
