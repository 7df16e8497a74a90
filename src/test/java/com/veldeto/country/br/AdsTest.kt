/*
 * Robolectric tests that run the app against a local BackendServer and check the ad flow through
 * the server's request log. Each ad request, failure, fill and display arrives as an ads_hit.php
 * request with seq, flag and position, and the tests wait for those requests rather than for
 * callbacks. The test-fill switches of MobileAds and WSdk decide whether a network fills. The last
 * two tests drive library code directly: the interstitial timer, on a main looper advanced by
 * hand, and the AdFit VAST parser, on a fixed document.
 */
package com.veldeto.country.br

import android.app.Activity
import android.app.job.JobScheduler
import android.os.Looper
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.MobileAds
import com.lorratix.adfactory.internal.db.XwAppDatabase
import com.lorratix.adfactory.etc.PopUpOption
import com.lorratix.adfactory.internal.system.XwJobService
import com.lorratix.adfactory.listener.InterstitialAdsListener
import com.lorratix.adfactory.listener.InterstitialTimerListener
import com.lorratix.adfactory.template.RdAdmob
import java.time.Duration
import com.veldeto.country.br.component.activity.RadioPlayActivity
import com.veldeto.country.br.dlg.ExitDialog
import com.zensatia.ads.sdk.WSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.BackendServer

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        resetAppDatabase()
        // A fresh server is started for every test and stopped in tearDown, so its request log
        // counts only this test's requests.
        server = startBackend()
    }

    @After
    fun tearDown() {
        // Test fill is global to the SDK classes, so it is switched off after each test; any test
        // that needs a fill turns it on again itself.
        MobileAds.setTestFill(false)
        WSdk.setTestFill(false)
        server.stop()
    }

    /**
     * Keeps only ad-hit requests; the query parameters follow the script name in each string.
     */
    private fun hits() = server.requests.filter { it.startsWith("ads_hit.php") }

    @Test
    fun withNoNetworkFillingTheMediationTriesEachAndTheBannerHides() {
        val main = startProgram()
        // Position 1 is the main banner. The waits match ad_seq=N& with the ampersand, so seq 1
        // cannot also match seq 10 or above.
        val banner = main.findViewById<LinearLayout>(R.id.v_llAdBanner)
        // main banner: AdMob (seq 1), then AdFit (seq 2); each one is asked (flag 1) and fails (flag 3)
        waitFor("both networks' failures") {
            (1..2).all { seq -> hits().any { it.contains("ad_seq=$seq&") && it.contains("ad_flag=3") && it.contains("ad_position=1") } }
        }
        // This is checked only once both failures are logged, when the mediation has run out of
        // networks.
        assertEquals(View.GONE, banner.visibility)
        // Flag 1 for seq 2 shows that the second network was actually asked, not just logged as
        // failed.
        assertTrue(hits().toString(), hits().any { it.contains("ad_seq=2") && it.contains("ad_flag=1") })
    }

    @Test
    fun aNetworkThatFillsShowsTheBannerAndTheListNative() {
        // With AdMob filling, the first network in the main banner's order succeeds.
        MobileAds.setTestFill(true)
        val main = startProgram()
        val banner = main.findViewById<LinearLayout>(R.id.v_llAdBanner)
        waitFor("the banner") { banner.visibility == View.VISIBLE }
        assertTrue(visibleTexts(banner).contains("Ad"))
        // the public list's native ad slot is filled through the same mediation (position 6)
        waitFor("the list native") { hits().any { it.contains("ad_position=6") && it.contains("ad_flag=2") } }
    }

    @Test
    fun theExitDialogShowsTheInHouseNativeAndReportsAnInstallAfterItsClick() {
        val main = startProgram()
        // Back on the main screen opens ExitDialog, and its slot v_liAd starts the exit dialog's
        // ad chain.
        main.onBackPressed()
        val slot = (ShadowDialog.getLatestDialog() as ExitDialog).findViewById<ViewGroup>(R.id.v_liAd)
        // AdMob gives no fill, then the in-house ads: the heaviest one this phone may show ("Old
        // Radio" is for Android 20 and older), reported as shown
        waitFor("the in-house native") { visibleTexts(slot).contains("Rádio Plus") }
        // An ad_exp.php request carrying the ad's id is the exposure report for the in-house ad
        // shown above.
        waitFor("its exposure") { server.requests.any { it.startsWith("ad_exp.php") && it.contains("ad_id=502") } }

        // a tap: reported, the link opened, the click kept for the install check
        val title = slot.findViewById<TextView>(com.lorratix.adfactory.R.id.xw_tvTitle)
        (title.parent.parent as View).performClick()
        // The click table is read through onDbThread, off the main thread.
        val dao = XwAppDatabase.getInstance(main).clickDao()
        // Exactly one click is kept, for the tapped ad's package.
        waitFor("the kept click") { onDbThread { dao.all }.map { it.strPackage } == listOf("org.example.radioplus") }
        // The tap also opened the store page for that package, seen as the next started activity.
        assertEquals("market://details?id=org.example.radioplus", shadowOf(main.application).nextStartedActivity.dataString)
        val jobs = (main.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        // The click scheduled XwJobService, which does the later install check.
        assertTrue(jobs.any { it.service.className == XwJobService::class.java.name })

        // once the app is installed, the job reports it and forgets the click
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "org.example.radioplus" })
        // The package is installed in the shadow package manager first, so the job run here by
        // hand finds it.
        Robolectric.buildService(XwJobService::class.java).create().get().onStartJob(null)
        // type=1 with click_id=1 is the install report for the kept click.
        waitFor("the install report") { server.requests.any { it.startsWith("ad_act.php") && it.contains("type=1") && it.contains("click_id=1") } }
        // After reporting, the job deletes the click row.
        waitFor("the forgotten click") { onDbThread { dao.all }.isEmpty() }
    }

    @Test
    fun theWadNetworkFillsTheExitDialogsNativeBeforeTheInHouseAds() {
        // WSdk fills while AdMob's test fill stays off, so the exit chain stops at WSdk's native.
        WSdk.setTestFill(true)
        val main = startProgram()
        main.onBackPressed()
        val slot = (ShadowDialog.getLatestDialog() as ExitDialog).findViewById<ViewGroup>(R.id.v_liAd)
        // AdMob gives no fill, then the Wad network's native, in the app's Wad layout
        waitFor("the Wad native") { slot.findViewById<TextView>(R.id.native_ad_title)?.text?.toString() == "Ad" }
        // seq 7 is the WSdk entry in the exit dialog's order, and the ampersand keeps seq 70 and
        // above from matching.
        assertTrue(hits().any { it.contains("ad_seq=7&") && it.contains("ad_flag=2") })
        // get_ad2.php is never requested, so the in-house ads were never fetched once WSdk filled.
        assertTrue(server.requests.none { it.startsWith("get_ad2.php") })
    }

    @Test
    fun theStartPopupShowsAndThePlayerShowsItsNativeAndItsPopupOnceAnInterval() {
        MobileAds.setTestFill(true)
        val main = startProgram()
        // Counts displays (flag 4) at one position; for example, shown(3) counts start-popup
        // displays.
        fun shown(nPosition: Int) = hits().count { it.contains("ad_position=$nPosition") && it.contains("ad_flag=4") }
        // Position 3 is the start popup, displayed exactly once.
        waitFor("the start popup") { shown(3) == 1 }

        // Any play-type-1 link from the main list is chosen and handed to the player as a
        // Parcelable extra.
        val vo = main.m_arrWhole.first { it.isRadioTypeCheck }
        fun openPlayer() = Robolectric.buildActivity(RadioPlayActivity::class.java,
            Intent(main, RadioPlayActivity::class.java).putExtra(RadioPlayActivity.EXTRA_RADIO, vo)).setup().get()
        openPlayer()
        // Position 5 is the player's native, with flag 2 once it fills; position 4 is the player's
        // popup.
        waitFor("the play native") { hits().count { it.contains("ad_position=5") && it.contains("ad_flag=2") } == 1 }
        waitFor("the play popup") { shown(4) == 1 }
        // again within the popup interval (the stand-in's login gives 10 minutes): the native only
        openPlayer()
        waitFor("the second play native") { hits().count { it.contains("ad_position=5") && it.contains("ad_flag=2") } == 2 }
        // Only one flag-1 request at position 4 across both openings, which proves the second
        // opening never asked for the popup.
        assertEquals(1, hits().count { it.contains("ad_position=4") && it.contains("ad_flag=1") })
    }

    @Test
    fun anInterstitialsTimerTellsOnceItsSecondsHavePassedSinceItOpened() {
        MobileAds.setTestFill(true)
        // A bare Activity is enough, because RdAdmob is driven directly, without the app's
        // screens.
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ads = RdAdmob(act)
        var nOver = 0
        // A 2-second timer, counted from when the interstitial is shown.
        ads.setInterstitialTimer(act, 2, object : InterstitialTimerListener {
            override fun onInterstitialTimeOver() { nOver++ }
        })
        var bLoaded = false
        ads.loadInterstitial("popup-1", PopUpOption.OPTION_AUTO_NONE, object : InterstitialAdsListener {
            override fun onInterstitialLoaded(adsKey: String) { bLoaded = true }
            override fun onInterstitialFailToLoad(errorMessage: String) {}
        })
        waitFor("the interstitial") { bLoaded }
        assertTrue(ads.showInterstitial())
        // Main-looper time is advanced by hand: after 1.9 s the callback has not run; 0.2 s more
        // makes 2.1 s, past the 2 s mark, and it runs exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertEquals(0, nOver)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(1, nOver)
    }

    @Test
    fun adFitsVastParserReadsAnInlineLinearAd() {
        // A VAST 3.0 inline ad with one linear creative. It has a skip offset, three tracking
        // events (one with an unknown name), a click-through, click tracking and one progressive
        // MP4.
        val ad = com.kakao.adfit.vast.VastParser("""<?xml version="1.0" encoding="UTF-8"?>
            <VAST version="3.0"><Ad id="7"><InLine>
              <Impression><![CDATA[https://t.example/imp]]></Impression>
              <Creatives><Creative><Linear skipoffset="00:00:05">
                <Duration>00:00:15</Duration>
                <TrackingEvents>
                  <Tracking event="start"><![CDATA[https://t.example/start]]></Tracking>
                  <Tracking event="progress" offset="00:00:10">https://t.example/p10</Tracking>
                  <Tracking event="noSuchEvent">https://t.example/x</Tracking>
                </TrackingEvents>
                <VideoClicks><ClickThrough>https://example.org/</ClickThrough><ClickTracking>https://t.example/click</ClickTracking></VideoClicks>
                <MediaFiles><MediaFile delivery="progressive" type="video/mp4" bitrate="500" width="640" height="360">https://v.example/a.mp4</MediaFile></MediaFiles>
              </Linear></Creative></Creatives>
            </InLine></Ad></VAST>""").ad
        // The CDATA wrapper is stripped, so the impression reads as the bare address.
        assertEquals("https://t.example/imp", ad.impression)
        assertEquals("00:00:15", ad.duration)
        assertEquals("https://example.org/", ad.clickThrough)
        assertEquals("https://t.example/click", ad.clickTracking)
        val media = ad.mediaFiles.single()
        // Width and height are compared as strings, so one list can hold the URL and both sizes.
        assertEquals(listOf("https://v.example/a.mp4", "640", "360"), listOf(media.url, "${media.width}", "${media.height}"))
        // The unknown event name maps to TrackingEvent.unknown instead of being dropped, so all
        // three events remain, in document order.
        assertEquals(listOf(com.kakao.adfit.vast.TrackingEvent.start, com.kakao.adfit.vast.TrackingEvent.progress, com.kakao.adfit.vast.TrackingEvent.unknown),
            ad.trackingEvents.map { it.event })
        // Only the progress event carries an offset; the other two read null.
        assertEquals(listOf(null, "00:00:10", null), ad.trackingEvents.map { it.offset })
    }
}
