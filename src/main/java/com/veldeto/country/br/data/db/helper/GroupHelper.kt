/*
 * Mirrors the group table of the app database: it replaces all groups from a TubeGroupArray,
 * refills a caller's array in place, and looks up one group's name by id.
 */
package com.veldeto.country.br.data.db.helper

import android.content.Context

import com.veldeto.country.br.data.db.AppDatabase
import com.veldeto.country.br.data.model.list.TubeGroupArray

object GroupHelper {
    fun resetData(context: Context, arr: TubeGroupArray) {
        AppDatabase.getInstance(context).daoGroup().deleteAll()
        // The delete runs first, so after the insert the table holds only arr.
        AppDatabase.getInstance(context).daoGroup().insert(arr)
    }

    fun getGroupAll(context: Context, arr: TubeGroupArray) {
        arr.clear()
        arr.addAll(AppDatabase.getInstance(context).daoGroup().getGroupAll())
    }

    /**
     * Returns the DAO result as is. The non-null String return type is the only contract shown
     * here.
     */
    fun getGroupName(context: Context, nGroupId: Int): String {
        return AppDatabase.getInstance(context).daoGroup().getGroupName(nGroupId)
    }
}
