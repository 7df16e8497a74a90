package com.lorratix.adfactory.internal.lib

import android.content.Context
import android.os.Build
import com.lorratix.adfactory.AdsMobile
import com.lorratix.adfactory.internal.db.data.vo.XwVoAppInfo

/**
 * The in-house ads' side of the layer.
 */
object XwMobileAds {
    interface OnXwAdsBannerListener {
        fun onLoaded()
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
}
