/*
 * Runs as a JUnit test under Robolectric's native graphics mode, so views really draw. With
 * BackendServer running, it enters the main screen, selects each tab in turn, prints the visible
 * texts and saves one PNG per tab. It then taps the video row, confirms the play dialog and lets
 * TubePage answer the tube player's web view. The finally block stops the server even if a step
 * throws.
 */
package com.veldeto.country.br

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.veldeto.country.br.component.activity.PublicFragment
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.TubePage

/**
 * Not a test: the README's start command. Starts the backend stand-in, then the program from its
 * launcher activity, and prints what the main screen shows (each tab's texts) and writes a picture
 * of it to target/main-screen-<tab>.png; then plays the public list's video in the tube play box.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp")
class ProgramStart {
    private fun picture(main: android.app.Activity, strName: String) {
        val root = main.window.decorView
        // One second of main-looper time lets pending layout and loading settle before drawing.
        // The decor view must already have a size, because createBitmap throws on a zero width or
        // height.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target folder must already exist, or opening the stream throws. The file name ends
        // in strName, which is a tab index or tube.
        File("target/main-screen-$strName.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun start() {
        val server = startBackend()
        try {
            val main = startProgram()
            val tabs = main.findViewById<TabLayout>(R.id.v_tabLayout)
            for (i in 0 until tabs.tabCount) {
                tabs.getTabAt(i)!!.select()
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
                println("== main screen, tab '${tabs.getTabAt(i)!!.text}': " + visibleTexts(main.window.decorView).joinToString(" | "))
                picture(main, "$i")
            }
            // the tube link of the public list, played in the tube play box; standin.TubePage answers as the page's script
            tabs.getTabAt(0)!!.select()
            val public = list<PublicFragment>(main)
            // Only rows that are laid out are children, so the video row must be among them; first
            // throws NoSuchElementException if no title contains vídeo.
            val row = (0 until public.childCount).map { public.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.v_tvAppTitle).text.contains("vídeo") }
            row.performClick()
            main.findViewById<View>(R.id.v_btnTubePlay).performClick()
            // The latest dialog is the one the play button opened; its OK button goes on with
            // playing.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.v_btnOK).performClick()
            // m_tubePlayer and its m_webPlayer must exist by this point, or the !! throws.
            TubePage(212).answerAll(main.m_tubePlayer!!.m_webPlayer!!)
            println("== tube play box: state ${main.m_tubePlayer!!.getState()} (1 = playing): " + visibleTexts(main.findViewById(R.id.tube_play_box)).joinToString(" | "))
            picture(main, "tube")
        } finally {
            server.stop()
        }
    }
}
