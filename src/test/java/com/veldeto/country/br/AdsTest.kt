package com.veldeto.country.br

import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendServer

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        resetAppDatabase()
        server = startBackend()
    }

    @After
    fun tearDown() {
        MobileAds.setTestFill(false)
        server.stop()
    }

    private fun hits() = server.requests.filter { it.startsWith("ads_hit.php") }

    @Test
    fun withNoNetworkFillingTheMediationTriesEachAndTheBannerHides() {
        val main = startProgram()
        val banner = main.findViewById<LinearLayout>(R.id.v_llAdBanner)
        // main banner: AdMob (seq 1), then AdFit (seq 2); each one is asked (flag 1) and fails (flag 3)
        waitFor("both networks' failures") {
            (1..2).all { seq -> hits().any { it.contains("ad_seq=$seq&") && it.contains("ad_flag=3") && it.contains("ad_position=1") } }
        }
        assertEquals(View.GONE, banner.visibility)
        assertTrue(hits().toString(), hits().any { it.contains("ad_seq=2") && it.contains("ad_flag=1") })
    }

    @Test
    fun aNetworkThatFillsShowsTheBannerAndTheListNative() {
        MobileAds.setTestFill(true)
        val main = startProgram()
        val banner = main.findViewById<LinearLayout>(R.id.v_llAdBanner)
        waitFor("the banner") { banner.visibility == View.VISIBLE }
        assertTrue(visibleTexts(banner).contains("Ad"))
        // the public list's native ad slot is filled through the same mediation (position 6)
        waitFor("the list native") { hits().any { it.contains("ad_position=6") && it.contains("ad_flag=2") } }
    }
}
