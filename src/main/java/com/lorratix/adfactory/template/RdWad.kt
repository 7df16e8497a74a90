/*
 * Serves Zensatia banner, native, list-native and interstitial ads inside one Activity and
 * forwards each SDK callback to the caller's listener. Every ad is built with the app id stored by
 * setAppId. setTestDevice turns on testMode, which both enables log output and marks banner,
 * list-native and interstitial ads as testing, so it must be called before those loads to affect
 * them. Each load builds a new SDK object and stores it in a field. onResume, onPause and
 * onDestroy then act on those fields.
 */
package com.lorratix.adfactory.template

import android.app.Activity
import android.view.ViewGroup
import com.lorratix.adfactory.R
import com.lorratix.adfactory.etc.ClearHandler
import com.lorratix.adfactory.etc.PopUpOption
import com.lorratix.adfactory.listener.BannerAdsListener
import com.lorratix.adfactory.listener.InterstitialAdsListener
import com.lorratix.adfactory.listener.InterstitialTimerListener
import com.lorratix.adfactory.listener.ListNativeAdsListener
import com.lorratix.adfactory.listener.NativeAdsListener
import com.zensatia.ads.sdk.WErrorCode
import com.zensatia.ads.sdk.banner.BannerAdView
import com.zensatia.ads.sdk.interstitial.WInterstitial
import com.zensatia.ads.sdk.nativeAd.NativeAd
import com.zensatia.ads.sdk.nativeAd.NativeAdViewBinder

/**
 * Zensatia ad wrapper tied to one Activity; it keeps at most one ad per slot and releases it in
 * onDestroy.
 */
class RdWad(private val mActivity: Activity) : Ads() {
    /**
     * Keeps the superclass logger, captured once when the object is built.
     */
    override val setLog: (debugActive: Boolean, massage: String) -> Unit = super.setLog
    /**
     * Starts false and only setTestDevice sets it to true; nothing here turns it back off.
     */
    private var testMode = false
    /**
     * Log output through this lambda depends on testMode, unlike the direct setLog(true, ...)
     * calls.
     */
    protected val log: (massage: String) -> Any = { massage: String ->
        setLog(testMode, massage)
    }

    /**
     * Assigned only by setInterstitialTimer when the time is nonzero; reading it before that would
     * throw.
     */
    private lateinit var clearHandler: ClearHandler
    /**
     * An empty id is always logged, whatever testMode is, and leaves any stored id unchanged.
     */
    fun setAppId(appId: String) {
        if (appId.isEmpty()) {
            setLog(true, "AppId is Empty")
            return
        }
        // The first non-empty id wins; later calls never replace it. Until then mAppId stays
        // empty.
        if (appId.isNotEmpty() && mAppId.isEmpty()) mAppId = appId
    }

    /**
     * Both arguments are ignored; the only effect is setting testMode.
     */
    override fun setTestDevice(testKey: String, useTestId: Boolean) {
        testMode = true //[TEST MODE] ON!
    }

    /**
     * Stays empty until setAppId gets a non-empty id. loadBanner and loadListNative only log when
     * it is empty and go on loading, while loadInterstitial refuses to load.
     */
    private var mAppId: String = ""
    /**
     * Holds the view from whichever of loadBanner or loadListNative ran last; this is the view
     * onResume, onPause and onDestroy act on.
     */
    private var mAdBanner: BannerAdView? = null
    private var mAdNative: NativeAd? = null
    private var mAdListNative: NativeAd? = null
    private var mAdInterstitial: WInterstitial? = null
    /**
     * An empty bannerId fails at once; otherwise a new BannerAdView is configured, starts loading,
     * and is stored in mAdBanner before any callback places it.
     */
    override fun loadBanner(container: ViewGroup, bannerId: String, bannerAdsListener: BannerAdsListener?) {
        log("loadBanner() Call")
        if (bannerId.isEmpty()) {
            log("Banner ID Is Empty")
            bannerAdsListener?.onBannerFailToLoad("Banner ID Is Empty")
            return
        }
        // A missing app id does not stop the load; the SDK receives the empty string.
        if (mAppId.isEmpty()) log("AppId is Empty")
        val bannerAdView = BannerAdView(mActivity)
        bannerAdView.setAppId(mAppId)
        bannerAdView.setAdUnitId(bannerId)
        bannerAdView.setTesting(testMode)
        bannerAdView.setBannerAdListener(object : BannerAdView.BannerAdListener {
            // Only the first of onBannerLoaded or onBannerFailed reaches the listener; any later
            // callback on this view is ignored.
            private var mSend = false
            override fun onBannerLoaded(bar: BannerAdView?) {
                if (!mSend) {
                    log("onBannerLoaded: ")
                    mSend = true
                    // Clears the container so the loaded banner becomes its only child.
                    container!!.removeAllViews()
                    container.addView(bar)
                    bannerAdsListener?.onBannerLoaded()
                }
            }

            override fun onBannerExpanded(p0: BannerAdView?) {
                log("onBannerExpanded: ")
            }

            override fun onBannerCollapsed(p0: BannerAdView?) {
                log("onBannerCollapsed: ")
            }

            override fun onBannerClicked(p0: BannerAdView?) {
                log("onBannerClicked: ")
            }

            override fun onBannerFailed(bar: BannerAdView?, error: WErrorCode?) {
                if (!mSend) {
                    log("onBannerFailed: ")
                    mSend = true
                    // A null error code is passed on as the string "null".
                    bannerAdsListener?.onBannerFailToLoad(error.toString())
                }
            }
        })
        bannerAdView.loadAd()
        mAdBanner = bannerAdView
    }

