/*
 * Wraps the AdFit SDK's BannerAdView behind the Ads interface. Banner, native and list native
 * loads each create a fresh view, set its client id and attach a listener that reports to the
 * caller's listener; they then start loading and place the view into a container. These three
 * formats share the single m_bSend flag, which each of their loads resets. The interstitial is
 * also a BannerAdView, tracked by interstitialLoaded, and showInterstitial hands it to
 * AdfitInterstitial.openInterstitial. setTestDevice must come before a load for test mode to reach
 * that interstitial, native or list native view.
 */
package com.lorratix.adfactory.template

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.kakao.adfit.ads.AdListener
import com.kakao.adfit.ads.ba.BannerAdView
import com.lorratix.adfactory.R
import com.lorratix.adfactory.etc.AdfitInterstitial
import com.lorratix.adfactory.etc.ClearHandler
import com.lorratix.adfactory.etc.PopUpOption
import com.lorratix.adfactory.listener.BannerAdsListener
import com.lorratix.adfactory.listener.InterstitialAdsListener
import com.lorratix.adfactory.listener.InterstitialTimerListener
import com.lorratix.adfactory.listener.ListNativeAdsListener
import com.lorratix.adfactory.listener.NativeAdsListener

class RdAdFit(private val mActivity: Activity) : Ads() {

    override val setLog: (Boolean, String) -> Unit
        get() = super.setLog

    /**
     * Forwards each message to setLog with the current testMode as the flag.
     */
    protected val log: (String) -> Any = { setLog(testMode, it) }

    private var loaded : Boolean = false

    private var mAdBanner: BannerAdView? = null
    private var mAdInterstitial: BannerAdView? = null
    private var mAdNative: BannerAdView? = null
    private var mAdListNative: BannerAdView? = null
    private var listNative: ViewGroup? = null

    private var clearHandler: ClearHandler? = null

    private var interstitialId: String = ""

    private var testMode: Boolean = false

    /**
     * One flag shared by banner, native and list native callbacks. Once any of them
     * reports, the others stay silent until it is cleared.
     */
    private var m_bSend : Boolean = false

    /**
     * True only between a successful interstitial load callback and the next show, failure or
     * reload; showInterstitial checks it.
     */
    private var interstitialLoaded : Boolean = false

    /**
     * Kept across loads so the show path can report through the last non-null listener given to
     * loadInterstitial.
     */
    private var mInterstitialListener: InterstitialAdsListener? = null

    override fun loadBanner(container: ViewGroup, bannerId: String, bannerAdsListener: BannerAdsListener?) {
        log("loadBanner() Call")

        // An empty id fails at once through the listener, before any view is touched, so an
        // existing banner stays in place.
        if(bannerId.isEmpty()){
            log("Banner ID Is Empty")
            bannerAdsListener?.onBannerFailToLoad("Banner ID Is Empty")
            return
        }

        // The previous banner view is destroyed before a new one replaces it, and m_bSend is reset
        // so this load's first callback is reported.
        if(mAdBanner != null)
            mAdBanner?.destroy()
        mAdBanner = null
        mAdBanner = BannerAdView(mActivity)
        m_bSend = false

        mAdBanner?.setClientId(bannerId)

        mAdBanner?.setAdListener(object : AdListener {

            override fun onAdLoaded() {
                // Only the first callback after the reset reaches the listener; a later load or
                // failure callback is dropped until another load resets m_bSend.
                if (!m_bSend) {
                    m_bSend = true
                    bannerAdsListener?.onBannerLoaded()
                }
            }

            override fun onAdFailed(p0: Int) {
                if (!m_bSend) {
                    m_bSend = true
                    val errorMsg = setErrorMessage(p0)
                    log("banner Failed to Load, $errorMsg")
                    bannerAdsListener?.onBannerFailToLoad(errorMsg)
                }
            }

            override fun onAdClicked() {

            }
        })

        mAdBanner?.loadAd()

        // The container is emptied first so it ends up holding only this banner view.
        container.removeAllViews()
        container.addView(mAdBanner)
    }

