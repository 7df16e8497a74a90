/*
 * Robolectric tests of the drawer rows and the settings screens they open. Each test starts the
 * program, clicks a row, and builds the next activity from the intent Robolectric recorded,
 * because startActivity is only recorded and never launched. The backend, started after the
 * database reset, supplies the version, logout and help pages, and its requests list lets a test
 * count calls. Dialog buttons are reached through ShadowDialog.getLatestDialog, so every such
 * click acts on the dialog shown last.
 */
package com.veldeto.country.br

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.ImageButton
import com.veldeto.country.br.component.activity.BaseActivity
import com.veldeto.country.br.component.activity.DozHelpActivity
import com.veldeto.country.br.component.activity.DozeSettingActivity
import com.veldeto.country.br.component.activity.SettingActivity
import com.veldeto.country.br.component.activity.ThemeActivity
import com.veldeto.country.br.dlg.ExitDialog
import com.veldeto.country.br.dlg.ReviewDialog
import com.veldeto.country.br.shared.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.BackendServer

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        resetAppDatabase()
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theDrawersSettingsTurnPushOffAndLogOut() {
        val main = startProgram()
        AppPrefs.writeLoginState(main, true)
        main.findViewById<View>(R.id.v_llSetting).performClick()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // the latest version, from login
        assertEquals("1.7.0", settings.findViewById<android.widget.TextView>(R.id.v_tvLastVersion).text.toString())

        settings.findViewById<ImageButton>(R.id.v_ibPushState).performClick()
        // After one click the push setting reads off in AppPrefs.
        assertFalse(AppPrefs.readUsePush(settings))

        settings.findViewById<View>(R.id.v_conLogOutContainer).performClick()
        // Logout asks for confirmation first, and only OK on that dialog goes on to the logout
        // request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.v_btnOK).performClick()
        waitFor("the logout") { !AppPrefs.readLoginState(settings) }
        // Exactly one logout request; two would mean the confirmation sent it twice.
        assertEquals(1, server.requests.count { it.startsWith("board/user_logout.php") })
        // Once the login state is false, the logout row is hidden.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.v_conLogOutContainer).visibility)
    }

    @Test
    fun theBatteryHelpShowsTheServersPages() {
        val main = startProgram()
        main.findViewById<View>(R.id.v_llSetting).performClick()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settings.findViewById<View>(R.id.v_conPowerRegist).performClick()
        val rows = Robolectric.buildActivity(DozeSettingActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        rows.findViewById<View>(R.id.v_llSettDoz).performClick()
        val help = Robolectric.buildActivity(DozHelpActivity::class.java, shadowOf(rows).nextStartedActivity).setup().get()
        // Idling lets the ViewPager attach its pages, so that one of them is resumed.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(3, help.findViewById<com.google.android.material.tabs.TabLayout>(R.id.v_tabLayout).tabCount)
        // The help opens on the second of three tabs (index 1), and its page loads page=2, one
        // more than the tab index.
        assertEquals(1, help.findViewById<androidx.viewpager.widget.ViewPager>(R.id.v_viewPager).currentItem)
        // single() fails if more than one page is resumed, so only the page on show may load.
        val web = help.supportFragmentManager.fragments.filter { it.isResumed }.single().requireView().findViewById<android.webkit.WebView>(R.id.v_webView)
        assertEquals(server.baseUrl + "doze.html?page=2", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun aThemeChosenInTheSettingsRecoloursTheMainScreenAndStays() {
        val main = startProgram()
        main.findViewById<View>(R.id.v_llSetting).performClick()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settings.findViewById<View>(R.id.v_conTheme).performClick()
        val theme = Robolectric.buildActivity(ThemeActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()

        // Choosing dark has to recolour the main activity, which is already running, not just the
        // theme screen.
        theme.findViewById<View>(R.id.v_flThemeDark).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // createdFromResId gives the drawable resource the toolbar background was built from.
        val bar = { act: android.app.Activity -> shadowOf(act.findViewById<View>(R.id.toolbar).background).createdFromResId }
        assertEquals(R.drawable.shape_tab_black, bar(main))
        assertEquals(View.VISIBLE, theme.findViewById<View>(R.id.v_ivDarkCheck).visibility)
        // the next start keeps it
        val again = Robolectric.buildActivity(com.veldeto.country.br.component.activity.BaseActivity::class.java).setup().get()
        assertEquals(R.drawable.shape_tab_black, bar(again))
    }

    @Test
    fun leavingAfterTheReviewDelayAsksForAReviewUntilOneIsGiven() {
        val main = startProgram()
        main.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is ExitDialog)    // the first run started the delay
        (ShadowDialog.getLatestDialog() as ExitDialog).findViewById<View>(R.id.v_btnClose).performClick()

        // A last-popup time exactly REVIEW_DELAY ago counts as past the delay, so this back press
        // gives the ReviewDialog instead of the exit one.
        AppPrefs.writeLastReviewPopupTime(main, System.currentTimeMillis() - BaseActivity.REVIEW_DELAY)
        main.onBackPressed()
        (ShadowDialog.getLatestDialog() as ReviewDialog).findViewById<View>(R.id.v_btnReview).performClick()
        // The review button opens this package's store page and does not finish the activity.
        assertEquals("market://details?id=com.veldeto.country.br", shadowOf(main).nextStartedActivity.dataString)
        assertFalse(main.isFinishing)

        // reviewed: even after the delay, leaving asks with the exit dialog
        AppPrefs.writeLastReviewPopupTime(main, System.currentTimeMillis() - BaseActivity.REVIEW_DELAY)
        main.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is ExitDialog)
    }

    @Test
    fun theDrawersMessengerRowsSendTheStoreAddressWhenTheMessengerIsThere() {
        val main = startProgram()
        // With the messenger not installed, the row only shows a toast and starts nothing.
        main.findViewById<View>(R.id.v_llLine).performClick()
        assertEquals(main.getString(R.string.line_not_install), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(main).nextStartedActivity)
        // installPackage on the shadow PackageManager makes the messenger's package count as
        // present.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.kakao.talk" })
        main.findViewById<View>(R.id.v_llKakao).performClick()
        val sent = shadowOf(main).nextStartedActivity
        // The share intent is aimed at that package, and its text ends with the store address.
        assertEquals("com.kakao.talk", sent.`package`)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("market://details?id=com.veldeto.country.br"))
    }
}
