package com.lorratix.adfactory.template

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.lorratix.adfactory.listener.BannerAdsListener
import com.lorratix.adfactory.listener.NativeAdsListener

/**
 * The old AdMob setup ("OAM"): a fixed-width banner and a native loaded without a layout of its
 * own; the listeners are the RdAdmobOp*Closure classes.
 */
class RdAdmobOp(private val mActivity: Activity) : Ads() {
    private var mAdBanner: AdView? = null

    init {
        isInitialize = true
    }

    internal val log: (text: String) -> Unit = { setLog(false, it) }

    internal fun getErrorMassage(errorCode: Int): String {
        return when (errorCode) {
            AdRequest.ERROR_CODE_INVALID_REQUEST -> "The ad request was invalid."
            AdRequest.ERROR_CODE_INTERNAL_ERROR -> "Something happened internally."
            AdRequest.ERROR_CODE_NETWORK_ERROR -> "The ad request was unsuccessful due to network connectivity."
            AdRequest.ERROR_CODE_NO_FILL -> "No ad was returned due to lack of ad inventory."
            AdRequest.ERROR_CODE_APP_ID_MISSING -> "The ad request was not made due to a missing app ID."
            else -> "Unknown error"
        }
    }

    override fun loadBanner(container: ViewGroup, bannerId: String, bannerAdsListener: BannerAdsListener?) {
        mAdBanner?.destroy()
        mAdBanner = AdView(mActivity).apply {
            adSize = AdSize(if (container.width > 0) (container.width / mActivity.resources.displayMetrics.density).toInt() else AdSize.FULL_WIDTH, 50)
            adUnitId = bannerId
            adListener = RdAdmobOpLoadBannerBannerListenerClosure(bannerAdsListener, this@RdAdmobOp)
            loadAd(AdRequest.Builder().build())
        }
        container.removeAllViews()
        container.addView(mAdBanner)
    }

    override fun loadNative(container: ViewGroup, nativeId: String, nativeAdsListener: NativeAdsListener?) {
        AdLoader.Builder(mActivity, nativeId)
            .withAdListener(RdAdmobOpLoadNativeAdLoaderClosure(nativeAdsListener, this))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun onResume() {
        mAdBanner?.resume()
    }

    override fun onPause() {
        mAdBanner?.pause()
    }

    override fun onDestroy() {
        mAdBanner?.destroy()
        mAdBanner = null
    }

    override fun onStop() {}
}
