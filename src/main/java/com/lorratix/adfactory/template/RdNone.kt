/*
 * Stands in when no ad network is selected: every load request reports failure with the text "No
 * Ads" straight to its listener, showInterstitial always returns false, and the lifecycle hooks do
 * nothing.
 */
package com.lorratix.adfactory.template

import android.view.ViewGroup
import com.lorratix.adfactory.etc.PopUpOption
import com.lorratix.adfactory.listener.BannerAdsListener
import com.lorratix.adfactory.listener.InterstitialAdsListener
import com.lorratix.adfactory.listener.ListNativeAdsListener
import com.lorratix.adfactory.listener.NativeAdsListener

class RdNone : Ads() {
    override val setLog: (debugActive: Boolean, massage: String) -> Unit
        get() = super.setLog
    /**
     * Passes true as debugActive every time, so these messages do not depend on any test setting.
     */
    protected val logFunction: (massage: String) -> Any
        get() = { massage: String -> setLog(true, massage) }

    override fun loadBanner(container: ViewGroup, bannerId: String, bannerAdsListener: BannerAdsListener?) {
        logFunction("No Ads, check the adType of getAds")
        bannerAdsListener?.onBannerFailToLoad("No Ads")
    }

    /**
     * Unlike loadBanner, this and the remaining load methods write no log line; only the listener
     * learns of the failure, and nothing happens if it is null.
     */
    override fun loadNative(container: ViewGroup, nativeId: String, nativeAdsListener: NativeAdsListener?) {
        nativeAdsListener?.onNativeFailToLoad("No Ads")
    }

    /**
     * The listener here is non-null, so the failure is always delivered.
     */
    override fun loadListNative(lostNativeId: String, listNativeAdsListener: ListNativeAdsListener) {
        listNativeAdsListener.onListNativeFail("No Ads")
    }

    override fun loadInterstitial(interstitialId: String, option: PopUpOption, interstitialAdsListener: InterstitialAdsListener?) {
        interstitialAdsListener?.onInterstitialFailToLoad("No Ads")
    }

    override fun setTestDevice(testKey: String, useTestId: Boolean) {
        logFunction("No Ads, check the adType of getAds")
    }

    override fun showInterstitial(): Boolean {
        return false
    }

    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}
    override fun onDestroy() {}
}
