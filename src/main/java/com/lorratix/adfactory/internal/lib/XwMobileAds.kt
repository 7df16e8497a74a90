package com.lorratix.adfactory.internal.lib

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import com.lorratix.adfactory.AdsMobile
import com.lorratix.adfactory.internal.db.data.vo.XwVoAds
import com.lorratix.adfactory.internal.db.data.vo.XwVoAppInfo
import com.lorratix.adfactory.internal.db.data.voarr.XwAdsArray

/**
 * The in-house ads' side of the layer.
 */
object XwMobileAds {
    interface OnXwAdsBannerListener {
        fun onLoaded(adView: View)
        fun onFailToLoad(nErrorCode: Int)
    }

    /**
     * Who asks for in-house ads: the app's key and ad id (XwEncrypt-encoded) from AdsMobile's
     * settings, its ad version and the Android version.
     */
    fun getXwVoAppInfo(context: Context): XwVoAppInfo {
        val info = AdsMobile.getAdsInfo()
        return XwVoAppInfo(info.app_key, info.ad_ver, XwEncrypt.encodeText(info.gaid), Build.VERSION.SDK_INT)
    }

    /**
     * The ads this phone may show: its Android version and the app's version within the ad's
     * range (-1 or 0: no bound), and the app the ad offers not installed yet.
     */
    fun divideAds(context: Context, arr: XwAdsArray): XwAdsArray {
        val nOs = Build.VERSION.SDK_INT
        val nVer = AdsMobile.getAdsInfo().version
        fun inRange(n: Int, nMin: Int, nMax: Int) = (nMin <= 0 || n >= nMin) && (nMax <= 0 || n <= nMax)
        val result = XwAdsArray()
        arr.filterTo(result) {
            inRange(nOs, it.min_os, it.max_os) && inRange(nVer, it.min_ver, it.max_ver) &&
                (it.strPackage.isEmpty() || !checkInstallPackage(context, it.strPackage))
        }
        return result
    }

    /** Heaviest first; equal weights keep their order. */
    fun sortWeight(arr: XwAdsArray) {
        val sorted = arr.sortedByDescending(XwVoAds::weight)
        arr.clear()
        arr.addAll(sorted)
    }

    fun checkInstallPackage(context: Context, strPackage: String): Boolean = try {
        context.packageManager.getPackageInfo(strPackage, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
