/*
 * Wraps AdsMgr.Builder: every add call passes its value straight through and returns this Builder,
 * so calls chain until build.
 */
package com.lorratix.adfactory

import android.app.Activity
import com.lorratix.adfactory.listener.BannerAdsListener
import com.lorratix.adfactory.listener.InterstitialAdsListener
import com.lorratix.adfactory.listener.ListNativeAdsListener
import com.lorratix.adfactory.listener.NativeAdsListener

/**
 * The app's way to set up an AdsMgr: each add call hands on to AdsMgr.Builder.
 */
class Builder(activity: Activity) {
    private val m_builder = AdsMgr.Builder(activity)

    fun addXwLogMode(bLog: Boolean) = apply { m_builder.logMode(bLog) }

    fun addNativeLayout(admob: Int, cauly: Int, facebook: Int, wad: Int) = apply { m_builder.setNativeLayout(admob, cauly, facebook, wad) }

    /**
     * All four listener adders reach setListener; the listener's type picks which overload runs.
     */
    fun addAdsBannerListener(listener: BannerAdsListener) = apply { m_builder.setListener(listener) }

    fun addAdsNativeListener(listener: NativeAdsListener) = apply { m_builder.setListener(listener) }

    fun addAdsListNativeListener(listener: ListNativeAdsListener) = apply { m_builder.setListener(listener) }

    fun addAdsInterstitialListener(listener: InterstitialAdsListener) = apply { m_builder.setListener(listener) }

    /**
     * Each call hands back whatever AdsMgr.Builder.build makes from the values set so far.
     */
    fun build(): AdsMgr = m_builder.build()
}
