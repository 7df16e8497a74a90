/*
 * Listens for the result of one banner load and works through a fallback list of ad entries. On
 * failure it reports status 3, drops the head of adsInfo, and then either asks adsMgr to load the
 * next entry into the same container or, once the list is empty, destroys adsMgr.m_ads and passes
 * the error to m_hBannerListener. On success it acts only while pending holds true, reporting
 * statuses 2 and 4 and notifying the listener.
 */
package com.lorratix.adfactory

import android.view.ViewGroup

import com.lorratix.adfactory.listener.BannerAdsListener
import com.lorratix.adfactory.model.AdsInfoArray
import com.lorratix.adfactory.net.NetRetrofit
import com.privania.xwloglib.XwLog

import java.util.concurrent.atomic.AtomicReference

class AdsMgrLoadBannerClosure2 internal constructor(
    private val pending: AtomicReference<Boolean?>,
    private val adsMgr: AdsMgr,
    private val adType: Int,
    private val adId: String,
    private val adsInfo: AdsInfoArray,
    private val container: ViewGroup,
) : BannerAdsListener {
    override fun onBannerFailToLoad(errorMessage: String) {
        XwLog.v(adsMgr.TAG, "onBannerFailToLoad : $errorMessage")
        NetRetrofit.sendAdsStatistics(
            AdsMobile.getHomeUrl(),
            adType,
            adId,
            3,
            adsInfo.ad_position
        )

        // The guard keeps removeAt from throwing when the list is already empty.
        if (adsInfo.size > 0) {
            adsInfo.removeAt(0);
        }

        if (adsInfo.size == 0) {
            if (adsMgr.m_ads != null)
                adsMgr.m_ads!!.onDestroy()
            adsMgr.m_ads = null


            if (adsMgr.m_hBannerListener != null) {
                adsMgr.m_hBannerListener!!.onBannerFailToLoad(errorMessage)
            }
        } else {
            adsMgr.loadBanner(container, adsInfo)
        }
    }

    override fun onBannerLoaded() {
        if (pending.get() == true) {
            XwLog.v(adsMgr.TAG, "onBannerLoaded : ")

            NetRetrofit.sendAdsStatistics(
                AdsMobile.getHomeUrl(),
                adType,
                adId,
                2,
                adsInfo.ad_position
            )

            NetRetrofit.sendAdsStatistics(
                AdsMobile.getHomeUrl(),
                adType,
                adId,
                4,
                adsInfo.ad_position
            )
            if (adsMgr.m_hBannerListener != null)
                adsMgr.m_hBannerListener!!.onBannerLoaded()

            // Clearing the flag makes any later onBannerLoaded call do nothing; a null or false
            // flag also skips the block.
            pending.set(false)
        }
    }
}
