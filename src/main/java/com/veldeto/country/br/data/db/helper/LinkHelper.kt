/*
 * Replaces or reloads the stored link rows. On load, it also fills in a lowercase title that the
 * stored data does not hold.
 */
package com.veldeto.country.br.data.db.helper

import android.content.Context

import com.veldeto.country.br.data.db.AppDatabase
import com.veldeto.country.br.data.model.list.TubeArray

import java.util.Locale

object LinkHelper {
    fun resetData(context: Context, arr: TubeArray) {
        AppDatabase.getInstance(context).daoLink().deleteAll()
        AppDatabase.getInstance(context).daoLink().insert(arr)
    }

    fun getLinkAll(context: Context, arr: TubeArray) {
        arr.clear()
        // The list is cleared first, then refilled. Each link gets strLowerTitle from deTitle in
        // the device locale, so "Rock FM" becomes "rock fm". The result can differ between
        // locales, for example in Turkish.
        arr.addAll(
            AppDatabase.getInstance(context).daoLink().getLinkAll().onEach { vo ->
                vo.strLowerTitle = vo.deTitle.lowercase(Locale.getDefault())
            }
        )
    }
}
