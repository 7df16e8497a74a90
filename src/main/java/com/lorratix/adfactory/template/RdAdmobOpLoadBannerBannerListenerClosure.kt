/*
 * Adapts AdMob banner load callbacks to an optional BannerAdsListener, turning the failure code
 * into text through op and logging each outcome through op as well.
 */
package com.lorratix.adfactory.template

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.lorratix.adfactory.listener.BannerAdsListener

class RdAdmobOpLoadBannerBannerListenerClosure internal constructor(private val listener: BannerAdsListener?, private val op: RdAdmobOp) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        val errorMsg = op.getErrorMassage(error.code)
        op.log("Banner Failed to Load, errorCode = $errorMsg")
        listener?.onBannerFailToLoad(errorMsg)
    }

    override fun onAdLoaded() {
        listener?.onBannerLoaded()
        op.log("Banner is Loaded")
    }
}
