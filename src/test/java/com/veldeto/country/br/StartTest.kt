/*
 * Tests how the program starts and keeps its station list in step with the backend. startProgram
 * runs the launcher through to the main screen. Tests then read the stored links and favourites on
 * the database thread and count the requests the server logged. The server is started only in
 * tests that need it and otherwise stays null, which is how the launch with no server is checked.
 * JobHbService is run by hand with built JobParameters, and its timing is set through the
 * heartbeat times kept in AppPrefs.
 */
package com.veldeto.country.br

import com.veldeto.country.br.component.activity.BaseActivity
import com.veldeto.country.br.component.activity.StartActivity
import com.veldeto.country.br.component.service.JobHbService
import com.veldeto.country.br.data.db.helper.FavoriteHelper
import com.veldeto.country.br.data.db.helper.LinkHelper
import com.veldeto.country.br.data.model.list.TubeArray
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
import standin.BackendServer

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Nullable because one test starts no server; tearDown stops it only when a test set it.
     */
    private var server: BackendServer? = null

    @Before
    fun setUp() = resetAppDatabase()

    @After
    fun tearDown() {
        server?.stop()
    }

    @Test
    fun startsFromTheLauncherToTheMainScreenWithTheCatalogue() {
        server = startBackend()
        val main = startProgram()

        val stored = TubeArray()
        // Run on the database thread, where LinkHelper fills stored in place.
        onDbThread { LinkHelper.getLinkAll(main, stored) }
        // The stored order 101, 103, 102, 104, 105 is not sorted by id, so the assertion fixes the
        // order in which the list was stored.
        assertEquals(listOf(101, 103, 102, 104, 105), stored.map { it.nAppLinkId })
        assertEquals("Rádio Caipira FM", stored[0].deTitle)
        // The stored list key, which a later start compares with the server's key.
        assertEquals("br:1", AppPrefs.readListUpdateKey(main))
        // the user opens the Regions tab
        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.v_tabLayout)
        tabs.getTabAt(2)!!.select()
        // Waits for a group name, since the tab's rows appear only after it is selected; the check
        // after it reads every visible text, tab labels included.
        waitFor("the groups") { visibleTexts(main.window.decorView).contains("Notícias") }
        val texts = visibleTexts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Favourites", "Regions", "Sertanejo", "Notícias", "Vídeos")))
    }

    @Test
    fun anUnchangedListIsKeptAndTheMainScreenOpensOnceWithItsFavourites() {
        server = startBackend()
        val first = startProgram()
        // Counts the list requests made by the first start, so the second start can be shown to
        // add none.
        val requests = server!!.requests.count { it.startsWith("list/") }
        // Link 102 is marked as a favourite directly in the database, so the second start has a
        // stored favourite to show.
        onDbThread { FavoriteHelper.changeFavorite(first, FavoriteHelper.convertLinkToFavorite(first.m_arrWhole.first { it.nAppLinkId == 102 }.apply { bFav = true }), true, false) }
        // the next start: the server's key equals the stored one (update=0)
        fun receivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.map { it.broadcastReceiver }
        // Receivers registered before the second screen exists, so the ones it adds can be told
        // apart at the end.
        val earlier = receivers()
        // A second BaseActivity is built directly, as if the app were started again with data
        // already stored.
        val screen = Robolectric.buildActivity(BaseActivity::class.java).setup()
        val again = screen.get()
        // Done once no wait is pending and the list is loaded.
        waitFor("the list check") { again.m_mgrWait.m_waitCount == 0 && again.m_arrWhole.isNotEmpty() }
        assertEquals(requests, server!!.requests.count { it.startsWith("list/") })
        // No activity was started, so the main screen did not open a second time.
        assertEquals(null, shadowOf(again).nextStartedActivity)
        assertEquals(first.m_arrWhole.map { it.nAppLinkId }, again.m_arrWhole.map { it.nAppLinkId })
        // the stored favourite (third in the public list) shows hearted, and its heart removes it
        val public = list<com.veldeto.country.br.component.activity.PublicFragment>(again)
        waitFor("the public rows") { public.findViewHolderForAdapterPosition(2) != null }
        val row = public.findViewHolderForAdapterPosition(2)!!.itemView
        // createdFromResId tells which drawable the heart's background came from; the filled heart
        // marks a favourite.
        assertEquals(R.drawable.ic_like_on_medium, shadowOf(row.findViewById<android.view.View>(R.id.tvFav).background).createdFromResId)
        row.findViewById<android.view.View>(R.id.llFav).performClick()
        // onDbThread returns the block's value, so the wait polls the stored favourites until none
        // is left.
        waitFor("the favourite removed") { onDbThread { FavoriteHelper.getListFavorite(again)!!.isEmpty() } }
        // closed, the main screen and its tabs leave no receiver behind
        screen.pause().stop().destroy()
        // After pause, stop and destroy, every receiver that was not there before must be gone, so
        // the difference must be empty.
        assertEquals(listOf<Any>(), receivers() - earlier.toSet())
    }

    @Test
    fun aListAnswerWithAnErrorCodeKeepsTheListAndOldFavouritesMoveOnFirstStore() {
        server = startBackend()
        // a favourite of the old database, kept before the Room one existed
        com.veldeto.country.br.old.DbFavorite.setFavorite(RuntimeEnvironment.getApplication(), 103, true)
        val first = startProgram()
        // The old favourite for 103 shows up in the Room store once the first start has stored the
        // list.
        assertEquals(listOf(103), onDbThread { FavoriteHelper.getListFavorite(first)!!.map { it.nAppLinkId } })
        val jobs = first.getSystemService(android.app.job.JobScheduler::class.java).allPendingJobs
        // single() also requires exactly one pending job, and it must run JobHbService.
        assertEquals(JobHbService::class.java.name, jobs.single().service.className)
        // a country the server does not know: res_code 2, the list stays and no screen opens
        AppPrefs.writeServiceKey(first, "zz")
        // Asks for the list again directly, without restarting the screen.
        first.retroTubeGetList()
        // The count of 3 includes the requests made during start-up, so reaching it means this
        // call's request was answered.
        waitFor("the answer") { server!!.requests.count { it.startsWith("get_list.php") } == 3 && first.m_mgrWait.m_waitCount == 0 }
        assertEquals(null, shadowOf(first).nextStartedActivity)
        // All five links from before are still there after the error answer.
        assertEquals(5, first.m_arrWhole.size)
    }

    @Test
    fun withNoServerTheLauncherStaysAndSaysSo() {
        val start = Robolectric.buildActivity(com.veldeto.country.br.component.activity.StartActivity::class.java).setup().get()
        // With no backend the request fails; no pending wait means the failure has been handled.
        waitFor("the failure") { start.m_mgrWait.m_waitCount == 0 }
        assertEquals(null, shadowOf(start).nextStartedActivity)
        // The toast shows the app's no-connection string.
        assertEquals(start.getString(R.string.no_connected_network), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theHeartbeatJobAsksAtMostTwiceADayAndWaitsAnHourAfterAnAnswer() {
        val app = RuntimeEnvironment.getApplication()
        // Built by hand with the heartbeat job id, as the job is started directly here rather than
        // by the scheduler.
        val params = android.app.job.JobParameters(null, "", StartActivity.HEARTBEAT_JOB_ID, android.os.PersistableBundle(),
            android.os.Bundle(), null, 0, false, false, false, null, null, null)
        // Each call builds a new service, so only the heartbeat times stored in AppPrefs carry
        // over between runs.
        fun runJob() = Robolectric.buildService(JobHbService::class.java).create().get().onStartJob(params)
        val backend = startBackend().also { server = it }
        fun beats() = backend.requests.count { it.startsWith("heartbeat.php") }
        val lNow = System.currentTimeMillis()
        val lHour = 60 * 60 * 1000L

        assertTrue(runJob())    // never sent
        waitFor("the heartbeat") { beats() == 1 }
        // onStartJob returning false means the job started no work, so no request went out.
        assertFalse(runJob())   // answered just now: not for 12 hours
        // Worked case: the last success 13 h ago passes the 12-hour rule, but the check 30 min ago
        // is still inside the hour, so the job declines.
        AppPrefs.writeLastHeartbeatSuccessTime(app, lNow - 13 * lHour)
        AppPrefs.writeLastHeartbeatCheckTime(app, lNow - lHour / 2)
        assertFalse(runJob())   // a later answer half an hour ago: the hour first
        // A success time of 0 stands for never answered; the recent check alone still blocks the
        // job.
        AppPrefs.writeLastHeartbeatSuccessTime(app, 0)
        assertFalse(runJob())   // the same before any success
        // A check 1 h and 1 s ago is past the hour, and with no success recorded nothing else
        // blocks, so a second request goes out.
        AppPrefs.writeLastHeartbeatCheckTime(app, lNow - lHour - 1000)
        assertTrue(runJob())
        waitFor("the next heartbeat") { beats() == 2 }
    }
}
