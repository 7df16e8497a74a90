package com.lorratix.adfactory.template

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.lorratix.adfactory.internal.ads.controller.XwAdsBanner
import com.lorratix.adfactory.internal.ads.controller.XwAdsNative
import com.lorratix.adfactory.internal.lib.XwMobileAds
import com.lorratix.adfactory.listener.BannerAdsListener
import com.lorratix.adfactory.listener.NativeAdsListener

/**
 * The in-house ads ("IN"): banners and natives of the layer's own ad server, through XwAdsBanner
 * and XwAdsNative; the id is the ad's akey.
 */
class RdXw(private val mActivity: Activity) : Ads() {
    private var mAdBanner: XwAdsBanner? = null
    private var mAdNative: XwAdsNative? = null

    private fun listener(container: ViewGroup, onLoaded: () -> Unit, onFail: (String) -> Unit) = object : XwMobileAds.OnXwAdsBannerListener {
        override fun onLoaded(adView: View) {
            container.removeAllViews()
            container.addView(adView)
            onLoaded()
        }

        override fun onFailToLoad(nErrorCode: Int) = onFail("XwAds error $nErrorCode")
    }

    override fun loadBanner(container: ViewGroup, bannerId: String, bannerAdsListener: BannerAdsListener?) {
        mAdBanner?.onDestroyed()
        mAdBanner = XwAdsBanner.Builder(mActivity, bannerId)
            .addListener(listener(container, { bannerAdsListener?.onBannerLoaded() }, { bannerAdsListener?.onBannerFailToLoad(it) }))
            .build()
        mAdBanner?.loadAd()
    }

    override fun loadNative(container: ViewGroup, nativeId: String, nativeAdsListener: NativeAdsListener?) {
        mAdNative?.onDestroyed()
        mAdNative = XwAdsNative.Builder(mActivity, nativeId)
            .addListener(listener(container, { nativeAdsListener?.onNativeLoaded() }, { nativeAdsListener?.onNativeFailToLoad(it) }))
            .build()
        mAdNative?.loadAd()
    }

    override fun onResume() {
        mAdBanner?.onResume()
        mAdNative?.onResume()
    }

    override fun onPause() {}

    override fun onStop() {
        mAdBanner?.onStop()
        mAdNative?.onStop()
    }

    override fun onDestroy() {
        mAdBanner?.onDestroyed()
        mAdNative?.onDestroyed()
    }
}
