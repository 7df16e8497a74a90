/*
 * Mirrors the country table of the app database with CountryArray lists: it replaces every row,
 * refills a caller's list in place, or updates one row.
 */
package com.veldeto.country.br.data.db.helper

import android.content.Context

import com.veldeto.country.br.data.db.AppDatabase
import com.veldeto.country.br.data.model.list.CountryArray
import com.veldeto.country.br.data.model.vodata.CountryVo

object CountryHelper {
    fun resetData(context: Context, arr: CountryArray) {
        // Rows are deleted before the insert, so the table ends up holding only arr.
        AppDatabase.getInstance(context).daoCountry().deleteAll()
        AppDatabase.getInstance(context).daoCountry().insert(arr)
    }

    fun getCountryAll(context: Context, arr: CountryArray) {
        arr.clear()
        arr.addAll(AppDatabase.getInstance(context).daoCountry().getCountryAll())
    }

    fun updateData(context: Context, cvo: CountryVo) {
        AppDatabase.getInstance(context).daoCountry().update(cvo)
    }
}
