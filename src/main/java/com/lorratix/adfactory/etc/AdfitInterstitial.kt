/*
 * openInterstitial moves the banner into a full-screen dialog, starts the optional timer, then
 * reports the opening.
 */
package com.lorratix.adfactory.etc

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import com.kakao.adfit.ads.ba.BannerAdView
import com.lorratix.adfactory.listener.InterstitialAdsListener

/**
 * AdFit has no interstitial: a loaded banner is shown full screen as one, and closing it closes the
 * interstitial. The timer, when given, starts as it opens.
 */
object AdfitInterstitial {
    fun openInterstitial(activity: Activity, adView: BannerAdView, listener: InterstitialAdsListener?, clearHandler: ClearHandler?) {
        (adView.parent as? ViewGroup)?.removeView(adView)
        Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(adView)
            setOnDismissListener { listener?.onInterstitialClose() }
            show()
        }
        clearHandler?.startTime()
        listener?.onInterstitialOpend()
    }
}
