package com.lorratix.adfactory.model

import com.google.gson.annotations.SerializedName
import com.lorratix.adfactory.AdsMobile

/**
 * The ad settings of every position, as the mediation server sends them (XwEncrypt-encoded JSON).
 */
data class AdsData(
    @SerializedName("main_banner") val arrMainBanner: AdsInfoArray = AdsInfoArray(),
    @SerializedName("etc_banner") val arrEtcBanner: AdsInfoArray = AdsInfoArray(),
    @SerializedName("start_popup") val arrStartPopup: AdsInfoArray = AdsInfoArray(),
    @SerializedName("play_popup") val arrPlayPopup: AdsInfoArray = AdsInfoArray(),
    @SerializedName("play_native") val arrPlayNative: AdsInfoArray = AdsInfoArray(),
    @SerializedName("list_native") val arrListNative: AdsInfoArray = AdsInfoArray(),
    @SerializedName("exit_native") val arrExitNative: AdsInfoArray = AdsInfoArray()
) {
    private val all get() = listOf(arrMainBanner, arrEtcBanner, arrStartPopup, arrPlayPopup, arrPlayNative, arrListNative, arrExitNative)

    /**
     * Drops every network of the given type (AdsMobile.parseAdTypeString) from every position.
     */
    fun filterAds(nAdType: Int) {
        all.forEach { arr -> arr.removeAll { AdsMobile.parseAdTypeString(it.ad_type) == nAdType } }
    }

    /**
     * Gives the new AdMob ("NAM") entries the app's own keys: banners, popups and natives each theirs.
     */
    fun changeNewAdmobInfo(info: XwNewAdmobInfo) {
        fun change(arr: AdsInfoArray, strKey: String) {
            if (strKey.isEmpty()) return
            arr.filter { AdsMobile.parseAdTypeString(it.ad_type) == 2 }.forEach { it.ad_key = strKey }
        }
        change(arrMainBanner, info.banner)
        change(arrEtcBanner, info.banner)
        change(arrStartPopup, info.interstitial)
        change(arrPlayPopup, info.interstitial)
        change(arrPlayNative, info.native)
        change(arrListNative, info.native)
        change(arrExitNative, info.native)
    }

    fun concatenate(vararg arrays: AdsInfoArray): AdsInfoArray {
        val arr = AdsInfoArray()
        arrays.forEach { arr.addAll(it) }
        return arr
    }
}