    /**
     * Unlike the banner path, there is no app id check and no testing flag here. The ad inflates
     * its own view from the binder and puts it in the container once it loads.
     */
    override fun loadNative(container: ViewGroup, nativeId: String, nativeAdsListener: NativeAdsListener?) {
        log("loadNative() Call")
        if (nativeId.isEmpty()) {
            log("Native ID is Empty")
            nativeAdsListener?.onNativeFailToLoad("Native ID is Empty")
            return
        }
        // Binds the fields of the wadNativeLayout resource to the view ids the SDK fills in.
        val binder = NativeAdViewBinder.Builder(wadNativeLayout)
            .titleResId(R.id.native_ad_title)
            .descResId(R.id.native_ad_description)
            .mainImageResId(R.id.native_ad_main)
            .iconImageResId(R.id.native_ad_icon)
            .ctaResId(R.id.native_ad_cta)
            .optoutResId(R.id.native_optout)
            .build()
        // Destroys the previous native ad before building a new one, so only one native ad lives
        // at a time.
        if (mAdNative != null) {
            mAdNative!!.destroy()
            mAdNative = null
        }
        val ad = NativeAd(mActivity, binder)
        ad.setAppId(mAppId)
        ad.setUnitId(nativeId)
        ad.setAdListener(object : NativeAd.AdListener {
            private var mSend = false
            override fun onNativeAdLoaded(ad: NativeAd?) {
                if (!mSend) {
                    log("onNativeAdLoaded: ")
                    // If the SDK hands back a null ad, nothing is added to the container, but the
                    // listener is still told the ad loaded.
                    if (ad != null) {
                        container!!.removeAllViews()
                        container.addView(ad.adView)
                    }
                    mSend = true
                    nativeAdsListener?.onNativeLoaded()
                }
            }

            override fun onNativeAdShown(nativeAd: NativeAd?) {
                log("onNativeAdShown: ")
            }

            override fun onNativeAdClicked(nativeAd: NativeAd?) {
                log("onNativeAdClicked: ")
            }

            override fun onNativeAdFailed(nativeAd: NativeAd?, error: WErrorCode?) {
                if (!mSend) {
                    log("onNativeAdFailed: ")
                    mSend = true
                    nativeAdsListener?.onNativeFailToLoad(error.toString())
                }
            }
        })
        ad.loadAd()
        mAdNative = ad
    }

    /**
     * Loads a banner-type view but gives it to the listener instead of placing it, so the caller
     * chooses where it appears.
     */
    override fun loadListNative(lostNativeId: String, listNativeAdsListener: ListNativeAdsListener) {
        log("loadListNative() call")
        if (lostNativeId.isEmpty()) {
            log("List Native ID is Empty")
            listNativeAdsListener.onListNativeFail("List Native ID is Empty")
            return
        }
        if (mAppId.isEmpty()) log("AppId is Empty")
        val listNative = BannerAdView(mActivity)
        listNative.setAppId(mAppId)
        listNative.setAdUnitId(lostNativeId)
        listNative.setTesting(testMode)
        listNative.setBannerAdListener(object : BannerAdView.BannerAdListener {
            private var mSend = false
            override fun onBannerLoaded(bar: BannerAdView) {
                if (!mSend) {
                    mSend = true
                    log("onNativeAdLoaded: ")
                    // The view reaches the listener only on the first successful callback, guarded
                    // by mSend as in loadBanner.
                    listNativeAdsListener.onListNativeLoaded(bar)
                }
            }

            override fun onBannerExpanded(p0: BannerAdView?) {
                log("onNativeAdShown: ")
            }

            override fun onBannerCollapsed(p0: BannerAdView?) {
                log("onBannerCollapsed: ")
            }

            override fun onBannerClicked(p0: BannerAdView?) {
                log("onNativeAdClicked: ")
            }

            override fun onBannerFailed(p0: BannerAdView?, error: WErrorCode?) {
                if (!mSend) {
                    mSend = true
                    log("onNativeAdFailed: ")
                    listNativeAdsListener.onListNativeFail(error.toString())
                }
            }
        })
        listNative.loadAd()
        // Shares the banner slot, so this replaces any banner stored by loadBanner, and vice
        // versa.
        mAdBanner = listNative
    }

