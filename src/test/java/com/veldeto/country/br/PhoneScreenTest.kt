/*
 * Walks a phone-sized app by real touches through the main screen, its drawer, the settings and
 * question screens, the content panes, the region tab, the player and the video box, and checks
 * each screen it reaches. A backend is started before each test and stopped after it. Each touch
 * dispatches a tap through the window and then advances the main looper a second while drawing
 * frames. The opened helper builds the activity whose intent that touch started, and checkScreen
 * walks the resulting view tree asserting that every control has a size and lies on screen or
 * within its scrolling list. The steps must run in this order, since each touch relies on the
 * screen the one before it left.
 */
package com.veldeto.country.br

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.tabs.TabLayout
import com.veldeto.country.br.component.activity.DozeSettingActivity
import com.veldeto.country.br.component.activity.PublicFragment
import com.veldeto.country.br.component.activity.QnAListActivity
import com.veldeto.country.br.component.activity.QnAWriteActivity
import com.veldeto.country.br.component.activity.RadioPlayActivity
import com.veldeto.country.br.component.activity.SettingActivity
import com.veldeto.country.br.component.activity.ThemeActivity
import com.veldeto.country.br.dlg.ExitDialog
import com.veldeto.country.br.dlg.GeneralDialog
import com.veldeto.country.br.dlg.PlayNoticeDialog
import com.veldeto.country.br.dlg.StopTimeDialog
import com.veldeto.country.br.lib.BlockTouchTimer
import com.veldeto.country.br.shared.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.BackendServer

