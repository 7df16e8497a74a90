/*
 * Drives the radio screens under Robolectric against a local backend. Each test starts the
 * program, opens a station from a list, then checks what the player, its service, dialogs and
 * notification show. A tap on a station only records the activity and service it starts, so the
 * tests build RadioPlayActivity and PlayService themselves from those recorded intents and keep
 * the instances to inspect. Rows, stream titles and notifications appear only after later work, so
 * the tests poll for them with waitFor instead of checking at once.
 */
package com.veldeto.country.br

import android.app.NotificationManager
import android.content.Context
import android.media.MediaPlayer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.veldeto.country.br.component.activity.BaseActivity
import com.veldeto.country.br.component.activity.PublicFragment
import com.veldeto.country.br.component.activity.RadioPlayActivity
import com.veldeto.country.br.component.activity.ZoomActivity
import com.veldeto.country.br.component.fragment.ZoomFragment
import com.veldeto.country.br.component.fragment.RegionFragment
import com.veldeto.country.br.component.service.PlayService
import com.veldeto.country.br.global.MyApp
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.BackendServer

@RunWith(RobolectricTestRunner::class)
class RadioPlayTest {
    /**
     * Started fresh in setUp and stopped in tearDown; its baseUrl prefixes every stream and share
     * address these tests check.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The database is reset before the backend starts, so what an earlier test stored does not
        // carry into this one.
        resetAppDatabase()
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /** Android's MediaPlayer is the host's: it is told the stream exists and prepares at once. */
    private fun hostKnowsStream(url: String) =
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(Int.MAX_VALUE, 0))

    /** Opens the Regions tab, then the group at groupRow, then taps the station at stationRow. */
    private fun tapStation(main: BaseActivity, groupRow: Int, stationRow: Int) {
        // Tab index 2 is the Regions tab. The RegionFragment is looked up only after selecting it,
        // and first() fails the test if none is attached.
        main.findViewById<TabLayout>(R.id.v_tabLayout).getTabAt(2)!!.select()
        val region = main.supportFragmentManager.fragments.filterIsInstance<RegionFragment>().first().requireView()
        val groups = region.findViewById<RecyclerView>(R.id.v_recyclerView)
        // The RecyclerView binds rows only after layout and data arrive, so the holder at groupRow
        // stays null until then and the click below would fail on it.
        waitFor("the groups") { groups.findViewHolderForAdapterPosition(groupRow) != null }
        groups.findViewHolderForAdapterPosition(groupRow)!!.itemView.performClick()
        // The stations sit in a second RecyclerView of the same fragment, filled after the group
        // click.
        val stations = region.findViewById<RecyclerView>(R.id.v_recyclerViewRegionChild)
        waitFor("the stations") { stations.findViewHolderForAdapterPosition(stationRow) != null }
        stations.findViewHolderForAdapterPosition(stationRow)!!.itemView.findViewById<android.view.View>(R.id.ConRoot).performClick()
    }

    @Test
    fun aStationPlaysFromTheRegionListWithItsTitleOnThePlayerAndTheNotification() {
        // The duration of Int.MAX_VALUE keeps the shadow stream from ever completing while the
        // test runs.
        hostKnowsStream(server.baseUrl + "stream/101")
        // The backend serves this text as the stream's metadata title, which is expected on the
        // player's subtitle and in the notification.
        server.streamTitle = "Chitãozinho - Evidências"
        val main = startProgram()
        tapStation(main, 2, 0)   // groups: Vídeos, Notícias, Sertanejo; first station: Rádio Caipira FM

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var serviceIntent: android.content.Intent? = null
        // Robolectric only records startService intents; the loop polls until one is recorded and
        // keeps it in serviceIntent.
        waitFor("the service start") { serviceIntent = app.nextStartedService; serviceIntent != null }
        // The service is driven by hand through onCreate and onStartCommand (flags 0, startId 1),
        // so the test holds the very instance whose state it polls.
        val service = Robolectric.buildService(PlayService::class.java, serviceIntent).create().startCommand(0, 1).get()
        // setup() runs the recorded player activity through create, start, resume and visible, so
        // its views can be read.
        val player = Robolectric.buildActivity(RadioPlayActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // the data-charge notice, asked not to come again
        val notice = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Ticking the check text before OK is what makes the stored preference below read true.
        notice.findViewById<TextView>(R.id.v_tvCheckText).performClick()
        notice.findViewById<android.view.View>(R.id.v_btnOK).performClick()
        assertEquals(true, com.veldeto.country.br.shared.AppPrefs.readHideRadioNoticePopup(player))

        // State 3 is the value these tests treat as playing; the service must also have read the
        // title from the stream's metadata.
        waitFor("the stream title") { service.state == 3 && service.title == "Chitãozinho - Evidências" }
        waitFor("the player screen") { player.findViewById<TextView>(R.id.v_tvRadioBoxSubTitle).text == "Chitãozinho - Evidências" }
        // The station's own name stays the main title while the stream title fills the subtitle.
        assertEquals("Rádio Caipira FM", player.findViewById<TextView>(R.id.v_tvTitle).text)
        val manager = main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // any() is used because notifications posted before the title was read may carry other
        // text; the title check after it reads the last one posted.
        waitFor("the notification") {
            shadowOf(manager).allNotifications.any { shadowOf(it).contentText == "Chitãozinho - Evidências" }
        }
        assertEquals("Rádio Caipira FM", shadowOf(shadowOf(manager).allNotifications.last()).contentTitle)
    }

    @Test
    fun thePlayersPictureZoomsAndItsShareSendsTheStationsLink() {
        val main = startProgram()
        tapStation(main, 2, 0)
        // No service is built here, since only the activity's picture and share buttons are used.
        val player = Robolectric.buildActivity(RadioPlayActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        player.findViewById<android.view.View>(R.id.v_ivIcon).performClick()
        // The icon click only records the ZoomActivity start; building it from that intent and
        // running setup() is what resumes its ZoomFragment.
        val zoomScreen = Robolectric.buildActivity(ZoomActivity::class.java, shadowOf(player).nextStartedActivity).setup()
        assertTrue(zoomScreen.get().supportFragmentManager.fragments.any { it is ZoomFragment && it.isResumed })
        // turned, the screen and its zoom are made again
        val zoom = zoomScreen.recreate().get()
        // The second check shows that, after recreate(), the fragment is back and resumed in the
        // new instance.
        assertTrue(zoom.supportFragmentManager.fragments.any { it is ZoomFragment && it.isResumed })

        player.findViewById<android.view.View>(R.id.v_llShare).performClick()
        // The share goes through a chooser, so the text sits in the intent stored under
        // EXTRA_INTENT inside it, not on the chooser itself.
        val chooser = shadowOf(player).nextStartedActivity
        val text = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            .getStringExtra(android.content.Intent.EXTRA_TEXT)!!
        // The text is the failure message, so a mismatch shows the whole shared link; only the
        // part up to token= is fixed.
        assertTrue(text, text.startsWith(server.baseUrl + "link.php?token="))
    }

    @Test
    fun nextOnThePlayerPassesOverTheVideosToTheNextStation() {
        val main = startProgram()
        // Unlike tapStation, this uses the public list directly, with no tab change.
        val public = list<PublicFragment>(main)
        waitFor("the public rows") { public.findViewHolderForAdapterPosition(3) != null }
        // the public list: Rádio Caipira FM, Notícias 24h, Viola Brasil, Band News, then a video
        public.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<android.view.View>(R.id.ConRoot).performClick()
        val player = Robolectric.buildActivity(RadioPlayActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val app = RuntimeEnvironment.getApplication() as MyApp
        // getOrNull avoids an index error while playLink is still empty or shorter than
        // m_nPlayPosition.
        waitFor("Band News chosen") { app.playLink.getOrNull(app.m_nPlayPosition)?.nAppLinkId == 104 }
        player.findViewById<android.view.View>(R.id.v_llRadioBoxNext).performClick()
        // Reaching 101 from 104 shows that Next went past the video that follows Band News.
        waitFor("the first station") { app.playLink[app.m_nPlayPosition].nAppLinkId == 101 }
    }

    @Test
    fun theStopTimerDialogClosesOnOkAndOnTimerOff() {
        val main = startProgram()
        tapStation(main, 2, 0)
        val player = Robolectric.buildActivity(RadioPlayActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Each call presses the timer button and returns the newest dialog, so set and off are
        // separate dialog instances.
        fun timer(): android.app.Dialog {
            player.findViewById<android.view.View>(R.id.v_btnStopTimer).performClick()
            return org.robolectric.shadows.ShadowDialog.getLatestDialog()
        }
        val set = timer()
        // Taken just before OK, so the stored stop time can be checked against now plus 30 minutes
        // (1,800,000 ms).
        val lNow = System.currentTimeMillis()
        set.findViewById<android.view.View>(R.id.v_btnOK).performClick()   // the pickers' 0 h 30 min
        assertFalse(set.isShowing)
        // Compared as doubles to use a delta: the 1000 ms tolerance absorbs the time between lNow
        // and the click.
        assertEquals((lNow + 30 * 60 * 1000).toDouble(), AppPrefs.readReservedStopTime(player).toDouble(), 1000.0)
        val off = timer()
        // Cancel on the second dialog turns the timer off: the dialog closes and the stored stop
        // time goes back to 0.
        off.findViewById<android.view.View>(R.id.v_btnSetCancel).performClick()
        assertFalse(off.isShowing)
        assertEquals(0L, AppPrefs.readReservedStopTime(player))
    }
}