    /**
     * The app id is checked before the unit id, so if both are empty the listener receives "AppId
     * is Empty".
     */
    override fun loadInterstitial(interstitialId: String, option: PopUpOption, interstitialAdsListener: InterstitialAdsListener?) {
        log("loadInterstitial() Call")
        if (mAppId.isEmpty()) {
            log("AppId is Empty")
            interstitialAdsListener?.onInterstitialFailToLoad("AppId is Empty")
            return
        }
        if (interstitialId.isEmpty()) {
            log("Interstitial ID is Empty")
            interstitialAdsListener?.onInterstitialFailToLoad("Interstitial ID is Empty")
            return
        }
        // Clears only the old interstitial; a banner or native ad already shown is kept.
        if (mAdInterstitial != null) {
            mAdInterstitial!!.destroy()
            mAdInterstitial = null
        }
        val interstitial = WInterstitial(mActivity, mAppId, interstitialId)
        interstitial.setTesting(testMode)
        // There is no once-only guard here, so every SDK callback is forwarded. The loaded
        // callback passes interstitialId back to the listener.
        interstitial.setInterstitialAdListener(object : WInterstitial.InterstitialAdListener {
            override fun onInterstitialLoaded(ad: WInterstitial?) {
                log("onInterstitialLoaded: ")
                interstitialAdsListener?.onInterstitialLoaded(interstitialId)
            }

            override fun onInterstitialShown(ad: WInterstitial?) {
                log("onInterstitialShown: ")
                interstitialAdsListener?.onInterstitialOpend()
            }

            override fun onInterstitialClicked(ad: WInterstitial?) {
                log("onInterstitialClicked: ")
            }

            override fun onInterstitialDismissed(ad: WInterstitial?) {
                log("onInterstitialDismissed: ")
                interstitialAdsListener?.onInterstitialClose()
            }

            override fun onInterstitialFailed(ad: WInterstitial?, error: WErrorCode?) {
                log("onInterstitialFailed: ")
                interstitialAdsListener?.onInterstitialFailToLoad(error.toString())
            }
        })
        // The object is stored right after load starts, so showInterstitial can find it; isReady
        // decides whether it can be shown.
        interstitial.load()
        mAdInterstitial = interstitial
    }

    /**
     * A time of 0 skips the timer entirely; any other value, including a negative one, creates a
     * ClearHandler for act.
     */
    override fun setInterstitialTimer(act: Activity, time: Int, interstitialTimerListener: InterstitialTimerListener) {
        if (time == 0) {
            log("don't skip Interstitial")
            return
        }
        clearHandler = ClearHandler(act, time, interstitialTimerListener)
    }

    /**
     * Returns true as soon as show is called on a ready ad, before the SDK reports it shown; it
     * returns false when no ad exists or loading has not finished.
     */
    override fun showInterstitial(): Boolean {
        log("showInterstitial() Call")
        if (mAdInterstitial != null && mAdInterstitial!!.isReady) {
            mAdInterstitial!!.show()
            return true
        }
        log("Interstitial is Not loading")
        return false
    }

    override fun onStop() {}
    /**
     * Only the banner slot and the interstitial are resumed and paused; the native ads are left
     * alone.
     */
    override fun onResume() {
        if (mAdBanner != null) mAdBanner!!.resume()
        if (mAdInterstitial != null) mAdInterstitial!!.resume()
    }

    override fun onPause() {
        if (mAdBanner != null) mAdBanner!!.pause()
        if (mAdInterstitial != null) mAdInterstitial!!.pause()
    }

    /**
     * Each slot is nulled after destroy so later lifecycle calls and loads skip it.
     */
    override fun onDestroy() {
        if (mAdBanner != null) {
            mAdBanner!!.destroy()
            mAdBanner = null
        }
        if (mAdInterstitial != null) {
            mAdInterstitial!!.destroy()
            mAdInterstitial = null
        }
        if (mAdNative != null) {
            mAdNative!!.destroy()
            mAdNative = null
        }
        if (mAdListNative != null) {
            mAdListNative!!.destroy()
            mAdListNative = null
        }
    }
}