    override fun loadInterstitial(interstitialId: String, option: PopUpOption, interstitialAdsListener: InterstitialAdsListener?) {
        log("loadInterstitial() Call")
        if(interstitialId.isEmpty()){
            log("Interstitial ID is Empty")
            interstitialAdsListener?.onInterstitialFailToLoad("Interstitial ID is Empty")
            return
        }

        // A null listener keeps the one from an earlier call, so both callbacks below still report
        // there.
        if(interstitialAdsListener != null) {
            mInterstitialListener = interstitialAdsListener
        }
        this.interstitialId = interstitialId

        if(mAdInterstitial != null)
            mAdInterstitial?.destroy()
        mAdInterstitial = null
        mAdInterstitial = BannerAdView(mActivity)
        interstitialLoaded = false

        mAdInterstitial?.isTestMode = testMode
        mAdInterstitial?.setClientId(interstitialId)

        mAdInterstitial?.setAdListener(object : AdListener {

            override fun onAdLoaded() {
                // Reports loaded once per load; repeated load callbacks on the same view are
                // ignored until a failure or a new load clears the flag.
                if (interstitialLoaded) return

                interstitialLoaded = true

                log("Interstitial is Loaded")
                mInterstitialListener?.onInterstitialLoaded(interstitialId)
            }

            // Unlike the load path, failures are not guarded, so each failure callback reaches the
            // listener and leaves the interstitial unshowable.
            override fun onAdFailed(p0: Int) {
                val errorMsg = setErrorMessage(p0)
                log("Interstitial Failed to Load, $errorMsg")
                mInterstitialListener?.onInterstitialFailToLoad(errorMsg)

                interstitialLoaded = false
            }

            override fun onAdClicked() {

            }
        })

        mAdInterstitial?.loadAd()
    }

    override fun loadListNative(lostNativeId: String, listNativeAdsListener: ListNativeAdsListener) {
        log("loadListNative() Call")
        // The list container is inflated once and reused, and later calls empty it first. This
        // happens before the id check, so an empty id leaves the container empty.
        if (listNative == null) {
            listNative = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let { it as LayoutInflater }.inflate(R.layout.ad_list_native_container, null) as ViewGroup
        } else {
            listNative!!.removeAllViews()
        }

        if (lostNativeId.isEmpty()) {
            log("List Native Id is Empty")
            listNativeAdsListener.onListNativeFail("list Native Id is Empty")
            return
        }

        mAdListNative = BannerAdView(mActivity)
        m_bSend = false
        mAdListNative?.isTestMode = testMode
        mAdListNative?.setClientId(lostNativeId)

        mAdListNative?.setAdListener(object : AdListener {
            override fun onAdLoaded() {
                if (!m_bSend) {
                    log("List Native is Loaded")
                    m_bSend = true
                    // The listener receives the container, not the ad view, so the caller attaches
                    // listNative wherever the list needs it.
                    if (listNative != null) {
                        listNativeAdsListener.onListNativeLoaded(listNative!!)
                    }
                }
            }

            override fun onAdFailed(p0: Int) {
                if (!m_bSend) {
                    val errorMsg = setErrorMessage(p0)
                    log("List Native Failed to Load, $errorMsg")
                    m_bSend = true
                    listNativeAdsListener.onListNativeFail(errorMsg)
                }
            }

            override fun onAdClicked() {

            }
        })
        mAdListNative?.loadAd()

        // Cleared again right before adding, so the container holds only the newest ad view.
        if (listNative != null) {
            listNative!!.removeAllViews()
        }
        listNative?.addView(mAdListNative)
    }

