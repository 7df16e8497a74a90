/*
 * Robolectric tests of the LinkHelper, GroupHelper and CountryHelper calls. Rows written with
 * resetData are read back and checked, and every database call runs inside onDbThread.
 */
package com.veldeto.country.br

import org.robolectric.RuntimeEnvironment
import com.veldeto.country.br.common.ComEncrypt
import com.veldeto.country.br.data.db.helper.CountryHelper
import com.veldeto.country.br.data.db.helper.GroupHelper
import com.veldeto.country.br.data.db.helper.LinkHelper
import com.veldeto.country.br.data.model.list.CountryArray
import com.veldeto.country.br.data.model.list.TubeArray
import com.veldeto.country.br.data.model.list.TubeGroupArray
import com.veldeto.country.br.data.model.vodata.CountryVo
import com.veldeto.country.br.data.model.vodata.TubeGroupVo
import com.veldeto.country.br.data.model.vodata.TubeLinkVo
import com.veldeto.country.br.global.MyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication() as MyApp

    @Before
    fun setUp() = resetAppDatabase()

    /**
     * The title is stored encoded, as the server sends it, so the read path has to decode it.
     * Every link here is in group 1.
     */
    private fun link(id: Int, title: String, score: Int, playType: Int) = TubeLinkVo(
        nAppLinkId = id, nGroupId = 1, strTitle = ComEncrypt.encodeText(title), nScore = score,
        nPlayType = playType, strLink = "http://127.0.0.1/$id")

    @Test
    fun linksGroupsAndCountriesRoundTripThroughTheCommittedDaos() {
        val links = TubeArray().apply { add(link(1, "Rádio Um", 5, 1)); add(link(2, "Video Two", 9, 2)) }
        val groups = TubeGroupArray().apply { add(TubeGroupVo(1, "Sertanejo", "a", "", 1)) }
        val countries = CountryArray().apply { add(CountryVo("br", "BR", "Brasil", "", "1")) }

        val read = TubeArray()
        val readGroups = TubeGroupArray()
        val readCountries = CountryArray()
        // All writes and reads run in one onDbThread block; its last value, the group name,
        // becomes the block's result.
        val groupName = onDbThread {
            LinkHelper.resetData(context, links)
            GroupHelper.resetData(context, groups)
            CountryHelper.resetData(context, countries)
            LinkHelper.getLinkAll(context, read)
            GroupHelper.getGroupAll(context, readGroups)
            CountryHelper.getCountryAll(context, readCountries)
            GroupHelper.getGroupName(context, 1)
        }

        // ORDER BY score DESC; the lower-case title is made from the decoded one
        assertEquals(listOf(2, 1), read.map { it.nAppLinkId })
        // read[1] is link 1, with score 5 after score 9. Its decoded title, lower-cased, gives the
        // expected string with the accent kept.
        assertEquals("rádio um", read[1].strLowerTitle)
        // Both call forms are used: the property form for play type 1 and the function form for
        // play type 2.
        assertTrue(read[1].isRadioTypeCheck && read[0].isTubeTypeCheck())
        assertFalse(read[0].isRadioTypeCheck())
        assertEquals("Sertanejo", groupName)
        assertEquals(1, readGroups.getRunGroup().size)
        assertEquals("Brasil", readCountries[0].sname)
    }

    @Test
    fun resetDataReplacesTheWholeTable() {
        val read = TubeArray()
        onDbThread {
            LinkHelper.resetData(context, TubeArray().apply { add(link(1, "A", 1, 1)); add(link(2, "B", 1, 1)) })
            LinkHelper.resetData(context, TubeArray().apply { add(link(3, "C", 1, 1)) })
            LinkHelper.getLinkAll(context, read)
        }
        // The second resetData removed links 1 and 2 before writing link 3, so only id 3 remains,
        // not all three.
        assertEquals(listOf(3), read.map { it.nAppLinkId })
    }
}
