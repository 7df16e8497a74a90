package com.lorratix.adfactory.template

import android.view.ViewGroup
import com.lorratix.adfactory.etc.PopUpOption
import com.lorratix.adfactory.listener.BannerAdsListener
import com.lorratix.adfactory.listener.InterstitialAdsListener
import com.lorratix.adfactory.listener.ListNativeAdsListener
import com.lorratix.adfactory.listener.NativeAdsListener

/**
 * Stand-in for the Unity Ads network ("UT"), whose SDK the app does not carry: every request
 * answers no fill, so the mediation goes on to the next network.
 */
class RdUnity : Ads() {
    private val NO_FILL = "Unity Ads: no fill"

    override fun loadBanner(container: ViewGroup, bannerId: String, bannerAdsListener: BannerAdsListener?) {
        bannerAdsListener?.onBannerFailToLoad(NO_FILL)
    }

    override fun loadNative(container: ViewGroup, nativeId: String, nativeAdsListener: NativeAdsListener?) {
        nativeAdsListener?.onNativeFailToLoad(NO_FILL)
    }

    override fun loadListNative(lostNativeId: String, listNativeAdsListener: ListNativeAdsListener) {
        listNativeAdsListener.onListNativeFail(NO_FILL)
    }

    override fun loadInterstitial(interstitialId: String, option: PopUpOption, interstitialAdsListener: InterstitialAdsListener?) {
        interstitialAdsListener?.onInterstitialFailToLoad(NO_FILL)
    }

    override fun onResume() {}
    override fun onPause() {}
    override fun onDestroy() {}
    override fun onStop() {}
}
