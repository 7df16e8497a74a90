/*
 * Holds CountryVo items as a Parcelable ArrayList and adds two lookups by skey. The overridden
 * list members only call the ArrayList versions.
 */
package com.veldeto.country.br.data.model.list

import android.os.Parcelable

import com.veldeto.country.br.data.model.vodata.CountryVo

import kotlinx.android.parcel.Parcelize

@Parcelize
class CountryArray : ArrayList<CountryVo>(), Parcelable {
    override val size: Int
        get() = super.size

    override fun contains(element: CountryVo): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CountryVo): Int {
        return super.indexOf(element)
    }

    override fun remove(element: CountryVo): Boolean {
        return super.remove(element)
    }

    override fun lastIndexOf(element: CountryVo): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): CountryVo {
        return super.removeAt(index)
    }

    /**
     * Linear scan that returns the country of the first item whose skey equals the argument, or an
     * empty string when nothing matches or the list is empty.
     */
    fun getCountryCode(skey: String): String {
        var strRet = ""
        for (vo in this) {
            if (vo.skey.equals(skey)) {
                strRet = vo.country
                break
            }
        }
        return strRet
    }

    /**
     * Same scan as getCountryCode, but returns flag_url of the first match, with an empty string
     * when nothing matches.
     */
    fun getCountryUrl(skey: String): String {
        var strRet = ""
        for (vo in this) {
            if (vo.skey.equals(skey)) {
                strRet = vo.flag_url
                break
            }
        }
        return strRet
    }

    /**
     * 0 means the parcelled contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
