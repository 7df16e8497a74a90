/*
 * Keeps the recently played links in the app database and converts them to and from TubeLinkVo.
 * Rows read as a plain list or as LiveData, and asking for the LiveData also starts a purge of old
 * entries. New rows are stamped with a creation time when inserted. Favorite state is stored as
 * nFav 1 or 2, the same encoding the favorites use.
 */
package com.veldeto.country.br.data.db.helper

import android.content.Context

import androidx.lifecycle.LiveData

import com.veldeto.country.br.common.ComEtc
import com.veldeto.country.br.data.db.AppDatabase
import com.veldeto.country.br.data.model.vodata.RecentVo
import com.veldeto.country.br.data.model.vodata.TubeLinkVo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RecentHelper {
    fun getList(context: Context): List<RecentVo> {
        return AppDatabase.getInstance(context).daoRecent().getRecentList()
    }

    fun getLiveDataList(context: Context): LiveData<List<RecentVo>> {
        // The purge runs in a new IO coroutine and is not awaited. The LiveData is returned at
        // once, so the caller gets it before clearing is known to have finished.
        CoroutineScope(Dispatchers.IO).launch {
            AppDatabase.getInstance(context).daoRecent().clearOldData()
        }
        return AppDatabase.getInstance(context).daoRecent().getRecentLiveData()
    }

    fun updateRecent(context: Context, vo: RecentVo) {
        AppDatabase.getInstance(context).daoRecent().update(vo)
    }

    fun insertRecent(context: Context, vo: RecentVo) {
        // Overwrites any create_time the caller set, so each inserted row carries the time of this
        // insert.
        vo.create_time = ComEtc.getCreateTime()
        AppDatabase.getInstance(context).daoRecent().insert(vo)
    }

    fun convertRecentToLink(rvo: RecentVo): TubeLinkVo {
        val vo = TubeLinkVo()
        vo.nAppLinkId = rvo.nAppLinkId
        vo.nGroupId = rvo.nGroupId
        vo.nLinkId = rvo.nLinkId
        vo.strIcon = rvo.strIcon
        vo.strGroupName = rvo.strGroupName
        vo.strGenre = rvo.strGenre
        vo.strTitle = rvo.strTitle
        vo.strDescription = rvo.strDescription
        vo.nRadioType = rvo.nRadioType
        vo.nPlayType = rvo.nPlayType
        vo.nPlayMode = rvo.nPlayMode
        vo.nSortType = rvo.nSortType
        vo.strLink = rvo.strLink
        vo.nScore = rvo.nScore
        vo.nNew = rvo.nNew
        vo.nLikeCount = rvo.nLikeCount
        vo.nFavCount = rvo.nFavCount
        // Any nFav other than 1 gives false. No order value is copied, so the link keeps
        // TubeLinkVo's default nOrd.
        vo.bFav = rvo.nFav == 1
        return vo
    }

    /**
     * Leaves create_time unset. insertRecent fills it in, so converted rows should be saved
     * through insertRecent.
     */
    fun convertLinkToRecent(vo: TubeLinkVo): RecentVo {
        val rvo = RecentVo()
        rvo.nAppLinkId = vo.nAppLinkId
        rvo.nGroupId = vo.nGroupId
        rvo.nLinkId = vo.nLinkId
        rvo.strIcon = vo.strIcon
        rvo.strGroupName = vo.strGroupName
        rvo.strGenre = vo.strGenre
        rvo.strTitle = vo.strTitle
        rvo.strDescription = vo.strDescription
        rvo.nRadioType = vo.nRadioType
        rvo.nPlayType = vo.nPlayType
        rvo.nPlayMode = vo.nPlayMode
        rvo.nSortType = vo.nSortType
        rvo.strLink = vo.strLink
        rvo.nScore = vo.nScore
        rvo.nNew = vo.nNew
        rvo.nLikeCount = vo.nLikeCount
        rvo.nFavCount = vo.nFavCount
        // Writes only 1 or 2. For example, bFav true gives 1.
        rvo.nFav = if (vo.bFav) 1 else 2
        return rvo
    }

}
