/*
 * Drives the main screen's lists against BackendServer. The tests cover sorting and favouriting
 * the public list, reordering favourites by drag, local search and a country switch, and a paged
 * server search that survives a dropped connection; the last test checks TubeArray's sorts and
 * slots on their own. Each test gets a fresh database reset and server in setUp, enters through
 * startProgram, polls with waitFor and reads titles from rows laid out by hand, and reads the
 * database through onDbThread.
 */
package com.veldeto.country.br

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldeto.country.br.component.activity.BaseActivity
import com.veldeto.country.br.component.activity.PublicFragment
import com.veldeto.country.br.component.fragment.CountryFragment
import com.veldeto.country.br.component.fragment.LikeFragment
import com.veldeto.country.br.component.fragment.SearchLocalFragment
import com.veldeto.country.br.component.fragment.SearchRemoteFragment
import com.veldeto.country.br.data.db.helper.LinkHelper
import com.veldeto.country.br.component.service.AppService
import com.veldeto.country.br.data.db.helper.FavoriteHelper
import com.veldeto.country.br.data.model.list.TubeArray
import com.veldeto.country.br.data.model.vodata.TubeLinkVo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BackendServer

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The reset comes before the server and the program start, so this test's program opens
        // new database singletons and its first tap is not dropped.
        resetAppDatabase()
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    private fun titles(rv: RecyclerView): List<String> {
        // A RecyclerView creates child views only when it is laid out, and the test has no window.
        // Measuring and then laying out at 1080 x 4000 binds every row that fits, and childCount
        // counts only those rows.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.v_tvAppTitle).text.toString() }
    }

    @Test
    fun thePublicListSortsAndItsFavouriteShowsInTheFavouritesTab() {
        val main = startProgram()
        val public = list<PublicFragment>(main)
        waitFor("the public rows") { titles(public).size == 5 }
        assertEquals(listOf("Rádio Caipira FM", "Notícias 24h", "Viola Brasil", "Band News", "Festa do Peão (vídeo)"), titles(public))
        // v_llSort belongs to the main screen, not the fragment. One click switches the public
        // list to name order, which the wait detects by Band News coming first.
        main.findViewById<android.view.View>(R.id.v_llSort).performClick()
        waitFor("sorted by name") { titles(public).first() == "Band News" }
        assertEquals(listOf("Band News", "Festa do Peão (vídeo)", "Notícias 24h", "Rádio Caipira FM", "Viola Brasil"), titles(public))

        // the heart of "Viola Brasil"
        public.getChildAt(4).findViewById<android.view.View>(R.id.llFav).performClick()
        // The favourites are read on a worker thread at each poll. The stored ids must be exactly
        // 102, the fifth row in name order.
        waitFor("the stored favourite") { onDbThread { FavoriteHelper.getListFavorite(main)!!.map { it.nAppLinkId } } == listOf(102) }
        waitFor("the favourites tab") { titles(list<LikeFragment>(main)) == listOf("Viola Brasil") }
        // the favourite hit goes through AppService, which the host starts
        var intent: android.content.Intent? = null
        // The started service is read from the application's shadow; nextStartedService removes
        // it, so the intent is kept in a variable for building the service.
        waitFor("the hit service") { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService; intent != null }
        // Robolectric does not run started services, so AppService is created from that intent and
        // given one onStartCommand with flags 0 and start id 1. The server's request log is then
        // polled for hit_count.php with alink_id=102.
        org.robolectric.Robolectric.buildService(AppService::class.java, intent).create().startCommand(0, 1)
        waitFor("the hit") { server.requests.any { it.startsWith("hit_count.php") && it.contains("alink_id=102") } }
    }

    @Test
    fun aDraggedFavouriteKeepsItsNewPlace() {
        val main = startProgram()
        val public = list<PublicFragment>(main)
        waitFor("the public rows") { titles(public).size == 5 }
        public.getChildAt(0).findViewById<android.view.View>(R.id.llFav).performClick()
        waitFor("the first favourite") { onDbThread { FavoriteHelper.getListFavorite(main)!!.size } == 1 }
        Thread.sleep(com.veldeto.country.br.lib.BlockTouchTimer.BLOCK_TIME)   // a quicker tap would be dropped
        public.getChildAt(1).findViewById<android.view.View>(R.id.llFav).performClick()
        val likes = list<LikeFragment>(main)
        waitFor("both favourites") { titles(likes) == listOf("Notícias 24h", "Rádio Caipira FM") }   // newest first
        // the row dragged from the top to the second place
        (likes.adapter as com.veldeto.country.br.adapter.LikeListAdapter).onRowMoved(0, 1)
        waitFor("the new order") { titles(likes) == listOf("Rádio Caipira FM", "Notícias 24h") }
        // The move is stored as well as shown: the stored ids 101, 103 follow the new row order.
        waitFor("the stored order") { onDbThread { FavoriteHelper.getListFavorite(main)!!.map { it.nAppLinkId } } == listOf(101, 103) }
    }

    @Test
    fun localSearchFindsByTitleAndAChosenCountryReloadsTheLists() {
        val main = startProgram()
        // search: the query typed into the search field
        main.findViewById<android.view.View>(R.id.v_llSearch).performClick()
        waitFor("the search screen") { main.supportFragmentManager.fragments.any { it is SearchLocalFragment && it.isResumed } }
        val search = main.supportFragmentManager.fragments.filterIsInstance<SearchLocalFragment>().first().requireView()
        // Passing true as the submit argument to setQuery fires the query listener as a search key
        // would. NOT finds Notícias 24h even though the case differs.
        search.findViewById<androidx.appcompat.widget.SearchView>(R.id.v_svSearch).setQuery("NOT", true)
        val found = search.findViewById<RecyclerView>(R.id.v_recyclerView)
        waitFor("the result") { titles(found) == listOf("Notícias 24h") }

        // the drawer's country choice: Portugal's list replaces Brazil's
        main.onBackPressed()
        // The country entry is clicked on the main screen, after back has left the search screen.
        main.findViewById<android.view.View>(R.id.v_llCountry).performClick()
        waitFor("the countries") { main.supportFragmentManager.fragments.any { it is CountryFragment && it.isResumed } }
        val countries = main.supportFragmentManager.fragments.filterIsInstance<CountryFragment>().first().requireView()
            .findViewById<RecyclerView>(R.id.v_recyclerView)
        // Layout is redone on every poll, because the rows only appear once the adapter has its
        // data.
        waitFor("both countries") { countries.apply { measure(0, 0); layout(0, 0, 1080, 2000) }.childCount == 2 }
        countries.getChildAt(1).performClick()
        var next: android.content.Intent? = null
        waitFor("the main screen again") { next = shadowOf(main).nextStartedActivity; next != null }
        // Choosing a country starts the main screen again. That intent is built into a second
        // BaseActivity, whose m_arrWhole must hold only link 201.
        val again = org.robolectric.Robolectric.buildActivity(BaseActivity::class.java, next).setup().get()
        waitFor("Portugal's list") { again.m_arrWhole.map { it.nAppLinkId } == listOf(201) }
    }

    @Test
    fun withNoStoredListTheServerSearchesPageByPageUntilItsLastPage() {
        val main = startProgram()
        // The stored list is replaced by an empty TubeArray on a worker thread, and loadList
        // reloads from it. With nothing stored, the search button then opens SearchRemoteFragment.
        onDbThread { LinkHelper.resetData(main, TubeArray()) }
        main.loadList()
        waitFor("the empty list") { main.m_arrWhole.isEmpty() && main.m_mgrWait.m_waitCount == 0 }
        main.findViewById<android.view.View>(R.id.v_llSearch).performClick()
        waitFor("the server's search") { main.supportFragmentManager.fragments.any { it is SearchRemoteFragment && it.isResumed } }
        val search = main.supportFragmentManager.fragments.filterIsInstance<SearchRemoteFragment>().first().requireView()
        // out of reach, the search fails; the same text asked again once the server is back is searched
        server.stop()
        search.findViewById<androidx.appcompat.widget.SearchView>(R.id.v_svSearch).setQuery("a", true)
        waitFor("the failure") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == main.getString(R.string.no_connected_network) }
        // A new server replaces the stopped one, so the counts below see only the requests made
        // from here on.
        server = startBackend()
        // Two rows per page means the five results come in pages at nkey 0, 2 and 4.
        server.searchPageMax = 2
        search.findViewById<androidx.appcompat.widget.SearchView>(R.id.v_svSearch).setQuery("a", true)
        val found = search.findViewById<RecyclerView>(R.id.v_recyclerView)
        fun asked() = server.requests.count { it.startsWith("get_search.php") }
        // a screen that shows about two rows: the user scrolls to the end of each page
        fun scrollToEnd() {
            // At 300 pixels high, about two rows are bound, and scrolling by 10000 reaches the
            // bottom of whatever is loaded.
            found.apply { measure(0, 0); layout(0, 0, 1080, 300); scrollBy(0, 10000) }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))   // the footer's wait
        }
        val adapter = found.adapter as com.veldeto.country.br.adapter.SearchListAdapter
        // Each poll scrolls again, because every new page makes the list longer. The wait ends
        // when all five rows are held and m_bShowMore is off.
        waitFor("all five, two at a time") { scrollToEnd(); adapter.m_arrLink.size == 5 && !adapter.m_bShowMore }
        // each page's end asked for the next, until the server said it was the last (nkey -1)
        assertEquals(listOf("nkey=0", "nkey=2", "nkey=4"), server.requests.filter { it.startsWith("get_search.php") }.map { it.substringAfterLast("&") })
        // One more scroll after the last page must not send a fourth get_search.php request.
        scrollToEnd()
        assertEquals(3, asked())
    }

    @Test
    fun tubeArrayRules() {
        // Only the id, score and lower-case title are set; every other field keeps TubeLinkVo's
        // default.
        fun vo(id: Int, score: Int, title: String) = TubeLinkVo(nAppLinkId = id, nScore = score, strLowerTitle = title)
        val arr = TubeArray().apply { add(vo(3, 5, "c")); add(vo(1, 9, "b")); add(vo(2, 5, "a")) }
        arr.sort()       // score down, then id up
        assertEquals(listOf(1, 2, 3), arr.map { it.nAppLinkId })
        arr.sort4()      // by lower-case title
        assertEquals(listOf(2, 1, 3), arr.map { it.nAppLinkId })
        arr.sort2()      // by id, as the binary search needs
        // The binary search is only used after sort2 has ordered the array by id. Id 4 is absent,
        // so the lookup returns null.
        assertEquals(3, arr.getLinkBinSearch(3)!!.nAppLinkId)
        assertNull(arr.getLinkBinSearch(4))

        val many = TubeArray().apply { (1..40).forEach { add(vo(it, 0, "")) } }
        // 40 rows with a spacing of 20. Afterwards, two or three rows have nPlayType 98, the first
        // of them within the first three places, and nNo numbers every row from 1 to the size.
        many.makeAdsList(20)
        // one slot near the start of every 20 rows (the last one only if it falls inside the list)
        assertTrue(many.count { it.nPlayType == 98 } in 2..3)
        assertTrue(many.indexOfFirst { it.nPlayType == 98 } < 3)
        assertEquals((1..many.size).toList(), many.map { it.nNo })
        // A second call on the same array keeps the count of nPlayType 98 rows in the same range
        // and keeps all 40 data rows, so slots do not pile up.
        many.makeAdsList(20)    // made again, the old slots go first
        assertTrue(many.count { it.nPlayType == 98 } in 2..3)
        assertEquals(40, many.count { it.nPlayType != 98 })
    }
}