    override fun loadNative(container: ViewGroup, nativeId: String, nativeAdsListener: NativeAdsListener?) {
        log("loadNative() Call")
        if(nativeId.isEmpty()){
            log("nativeId is Empty")
            nativeAdsListener?.onNativeFailToLoad("nativeId is Empty")
            return
        }

        // Each native load builds a new view with test mode from setTestDevice and resets the
        // shared m_bSend flag.
        mAdNative = BannerAdView(mActivity)
        m_bSend = false
        mAdNative?.isTestMode = testMode
        mAdNative?.setClientId(nativeId)

        mAdNative?.setAdListener(object : AdListener {
            override fun onAdLoaded() {
                if(!m_bSend){
                    log("Native is Loaded")
                    m_bSend = true
                    nativeAdsListener?.onNativeLoaded()
                }
            }

            override fun onAdFailed(p0: Int) {
                if (!m_bSend) {
                    val errorMsg = setErrorMessage(p0)
                    log("Native Failed to Load, $errorMsg")
                    m_bSend = true
                    nativeAdsListener?.onNativeFailToLoad(errorMsg)
                }
            }

            override fun onAdClicked() {

            }
        })
        mAdNative?.loadAd()
        container.removeAllViews()
        container.addView(mAdNative)
    }

    /**
     * Destroys and drops all four views, so any later show or lifecycle call finds null and does
     * nothing until a new load.
     */
    override fun onDestroy() {
        if (mAdBanner != null) {
            mAdBanner?.destroy()
        }
        mAdBanner = null

        if (mAdInterstitial != null) {
            mAdInterstitial?.destroy()
        }
        mAdInterstitial = null

        if (mAdNative != null) {
            mAdNative?.destroy()
        }
        mAdNative = null

        if (mAdListNative != null) {
            mAdListNative?.destroy()
        }
        mAdListNative = null
    }

    /**
     * Pause and resume cover the banner, interstitial and native views.
     */
    override fun onPause() {
        if (mAdBanner != null) {
            mAdBanner?.pause()
        }
        if (mAdInterstitial != null) {
            mAdInterstitial?.pause()
        }
        if (mAdNative != null) {
            mAdNative?.pause()
        }
    }

    override fun onResume() {
        if (mAdBanner != null) {
            mAdBanner?.resume()
        }
        if (mAdInterstitial != null) {
            mAdInterstitial?.resume()
        }
        if (mAdNative != null) {
            mAdNative?.resume()
        }
    }

    override fun onStop() {
        TODO("Not yet implemented")
    }

    /**
     * Maps AdFit error codes to messages for the failure callbacks. For example, 302 gives NO_AD
     * ERROR, and any code not listed gives Unknown ERROR.
     */
    fun setErrorMessage(errorCode: Int): String {
        return when (errorCode) {
            601 -> "ADFIT SDK ERROR"
            301 -> "Error that occurs when you receive an invalid ad response"
            202 -> "network error"
            302 -> "NO_AD ERROR"
            501 -> "AD load Fail ERROR"
            else -> "Unknown ERROR"
        }
    }

    override fun setInterstitialTimer(act: Activity, time: Int, interstitialTimerListener: InterstitialTimerListener) {
        // A time of 0 creates no handler; any other value, negative included, replaces
        // clearHandler with a new ClearHandler for act.
        if(time == 0) {
            log("don't skip Interstitial")
        } else {
            clearHandler = ClearHandler(act, time, interstitialTimerListener)
        }
    }

    /**
     * Both arguments are ignored: any call turns test mode on, which applies to interstitial,
     * native and list native views created afterwards.
     */
    override fun setTestDevice(testKey: String, useTestId: Boolean) {
        testMode = true
    }

    override fun showInterstitial(): Boolean {
        log("showInterstitial() Call")
        // Showing needs a completed load, an existing view and an activity that is neither
        // finishing nor destroyed; otherwise it returns false and nothing is opened.
        if (interstitialLoaded && mAdInterstitial != null && !mActivity.isFinishing && !mActivity.isDestroyed) {
            AdfitInterstitial.openInterstitial(mActivity, mAdInterstitial!!, mInterstitialListener, null)
            // Clearing the flag means a second show needs a fresh load.
            interstitialLoaded = false
            return true
        }
        log("interstitial is not loaded")
        return false
    }
}
