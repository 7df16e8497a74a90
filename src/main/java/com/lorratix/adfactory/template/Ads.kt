/*
 * Defines the common base for the ad network wrappers. Subclasses must implement the four
 * lifecycle hooks and may override the load and show methods. If they don't, those methods do
 * nothing, and showInterstitial reports false. Native layout resource ids for each network are
 * stored by setNativeLayout and setListNativeLayout, start at 0, and are read back by subclasses
 * through the protected getters. Logging goes through setLog, which tags each message with the
 * concrete subclass.
 */
package com.lorratix.adfactory.template

import android.app.Activity
import android.view.ViewGroup
import com.lorratix.adfactory.etc.PopUpOption
import com.lorratix.adfactory.listener.BannerAdsListener
import com.lorratix.adfactory.listener.InterstitialAdsListener
import com.lorratix.adfactory.listener.InterstitialTimerListener
import com.lorratix.adfactory.listener.ListNativeAdsListener
import com.lorratix.adfactory.listener.NativeAdsListener
import com.privania.xwloglib.XwLog

abstract class Ads {
    protected open var isInitialize: Boolean = false
    /**
     * Layout resource ids per network, each 0 until setNativeLayout or setListNativeLayout is
     * called; subclasses read them through the protected getters.
     */
    @JvmField protected var admobNativeLayout: Int = 0
    @JvmField protected var admobListNativeLayout: Int = 0
    @JvmField protected var caulyNativeLayout: Int = 0
    @JvmField protected var caulyListNativeLayout: Int = 0
    @JvmField protected var facebookNativeLayout: Int = 0
    @JvmField protected var facebookListNativeLayout: Int = 0
    @JvmField protected var wadNativeLayout: Int = 0
    @JvmField protected var wadListNativeLayout: Int = 0

    /**
     * The boolean argument is not read. The prefix comes from the runtime subclass, and a subclass
     * not listed here logs an empty string under the XwAds tag.
     */
    protected open val setLog: (isDebug: Boolean, debug: String) -> Unit = { _, debug ->
        XwLog.v("XwAds", when (this) {
            is RdAdmob -> "XwAds_Admob : $debug"
            is RdCauly -> "XwAds_Cauly : $debug"
            is RdFacebook -> "XwAds_Facebook : $debug"
            is RdUnity -> "XwAds_Unity : $debug"
            is RdAdFit -> "XwAds_AdFit : $debug"
            is RdNone -> "XwAds_None : $debug"
            else -> ""
        })
    }

    abstract fun onResume()

    abstract fun onPause()

    abstract fun onDestroy()

    abstract fun onStop()

    /**
     * Load methods default to doing nothing, so a subclass only overrides the formats its network
     * supports. A call on a format it does not override neither loads nor invokes its listener.
     */
    open fun loadBanner(container: ViewGroup, bannerId: String, bannerAdsListener:
    BannerAdsListener? = null) = Unit

    open fun loadNative(container: ViewGroup, nativeId: String, nativeAdsListener:
    NativeAdsListener? = null) = Unit

    open fun loadListNative(lostNativeId: String, listNativeAdsListener: ListNativeAdsListener) = Unit

    open fun setInterstitialTimer(act: Activity, time: Int = 0,  interstitialTimerListener: InterstitialTimerListener) = Unit

    open fun loadInterstitial(interstitialId: String, option: PopUpOption = PopUpOption.OPTION_AUTO_NONE, interstitialAdsListener: InterstitialAdsListener? = null) = Unit

    /**
     * Returns false unless a subclass overrides it, so callers see nothing shown.
     */
    open fun showInterstitial(): Boolean = false

    open fun setTestDevice(testKey : String = "" , useTestId : Boolean = false) = Unit

    /**
     * Replaces all four list layout ids in one call, so each must be given even if only one
     * network is used.
     */
    fun setListNativeLayout(admobListNativeLayout: Int, caulyListNativeLayout: Int, facebookListNativeLayout: Int, wadListNativeLayout: Int) {
        this.admobListNativeLayout = admobListNativeLayout
        this.caulyListNativeLayout = caulyListNativeLayout
        this.facebookListNativeLayout = facebookListNativeLayout
        this.wadListNativeLayout = wadListNativeLayout
    }

    fun setNativeLayout(admobNativeLayout: Int, caulyNativeLayout: Int, facebookNativeLayout: Int, wadNativeLayout: Int) {
        this.admobNativeLayout = admobNativeLayout
        this.caulyNativeLayout = caulyNativeLayout
        this.facebookNativeLayout = facebookNativeLayout
        this.wadNativeLayout = wadNativeLayout
    }

    protected fun getAdmobNativeLayout(): Int {
        return admobNativeLayout
    }

    protected fun getAdmobListNativeLayout(): Int {
        return admobListNativeLayout
    }

    protected fun getFacebookNativeLayout(): Int {
        return facebookNativeLayout
    }

    protected fun getFacebookListNativeLayout(): Int {
        return facebookListNativeLayout
    }

    protected fun getWadNativeLayout(): Int {
        return wadNativeLayout
    }
}
