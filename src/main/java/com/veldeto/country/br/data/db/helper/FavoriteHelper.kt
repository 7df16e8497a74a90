/*
 * Stores favorites in the app database and converts them to and from the TubeLinkVo items the
 * lists show. A stored nFav of 1 means favorite and 2 means not favorite, and the two converters
 * apply this rule in both directions. Adding a favorite takes the next order number from the
 * database before the insert. isFavorite marks a loaded TubeArray from the stored rows by matching
 * nAppLinkId. A hit can also be reported through ComEtc.
 */
package com.veldeto.country.br.data.db.helper

import android.content.Context

import com.veldeto.country.br.common.ComEtc
import com.veldeto.country.br.data.db.AppDatabase
import com.veldeto.country.br.data.model.list.TubeArray
import com.veldeto.country.br.data.model.vodata.FavoriteVo
import com.veldeto.country.br.data.model.vodata.TubeLinkVo

object FavoriteHelper {

    fun getListFavorite(context: Context): List<FavoriteVo>? {
        return AppDatabase.getInstance(context).daoFavorite().getListFavorite()
    }

    /**
     * Appends to arr without clearing it first, so callers that reload must empty the list
     * themselves. If the query gives null, arr is left unchanged.
     */
    fun getListFavorite(context: Context, arr: TubeArray) {
        val list = AppDatabase.getInstance(context).daoFavorite().getListFavorite() ?: return
        for (fvo in list) {
            arr.add(convertFavoriteToLink(fvo))
        }
    }

    fun updateByOrd(context: Context, fvo: FavoriteVo) {
        AppDatabase.getInstance(context).daoFavorite().update(fvo)
    }

    /**
     * Sends one update per item. Each row is rebuilt from the link, so its nOrd and its nFav
     * (taken from bFav) are written back together.
     */
    fun updateListByOrd(context: Context, arr: TubeArray) {
        for (vo in arr) {
            AppDatabase.getInstance(context).daoFavorite().update(convertLinkToFavorite(vo))
        }
    }

    fun changeFavorite(context: Context, fvo: FavoriteVo, bFavorite: Boolean, bHitUse: Boolean) {

        if (bFavorite) {
            // Takes the order from the database before the insert, so a new favorite gets the next
            // position and does not keep whatever nOrd it arrived with.
            fvo.nOrd = AppDatabase.getInstance(context).daoFavorite().getNextOrd()
            AppDatabase.getInstance(context).daoFavorite().insert(fvo)
        } else {
            AppDatabase.getInstance(context).daoFavorite().delete(fvo)
        }

        if(bHitUse)
            // The last argument is 1 when adding and 2 when removing, the same codes as nFav. No
            // hit is sent unless bHitUse is set.
            ComEtc.sendLiveHit(context, 1, fvo.nAppLinkId, fvo.nLinkId, if (bFavorite) 1 else 2)
    }

    fun updateFavorite(context: Context, fvo: FavoriteVo) {
        AppDatabase.getInstance(context).daoFavorite().update(fvo)
    }

    fun isFavorite(context: Context, arr: TubeArray) {
        if (arr.size == 0) {
            for (vo in arr) {
                vo.bFav = false
            }
            return
        }

        // The favorites are read once for the whole array. If the query gives null, every item
        // gets bFav false.
        val flist = AppDatabase.getInstance(context).daoFavorite().getListFavorite()
        for (vo in arr) {
            if (flist == null) {
                vo.bFav = false
                continue
            }
            for (fvo in flist) {
                // An item with no matching favorite keeps its earlier bFav and nOrd. If several
                // rows share an id, the last one wins.
                if (vo.nAppLinkId == fvo.nAppLinkId) {
                    vo.nOrd = fvo.nOrd
                    // An nFav of 1 sets bFav true and 2 sets it false. Any other value copies nOrd
                    // but leaves bFav as it was.
                    when (fvo.nFav) {
                        1 -> {
                            vo.bFav = true
                        }
                        2 -> {
                            vo.bFav = false
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    fun convertFavoriteToLink(fvo: FavoriteVo): TubeLinkVo {
        val vo = TubeLinkVo()
        vo.nAppLinkId = fvo.nAppLinkId
        vo.nGroupId = fvo.nGroupId
        vo.nLinkId = fvo.nLinkId
        vo.strIcon = fvo.strIcon
        vo.strGroupName = fvo.strGroupName
        vo.strGenre = fvo.strGenre
        vo.strTitle = fvo.strTitle
        vo.strDescription = fvo.strDescription
        vo.nRadioType = fvo.nRadioType
        vo.nPlayType = fvo.nPlayType
        vo.nPlayMode = fvo.nPlayMode
        vo.nSortType = fvo.nSortType
        vo.strLink = fvo.strLink
        vo.nScore = fvo.nScore
        vo.nNew = fvo.nNew
        vo.nLikeCount = fvo.nLikeCount
        vo.nFavCount = fvo.nFavCount
        vo.nOrd = fvo.nOrd
        // Any nFav other than 1 becomes false, so a stored 0 comes back as 2 after a round trip
        // through convertLinkToFavorite.
        vo.bFav = fvo.nFav == 1
        return vo
    }

    fun convertLinkToFavorite(vo: TubeLinkVo): FavoriteVo {
        val fvo = FavoriteVo()
        fvo.nAppLinkId = vo.nAppLinkId
        fvo.nGroupId = vo.nGroupId
        fvo.nLinkId = vo.nLinkId
        fvo.strIcon = vo.strIcon
        fvo.strGroupName = vo.strGroupName
        fvo.strGenre = vo.strGenre
        fvo.strTitle = vo.strTitle
        fvo.strDescription = vo.strDescription
        fvo.nRadioType = vo.nRadioType
        fvo.nPlayType = vo.nPlayType
        fvo.nPlayMode = vo.nPlayMode
        fvo.nSortType = vo.nSortType
        fvo.strLink = vo.strLink
        fvo.nScore = vo.nScore
        fvo.nNew = vo.nNew
        fvo.nLikeCount = vo.nLikeCount
        fvo.nFavCount = vo.nFavCount
        fvo.nOrd = vo.nOrd
        // Never writes any value but 1 or 2. For example, bFav false gives 2.
        fvo.nFav = if (vo.bFav) 1 else 2
        return fvo
    }
}
