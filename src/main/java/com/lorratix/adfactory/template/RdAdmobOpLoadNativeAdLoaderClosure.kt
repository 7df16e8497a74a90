/*
 * Routes AdMob native load callbacks to an optional NativeAdsListener, with the failure code
 * turned into text by op; unlike the banner closure, the failure path does not call the superclass
 * handler.
 */
package com.lorratix.adfactory.template

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.lorratix.adfactory.listener.NativeAdsListener

class RdAdmobOpLoadNativeAdLoaderClosure internal constructor(private val listener: NativeAdsListener?, private val op: RdAdmobOp) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        val errorMsg = op.getErrorMassage(error.code)
        // The message holds the mapped text from getErrorMassage, not the raw numeric code.
        op.log("Native failed to Load, errorCode = $errorMsg")
        listener?.onNativeFailToLoad(errorMsg)
    }

    override fun onAdLoaded() {
        listener?.onNativeLoaded()
        op.log("Native is Loaded")
    }
}
