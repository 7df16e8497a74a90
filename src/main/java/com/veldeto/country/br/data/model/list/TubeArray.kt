/*
 * Holds video link items and provides the ordering, lookup and rearranging operations performed on
 * them, all applied in place. Four comparators supply the sort orders. getLinkBinSearch relies on
 * the list already being in the ascending nAppLinkId order that sort2 produces, while
 * getIndexFromId scans and needs no order. Ads are marked by nPlayType: makeAdsList inserts
 * placeholder items of type 98 and renumbers, clearAdsData removes those placeholders, and
 * setAdTop moves items of type 98 or 99 to the front.
 */
package com.veldeto.country.br.data.model.list

import android.os.Parcelable

import com.veldeto.country.br.common.ComTime
import com.veldeto.country.br.data.model.vodata.TubeLinkVo

import java.util.Collections
import java.util.Comparator
import java.util.Random

import kotlinx.android.parcel.Parcelize

@Parcelize
class TubeArray : ArrayList<TubeLinkVo>(), Parcelable {
    override val size: Int
        get() = super.size

    override fun contains(element: TubeLinkVo): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: TubeLinkVo): Int {
        return super.indexOf(element)
    }

    override fun remove(element: TubeLinkVo): Boolean {
        return super.remove(element)
    }

    override fun lastIndexOf(element: TubeLinkVo): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): TubeLinkVo {
        return super.removeAt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun sort() {
        try {
            // Orders by nScore descending, with ties broken by ascending nAppLinkId; any exception
            // thrown while sorting is caught and ignored.
            Collections.sort(this, MyComparator())
        } catch (_e: Exception) {
        }
    }

    fun sort2(){
        // Ascending nAppLinkId, the order getLinkBinSearch requires.
        Collections.sort(this, MyComparator2())
    }

    fun sort3(){
        // Descending nOrd.
        Collections.sort(this, MyComparator3())
    }

    fun sort4(){
        // Ascending strLowerTitle.
        Collections.sort(this, MyComparator4())
    }

    fun setAdTop(){
        // Scanning from the end lets removeAt(i) skip no unvisited item, so arrItemAd collects ads
        // last-first. Reinserting from its end at index 0 leaves them reversed at the front: [A,
        // ad1, B, ad2] becomes [ad2, ad1, A, B].
        val arrItemAd = TubeArray()
        for (i in size -1 downTo 0) {
            val vo = get(i)
            if (vo.nPlayType == 99 || vo.nPlayType == 98) {
                removeAt(i)
                arrItemAd.add(vo)
            }
        }
        if (arrItemAd.size > 0) {
            for (i in arrItemAd.size-1 downTo 0) {
                val vo = arrItemAd[i]
                add(0, vo)
            }
        }
    }

    fun clearAdsData(){
        var vo: TubeLinkVo
        // The backward loop means each removal shifts only items already checked. Only type 98
        // placeholders are removed; type 99 items stay.
        for (i in size -1 downTo 0) {
            vo = get(i)
            if (vo.nPlayType == 98) {
                removeAt(i)
            }
        }
    }

    fun makeAdsList(nCount: Int){
        // Old placeholders are removed first, so repeated calls do not pile them up. nCount is the
        // spacing and must be positive: zero passes the size check and then throws
        // ArithmeticException at size / nCount.
        clearAdsData()
        if (size < nCount)
            return

        // nLast is fixed before any insertion and covers the original size plus one slot per
        // nCount items. At each i equal to nCount × nAdCount, a placeholder goes at a random index
        // from i to i + 2, but only if that index is below nLast - 1. Example: size 10 and nCount
        // 5 give nLast 12; the inserts at 0..2 and 5..7 always succeed, and at i = 10 only a draw
        // of 10 passes, so 2 or 3 placeholders result.
        val nLast = size + size / nCount
        var nAdCount = 0
        for (i in 0 until nLast) {
            if((nLast / nCount) != 0 && (nCount * nAdCount) == i){
                val nCounter = i
                val rand = Random()
                val v = rand.nextInt((nCounter+3) - nCounter) + nCounter
                if(nLast-1 > v){
                    val vo = TubeLinkVo()
                    vo.nPlayType = 98
                    add(v, vo)
                    nAdCount++
                }
            }
        }
        // Insertions shift positions, so nNo is recomputed for every item.
        renumber()
    }

    fun renumber(){
        var i = 0
        while (i < size) {
            val vo = get(i)
            // nNo becomes the 1-based position: the item at index 0 gets 1.
            vo.nNo = ++i
        }
    }

    fun getGroupList(arrGroupArray: TubeGroupArray) : Unit{
        // Appends to each group's m_arrLink every link whose nGroupId matches. Existing entries
        // are kept, so calling this twice duplicates them.
        for(groupVo in arrGroupArray){
            for(vo in this){
                if(groupVo.nGroupId == vo.nGroupId)
                    groupVo.m_arrLink.add(vo)
            }
        }
    }



    //리스트에서 아이디로 상세 정보 가져오기 (binary search)
    fun getLinkBinSearch(_nAppLinkId: Int): TubeLinkVo? {
        // Searches the whole list. An empty list gives binSearch(0, -1), which falls to the
        // single-item branch, fails isValidPosition(0) and yields null.
        val nIdx = binSearch(0, size - 1, _nAppLinkId)
        return if (nIdx < 0) null else get(nIdx)
    }

    //아이디로 이진 탐색하여 위치를 반환 (없으면 -1)
    private fun binSearch(nFirst: Int, nLast: Int, _nAppLinkId: Int): Int {
        // Ranges of three or more compare the middle item and recurse into one half; a two-item
        // range checks both ends; a range of one or less checks only nFirst. Example: for ids [3,
        // 5, 8, 9], searching 8 centers on 5, sees 8 is larger, then checks range 2..3 directly
        // and returns 2.
        var nCenter = (nFirst + nLast) / 2
        val nCount = nLast - nFirst + 1
        var vo: TubeLinkVo
        if (nCount > 2) {
            if (!isValidPosition(nCenter))
                return -1
            vo = get(nCenter)
            return if (vo.nAppLinkId == _nAppLinkId)
                nCenter
            else if (_nAppLinkId < vo.nAppLinkId)
                binSearch(nFirst, nCenter - 1, _nAppLinkId)
            else
                binSearch(nCenter + 1, nLast, _nAppLinkId)
        } else if (nCount == 2) {
            if (!isValidPosition(nFirst))
                return -1
            vo = get(nFirst)
            if (vo.nAppLinkId == _nAppLinkId)
                return nFirst
            if (!isValidPosition(nLast))
                return -1
            vo = get(nLast)
            return if (vo.nAppLinkId == _nAppLinkId)
                nLast
            else
                -1
        } else {
            if (!isValidPosition(nFirst))
                return -1
            vo = get(nFirst)
            return if (vo.nAppLinkId == _nAppLinkId)
                nFirst
            else
                -1
        }
    }

    fun getIndexFromId(_nAppLinkId: Int): Int {
        var vo: TubeLinkVo
        // Linear scan that returns the first match, so it works in any order.
        for (i in 0 until size) {
            vo = get(i)
            if (vo.nAppLinkId == _nAppLinkId)
                return i
        }
        return -1
    }

    fun getLinkFromId(_nAppLinkId: Int): TubeLinkVo? {
        val nIdx = getIndexFromId(_nAppLinkId)
        return if (nIdx < 0) null else get(nIdx)
    }

    internal fun isValidPosition(nPosition: Int): Boolean {
        if (nPosition < 0)
            return false
        // True only for 0 ≤ nPosition < size.
        return if (size == 0) false else size > nPosition

    }

    fun getPositionAndSelect(_nAppLinkId: Int) : Int{
        var nPosition = -1
        var vo: TubeLinkVo
        // Every item's bSelected is cleared and each match is set. With duplicate ids all of them
        // are selected and the last index is returned; -1 means no match.
        for ((i, vo1) in this.withIndex()) {
            vo = vo1
            vo.bSelected = false
            if (vo.nAppLinkId == _nAppLinkId) {
                vo.bSelected = true
                nPosition = i
            }
        }
        return nPosition
    }

    fun shuffle(){
        val arrShuffle = TubeArray()
        // Lists of zero or one item are left unchanged.
        if (size < 2)
            return

        val rand = Random()
        rand.setSeed(ComTime.getCurrentTime())
        var nPosition: Int
        // Repeatedly draws a uniformly random remaining item into arrShuffle and removes it, which
        // empties this list into a random permutation; the items are then appended back in drawn
        // order.
        while (this.size > 0) {
            nPosition = 0
            if (size != 1)
                nPosition = rand.nextInt(this.size)
            val vo = get(nPosition)
            arrShuffle.add(vo)
            removeAt(nPosition)
        }
        for(i in 0 until arrShuffle.size){
            val vo = arrShuffle[i]
            add(vo)
        }
        arrShuffle.clear()
    }


    inner class MyComparator : Comparator<TubeLinkVo> {
        fun compareInt(a1: Int, a2: Int): Int {
            if (a1 > a2) {
                return 1
            } else if (a1 == a2) {
                return 0
            }
            return -1
        }

        override fun compare(lhs: TubeLinkVo, rhs: TubeLinkVo): Int {
            // Negating the result puts higher nScore first; equal scores fall back to ascending
            // nAppLinkId.
            var nRet = compareInt(lhs.nScore, rhs.nScore) * (-1)
            if (nRet == 0)
                nRet = compareInt(lhs.nAppLinkId, rhs.nAppLinkId)

            return nRet
        }
    }

    inner class MyComparator2 : Comparator<TubeLinkVo> {
        fun compareInt(a1: Int, a2: Int): Int {
            if (a1 > a2) {
                return 1
            } else if (a1 == a2) {
                return 0
            }
            return -1
        }

        override fun compare(lhs: TubeLinkVo, rhs: TubeLinkVo): Int {
            return compareInt(lhs.nAppLinkId, rhs.nAppLinkId)
        }
    }

    inner class MyComparator3 : Comparator<TubeLinkVo>{
        override fun compare(vo1: TubeLinkVo, vo2: TubeLinkVo): Int {
            // Returns 1 when vo1.nOrd is smaller, so higher nOrd sorts first.
            return if (vo1.nOrd < vo2.nOrd)
                1
            else if (vo1.nOrd > vo2.nOrd)
                -1
            else
                0
        }
    }

    inner class MyComparator4 : Comparator<TubeLinkVo>{
        override fun compare(vo1: TubeLinkVo, vo2: TubeLinkVo): Int {
            // Equal titles keep their previous relative order, because Collections.sort is stable.
            return if (vo1.strLowerTitle.compareTo(vo2.strLowerTitle) > 0)
                1
            else if (vo1.strLowerTitle.compareTo(vo2.strLowerTitle) < 0)
                -1
            else
                0
        }
    }

}