/** The screens within three touches of the start, on a phone of 360 by 740 dp, walked by touch. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreenTest {
    /**
     * Assigned anew in setUp before each test and stopped in tearDown after it.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        resetAppDatabase()
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Containers whose rows may overrun them along the scroll; a ViewPager and a
     * HorizontalScrollView count as scrolling across, a RecyclerView only when its layout manager
     * scrolls horizontally.
     */
    private val scrolling = listOf(android.widget.ScrollView::class.java, androidx.core.widget.NestedScrollView::class.java,
        androidx.recyclerview.widget.RecyclerView::class.java, androidx.viewpager.widget.ViewPager::class.java,
        android.widget.HorizontalScrollView::class.java)

    /**
     * Each shown control (a clickable view, a text, a picture) of the screen has a size and lies
     * on the screen; in a scrolling list, a row that shows lies within the list across its scroll
     * and may be cut along it. The host's WebView takes no layout (Robolectric's ShadowWebView),
     * so it is passed over.
     */
    private fun checkScreen(name: String, root: View) {
        // Runs pending main-thread work first, so layout and posted updates have settled before
        // any position is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The outermost clip, in window pixels, spanning the display's full width and height.
        val screen = Rect(0, 0, root.resources.displayMetrics.widthPixels, root.resources.displayMetrics.heightPixels)
        // bAcross: the list around the view scrolls across (else down, if in a list at all)
        fun check(v: View, clip: Rect, bInList: Boolean, bAcross: Boolean) {
            // A hidden or gone view returns before the recursion, so its whole subtree goes
            // unchecked.
            if (v.visibility != View.VISIBLE || v is android.webkit.WebView) return
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            // Bounds in window coordinates; a 100 by 40 px view at (20, 300) gives Rect(20, 300,
            // 120, 340).
            val r = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
            // Inside a list, a row wholly outside the list's visible part is scrolled away and
            // skipped with its subtree; outside a list every view is checked.
            if (bInList && !Rect.intersects(r, clip)) return
            val what = "$name: ${v.javaClass.simpleName} ${if (v.id == View.NO_ID) "" else v.resources.getResourceEntryName(v.id)} '${(v as? TextView)?.text ?: ""}' at $r"
            // Only controls are asserted on, but empty layouts and blank texts are still walked
            // into below.
            if (v.isClickable || (v is TextView && v.text.isNotBlank()) || (v is ImageView && v.drawable != null)) {
                assertTrue("0 px: $what", v.width > 0 && v.height > 0)
                val bInX = r.left >= clip.left && r.right <= clip.right
                val bInY = r.top >= clip.top && r.bottom <= clip.bottom
                // A side may overrun the clip only along the list's scroll: in a down-scrolling
                // list clipped to top 100 and bottom 600, a row from 550 to 650 passes because
                // bInY is excused, yet a row 10 px past the right edge fails.
                assertTrue("off the screen: $what", (bInX || (bInList && bAcross)) && (bInY || (bInList && !bAcross)))
            }
            if (v !is ViewGroup) return
            // A plain group hands its own clip and list state to its children unchanged.
            if (scrolling.none { it.isInstance(v) }) return (0 until v.childCount).forEach { check(v.getChildAt(it), clip, bInList, bAcross) }
            val bScrollsAcross = v is androidx.viewpager.widget.ViewPager || v is android.widget.HorizontalScrollView ||
                (v as? androidx.recyclerview.widget.RecyclerView)?.layoutManager?.canScrollHorizontally() == true
            // A scroller's children are clipped to its bounds cut by the outer clip, so nested
            // lists only ever narrow the visible area.
            for (i in 0 until v.childCount) check(v.getChildAt(i), Rect(r).apply { intersect(clip) }, true, bScrollsAcross)
        }
        check(root, screen, false, false)
    }

    /**
     * A finger's tap at the middle of the view, through its window; then a second passes on the
     * host's clock, drawn frame by frame (a sliding drawer moves as it is drawn).
     */
    private fun touch(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share one time, forming a single tap at the view's centre; the last
            // argument is the meta state.
            val event = MotionEvent.obtain(t, t, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0)
            // Dispatched from the root, so the tap passes through the whole hierarchy's
            // hit-testing as a finger's would, rather than calling the view's click handler.
            v.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        // One canvas the size of the root is reused for every frame.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.rootView.width, v.rootView.height, android.graphics.Bitmap.Config.ARGB_8888))
        // Twenty steps of 50 ms make the second; drawing after each step lets animations that
        // advance as they are drawn move on.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            v.rootView.draw(frame)
        }
    }

    /** The screen that the last touch opened. */
    private inline fun <reified T : Activity> opened(from: Activity): T {
        // Takes the next started intent off the shadow's queue; if the touch started nothing it is
        // null and the class-name assertion fails.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent?.component?.className)
        // Built from the captured intent so its extras arrive, and setup() carries it through
        // create, start, resume and visible so its window is laid out.
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun eachScreenWithinThreeTouchesShowsItsControlsAndTakesTheirTouches() {
        val main = startProgram()
        checkScreen("main", main.window.decorView)
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        touch(main.findViewById(R.id.v_btnDrawer))
        assertTrue(drawer.isDrawerOpen(main.findViewById<View>(R.id.navigationView)))
        checkScreen("drawer", main.findViewById(R.id.navigationView))
        // Written before the settings row is touched, so whatever the settings screen reads from
        // it at creation sees a logged-in user.
        AppPrefs.writeLoginState(main, true)
        touch(main.findViewById(R.id.v_llSetting))
        val settings = opened<SettingActivity>(main)
        checkScreen("settings", settings.window.decorView)
        // Theme and battery open from the same settings screen; opened consumes each intent, so
        // the next call sees only the newer one.
        touch(settings.findViewById(R.id.v_conTheme))
        checkScreen("theme", opened<ThemeActivity>(settings).window.decorView)
        touch(settings.findViewById(R.id.v_conPowerRegist))
        checkScreen("battery", opened<DozeSettingActivity>(settings).window.decorView)
        touch(settings.findViewById(R.id.v_conLogOutContainer))
        // The log-out row opens a dialog rather than an activity, so its window is taken from the
        // latest dialog.
        checkScreen("log out", (ShadowDialog.getLatestDialog() as GeneralDialog).window!!.decorView)
        touch(main.findViewById(R.id.v_btnDrawer))
        touch(main.findViewById(R.id.v_llNotice))
        val questions = opened<QnAListActivity>(main)
        checkScreen("questions", questions.window.decorView)
        touch(questions.findViewById(R.id.v_btnQna))
        checkScreen("question", opened<QnAWriteActivity>(questions).window.decorView)

        // Country and search open inside this container on the main screen; GONE after back shows
        // it has closed again.
        val content = main.findViewById<ViewGroup>(R.id.v_flContentContainer)
        touch(main.findViewById(R.id.v_btnDrawer))
        touch(main.findViewById(R.id.v_llCountry))
        assertEquals(View.VISIBLE, content.visibility)
        checkScreen("country", main.window.decorView)
        // Back from the country pane before search, so search opens from the plain main screen.
        touch(content.findViewById(R.id.v_llGoBackContainer))
        touch(main.findViewById(R.id.v_llSearch))
        assertEquals(View.VISIBLE, content.visibility)
        checkScreen("search", main.window.decorView)
        touch(content.findViewById(R.id.v_llBack))
        assertEquals(View.GONE, content.visibility)
        touch(main.findViewById<TabLayout>(R.id.v_tabLayout).getTabAt(2)!!.view)
        // The regions screen is checked only once a group name shows among its texts, so the list
        // has filled first.
        waitFor("the groups") { visibleTexts(main.window.decorView).contains("Sertanejo") }
        checkScreen("regions", main.window.decorView)

        // a station of the public list: the player screen, its notice and its stop timer
        touch(main.findViewById<TabLayout>(R.id.v_tabLayout).getTabAt(0)!!.view)
        val public = list<PublicFragment>(main)
        touch(public.getChildAt(0))
        val player = opened<RadioPlayActivity>(main)
        // The notice shows over the new player screen; it must be dismissed with OK before the
        // player itself is checked.
        val notice = ShadowDialog.getLatestDialog() as PlayNoticeDialog
        checkScreen("radio notice", notice.window!!.decorView)
        touch(notice.findViewById(R.id.v_btnOK))
        assertTrue(!notice.isShowing)
        checkScreen("player", player.window.decorView)
        touch(player.findViewById(R.id.v_btnStopTimer))
        checkScreen("stop timer", (ShadowDialog.getLatestDialog() as StopTimeDialog).window!!.decorView)

        // the video: the tube play box, then leaving asks
        Thread.sleep(BlockTouchTimer.BLOCK_TIME)    // the list drops a second tap within this time
        // The fifth row of the public list opens the tube play box on the main screen instead of a
        // new activity.
        touch(public.getChildAt(4))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tube_play_box).visibility)
        checkScreen("tube play box", main.window.decorView)
        touch(main.findViewById(R.id.v_btnTubePlay))
        checkScreen("tube notice", (ShadowDialog.getLatestDialog() as PlayNoticeDialog).window!!.decorView)
        // Back on the main screen asks before leaving, through an ExitDialog, which is checked
        // last.
        main.onBackPressed()
        checkScreen("exit", (ShadowDialog.getLatestDialog() as ExitDialog).window!!.decorView)
    }
}
