package com.lorratix.adfactory.internal.ads.view

import android.content.Context
import com.lorratix.adfactory.internal.db.data.vo.XwVoAds

/**
 * An in-house native ad: as XwAdsBannerView, always in the native layout.
 */
class XwAdsNativeBannerView(context: Context) : XwAdsBannerView(context) {
    override fun getItemLayout(vo: XwVoAds): Int = m_nItemNativeView
}
