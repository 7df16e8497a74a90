/*
 * Wraps the Cauly SDK behind the Ads interface so one Activity can load banner, native,
 * list-native and interstitial ads. initialize must run first: it builds the shared CaulyAdInfo,
 * and every load method reports failure to its listener and returns while that info is null. The
 * banner, native and list-native loads each build a CaulyAdView, attach it to a container and
 * report a load result through the shared m_bSend flag. The interstitial path keeps its ad,
 * listener and loaded flag in fields, so showInterstitial can display the ad later. Lifecycle
 * calls pause, resume and destroy the views held in fields.
 */
package com.lorratix.adfactory.template

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fsn.cauly.CaulyAdInfo
import com.fsn.cauly.CaulyAdInfoBuilder
import com.fsn.cauly.CaulyAdView
import com.fsn.cauly.CaulyAdViewListener
import com.fsn.cauly.CaulyInterstitialAd
import com.fsn.cauly.CaulyInterstitialAdListener
import com.fsn.cauly.CaulyNativeAdView
import com.lorratix.adfactory.R
import com.lorratix.adfactory.etc.ClearHandler
import com.lorratix.adfactory.etc.PopUpOption
import com.lorratix.adfactory.listener.BannerAdsListener
import com.lorratix.adfactory.listener.InterstitialAdsListener
import com.lorratix.adfactory.listener.InterstitialTimerListener
import com.lorratix.adfactory.listener.ListNativeAdsListener
import com.lorratix.adfactory.listener.NativeAdsListener
import com.lorratix.adfactory.model.CaulyNativeModel

/**
 * Holds one Activity for its whole life and uses it to build ad views, inflate layouts, resolve
 * resource entry names and check isFinishing and isDestroyed before an interstitial is shown.
 */
class RdCauly(private val mActivity: Activity) : Ads() {
    /**
     * Holds the view from whichever of loadBanner or loadNative ran last, so onPause, onResume and
     * onDestroy act on that one view.
     */
    private var mAdBanner: CaulyAdView? = null
    private var mAdNative: CaulyNativeAdView? = null
    /**
     * Created on each loadListNative call and placed inside listNative; it is released only in
     * onDestroy.
     */
    private var mAdListNative: CaulyAdView? = null
    /**
     * A new instance replaces this on every loadInterstitial call; showInterstitial returns false
     * while it is null.
     */
    private var mAdInterstitial: CaulyInterstitialAd? = null

    /**
     * Assigned by findAllChildView; as a lateinit property it throws if it is read before that
     * first assignment.
     */
    private lateinit var caulyNativeModel: CaulyNativeModel
    private lateinit var caulyListNativeModel: CaulyNativeModel

    /**
     * Stays null until initialize succeeds with a non-empty id; each load method treats null as
     * not initialized.
     */
    private var adInfo: CaulyAdInfo? = null
    private var mAppId: String? = null
    /**
     * Set by setTestDevice and read by the log lambda on each call.
     */
    private var bTestMode = false
    private var interstitialId: String? = null
    /**
     * showInterstitial reports an opened ad to this listener; every loadInterstitial call replaces
     * it.
     */
    private var interstitialListenenr: InterstitialAdsListener? = null

    private var interstitialOption: PopUpOption? = null
    /**
     * True only from onReceiveInterstitialAd until the next fail, leave or close callback;
     * showInterstitial shows the ad only while this is true.
     */
    private var interstitialLoaded: Boolean = false
    /**
     * Inflated once from ad_list_native_container and reused by every later loadListNative call;
     * the list-native listener receives this container itself.
     */
    private var listNative: ViewGroup? = null
    private var clearHandler : ClearHandler? = null
    private var m_bSend = false

    override val setLog: (Boolean, String) -> Unit
        get() = super.setLog
    /**
     * bTestMode is read when the lambda runs, not when it is created, so a later setTestDevice
     * call affects every log line after it.
     */
    protected val log: (String) -> Any = { logString: String ->
        setLog(bTestMode, logString)
    }

    /**
     * Walks the inflated layout depth-first and records in caulyNativeModel the ids of views whose
     * resource entry names match the ca_ names. A leaf is matched by its own entry name and a
     * nested ViewGroup is recursed into. Views with no positive id are skipped, because
     * getResourceEntryName needs a real resource id. Each match replaces the stored field, so with
     * duplicate names the view found last in traversal order wins.
     */
    private fun findAllChildView(viewGroup: ViewGroup, layoutId: Int) {
        // Only the first call creates the model, so later walks add ids to the existing model
        // instead of starting again from layoutId.
        if (!this::caulyNativeModel.isInitialized) {
            caulyNativeModel = CaulyNativeModel(layoutId)
        }

        val count = viewGroup.childCount
        for (i in 0 until count) {
            val child = viewGroup.getChildAt(i)
            if (child is ViewGroup) {
                // Lets a container whose entry name is ca_call_to_action serve as callToAction; a
                // leaf with that name found later in the walk replaces it.
                if (viewGroup.id > 0) {
                    val idContainerName = mActivity.resources.getResourceEntryName(viewGroup.id)
                    if ("ca_call_to_action" == idContainerName) {
                        caulyNativeModel = caulyNativeModel.copy(callToAction = viewGroup.id)
                    }
                }

                findAllChildView(child, layoutId)
            } else {
                if (child.id > 0) {
                    val idName = mActivity.resources.getResourceEntryName(child.id)
                    // Entry names that match no branch are ignored.
                    when (idName) {
                        "ca_app_icon" -> caulyNativeModel =
                            caulyNativeModel.copy(appIcon = child.id)

                        "ca_body" -> caulyNativeModel =
                            caulyNativeModel.copy(body = child.id)
                        "ca_call_to_action" -> caulyNativeModel =
                            caulyNativeModel.copy(callToAction = child.id)
                        "ca_headline" -> caulyNativeModel =
                            caulyNativeModel.copy(headline = child.id)
                        "ca_media" -> caulyNativeModel = caulyNativeModel.copy(media = child.id)
                        "ca_subtitle" -> caulyNativeModel =
                            caulyNativeModel.copy(subtitle = child.id)
                    }
                }
            }
        }
    }

    /**
     * Performs the same walk as findAllChildView but writes to caulyListNativeModel, so the list
     * and single native models are filled independently of each other.
     */
    private fun findListAllChildView(viewGroup: ViewGroup, layoutId: Int) {
        if (!this::caulyListNativeModel.isInitialized) {
            caulyListNativeModel = CaulyNativeModel(layoutId)
        }

        val count = viewGroup.childCount
        for (i in 0 until count) {
            val child = viewGroup.getChildAt(i)
            if (child is ViewGroup) {
                if (viewGroup.id > 0) {
                    val idContainerName = mActivity.resources.getResourceEntryName(viewGroup.id)
                    if ("ca_call_to_action" == idContainerName) {
                        caulyListNativeModel =
                            caulyListNativeModel.copy(callToAction = viewGroup.id)
                    }
                }

                findListAllChildView(child, layoutId)
            } else {
                if (child.id > 0) {
                    val idName = mActivity.resources.getResourceEntryName(child.id)
                    when (idName) {
                        "ca_app_icon" -> caulyListNativeModel =
                            caulyListNativeModel.copy(appIcon = child.id)

                        "ca_body" -> caulyListNativeModel =
                            caulyListNativeModel.copy(body = child.id)

                        "ca_call_to_action" -> caulyListNativeModel =
                            caulyListNativeModel.copy(callToAction = child.id)

                        "ca_headline" -> caulyListNativeModel =
                            caulyListNativeModel.copy(headline = child.id)

                        "ca_media" -> caulyListNativeModel =
                            caulyListNativeModel.copy(media = child.id)

                        "ca_subtitle" -> caulyListNativeModel =
                            caulyListNativeModel.copy(subtitle = child.id)
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout with no parent only to read its view ids and then drops the view. Any
     * failure, such as a root that is not a ViewGroup and so fails the cast, is printed and leaves
     * the model as it was.
     */
    private fun setCaulyListNativeModel(layoutId: Int) {
        try {
            val layoutInflater =
                mActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val nativeAd = layoutInflater.inflate(layoutId, null) as ViewGroup
            findListAllChildView(nativeAd, layoutId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works like setCaulyListNativeModel but fills caulyNativeModel.
     */
    private fun setCaulyNativeModel(layoutId: Int) {

        try {
            val layoutInflater =
                mActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val nativeAd = layoutInflater.inflate(layoutId, null) as ViewGroup
            findAllChildView(nativeAd, layoutId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun initialize(appId: String) {
        // An empty id logs unconditionally and returns before adInfo is touched, so the result of
        // an earlier successful initialize stays in effect.
        if (appId.isEmpty()) {
            setLog(true, "App Id is Empty")
            return
        }
        adInfo = null
        val ad = RdCauly(mActivity)

        // Rebuilt on each call, so every view or interstitial created after this uses the latest
        // appId.
        adInfo = CaulyAdInfoBuilder(appId)
            .banner_interval(false) // 배너 로테이션 사용 여부
            .effect("None") // 배너 사라질때 효과
            .bannerHeight("Fixed")
            .statusbarHide(true) // 스테이터스 바 숨김
            .build()

        mAppId = appId
    }

    override fun loadBanner(
        container: ViewGroup,
        bannerId: String,
        bannerListener: BannerAdsListener?
    ) {
        log("loadBanner() Call")
        if (adInfo == null) {
            log("is not initialize")
            bannerListener?.onBannerFailToLoad("is not initialize")
            return
        }

        // The old banner is destroyed before it is replaced, so at most one banner built here is
        // alive at a time.
        mAdBanner?.destroy()
        mAdBanner = null
        m_bSend = false
        mAdBanner = CaulyAdView(mActivity)
        mAdBanner?.setAdInfo(adInfo)
        mAdBanner?.setAdViewListener(object : CaulyAdViewListener {
            override fun onReceiveAd(adView: CaulyAdView?, isChargeableAd: Boolean) {
                // m_bSend is shared by banner, native and list-native loads and is reset when each
                // load starts, so only the first result of the latest load reaches a listener.
                if (!m_bSend) {
                    log("Banner is Loaded")
                    m_bSend = true
                    bannerListener?.onBannerLoaded()

                }
            }

            // Only errMsg is logged and passed on; a null message becomes the text "null" through
            // toString.
            override fun onFailedToReceiveAd(
                adView: CaulyAdView?,
                errCode: Int,
                errMsg: String?
            ) {
                if (!m_bSend) {
                    log("Banner Failed to Load, errorCode = $errMsg")
                    m_bSend = true
                    bannerListener?.onBannerFailToLoad(errMsg.toString())

                }
            }

            override fun onShowLandingScreen(p0: CaulyAdView?) {
            }

            override fun onCloseLandingScreen(p0: CaulyAdView?) {

            }
        })

        // Whatever the container held is removed, so the new banner is its only child.
        container.removeAllViews()
        container.addView(mAdBanner)
    }

    /**
     * The listener captures this call's interstitialId, option and adsListener. It reads
     * mAdInterstitial from the field when a callback runs, so it always acts on the newest
     * interstitial object.
     */
    override fun loadInterstitial(
        interstitialId: String,
        option: PopUpOption,
        adsListener: InterstitialAdsListener?
    ) {
        log("loadInterstitial() Call")
        if (adInfo == null) {
            log("is not initialize")
            adsListener?.onInterstitialFailToLoad("no init")
            return
        }
        interstitialListenenr = adsListener
        mAdInterstitial = null
        mAdInterstitial = CaulyInterstitialAd()
        mAdInterstitial?.setAdInfo(adInfo)
        mAdInterstitial?.setInterstialAdListener(object : CaulyInterstitialAdListener {


            // With OPTION_AUTO_SHOW the ad is shown right after loading, but only while the
            // Activity is neither finishing nor destroyed; otherwise it waits for
            // showInterstitial.
            override fun onReceiveInterstitialAd(p0: CaulyInterstitialAd?, boolean: Boolean) {
                interstitialLoaded = true
                log("Interstitial is Loaded")
                adsListener?.onInterstitialLoaded(interstitialId)
                if (option == PopUpOption.OPTION_AUTO_SHOW) {
                    if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                        mAdInterstitial?.show()
                        adsListener?.onInterstitialOpend()
                    }
                }
            }

            // After a failed load, OPTION_AUTO_LOAD copies this request's id, option and listener
            // into the instance fields.
            override fun onFailedToReceiveInterstitialAd(
                interstitialAd: CaulyInterstitialAd?,
                errorCode: Int,
                errorMsg: String?
            ) {
                interstitialLoaded = false
                log("interstitial Failed to Load errorCode = $errorCode, errorMsg = $errorMsg")
                adsListener?.onInterstitialFailToLoad(errorMsg.toString())
                if (option == PopUpOption.OPTION_AUTO_LOAD) {
                    this@RdCauly.interstitialId = interstitialId
                    this@RdCauly.interstitialOption = option
                    this@RdCauly.interstitialListenenr = adsListener
                }
            }

            override fun onLeaveInterstitialAd(p0: CaulyInterstitialAd?) {
                interstitialLoaded = false
                adsListener?.onInterstitialCauly()
            }

            // With OPTION_AUTO_LOAD a closed ad starts a new request on the same object, which
            // reports through this same listener. The ad therefore reloads after each close while
            // the Activity is alive. onInterstitialClose runs in every case, after that request is
            // made.
            override fun onClosedInterstitialAd(p0: CaulyInterstitialAd?) {
                interstitialLoaded = false
                log("Interstitial is Closed")
                if (option == PopUpOption.OPTION_AUTO_LOAD) {
                    if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                        mAdInterstitial?.requestInterstitialAd(mActivity)

                    }
                }

                adsListener?.onInterstitialClose()

            }
        })

        // Starts the first request; its results arrive through the listener set above.
        mAdInterstitial?.requestInterstitialAd(mActivity)
    }

    /**
     * The result goes to the caller as the listNative container itself instead of being placed in
     * a caller's view. The container is inflated even when initialization is missing.
     */
    override fun loadListNative(
        lostNativeId: String,
        listNativeAdsListener: ListNativeAdsListener
    ) {
        if (listNative == null) {
            val inflator = mActivity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            listNative =
                inflator.inflate(R.layout.ad_list_native_container, null) as ViewGroup
        }
        log("loadListNative() Call")
        if (adInfo == null) {
            log("is not initialize")
            listNativeAdsListener.onListNativeFail("no init")
            return
        }

        log("loadNative() Call")

        m_bSend = false
        // Each call makes a new view; the removeAllViews below detaches the previous one from
        // listNative.
        mAdListNative = CaulyAdView(mActivity)
        with(mAdListNative) {
            this?.setAdInfo(adInfo)

            this?.setAdViewListener(object : CaulyAdViewListener {
                override fun onReceiveAd(adView: CaulyAdView?, isChargeableAd: Boolean) {
                    if(!m_bSend){
                        m_bSend = true
                        // listNative is set at the top of this method and never cleared, so this
                        // block runs whenever the first result arrives.
                        listNative?.let { adList ->
                            adList.removeAllViews()
                            adList.addView(adView)

                            listNativeAdsListener.onListNativeLoaded(adList)
                        }
                    }

                    // Logged on every receive callback, including the ones that arrive after
                    // m_bSend is already set.
                    log("Banner is Loaded")
                }

                override fun onFailedToReceiveAd(
                    adView: CaulyAdView?,
                    errCode: Int,
                    errMsg: String?
                ) {
                    if(!m_bSend){
                        m_bSend = true
                        listNativeAdsListener.onListNativeFail(errMsg.toString())
                        log("Banner Failed to Load, errorCode = $errMsg")
                    }
                }

                override fun onShowLandingScreen(adView: CaulyAdView?) {

                }

                override fun onCloseLandingScreen(adView: CaulyAdView?) {

                }
            })
        }
        // As in loadBanner, the view is attached to its container, listNative, which reaches the
        // screen on a successful load.
        mAdListNative?.setShowPreExpandableAd(true)
        listNative?.removeAllViews()
        listNative?.addView(mAdListNative)
    }
    /**
     * Builds a CaulyAdView, as loadBanner does, rather than a CaulyNativeAdView. It stores the
     * view in mAdBanner so the lifecycle calls reach it and reports through NativeAdsListener.
     */
    override fun loadNative(
        container: ViewGroup,
        nativeId: String,
        nativeListener: NativeAdsListener?
    ) {
        log("loadNative() Call")
        if (adInfo == null) {
            log("is not initialize")
            nativeListener?.onNativeFailToLoad("is not initialize")
            return
        }

        m_bSend = false
        mAdBanner = CaulyAdView(mActivity)
        with(mAdBanner){
            this?.setAdInfo(adInfo)

            this?.setAdViewListener(object :CaulyAdViewListener{
                override fun onReceiveAd(adView: CaulyAdView?, isChargeableAd: Boolean) {
                    if(!m_bSend){
                        m_bSend = true
                        nativeListener?.onNativeLoaded()
                    }
                    log("Banner is Loaded")
                }

                override fun onFailedToReceiveAd(
                    adView: CaulyAdView?,
                    errCode: Int,
                    errMsg: String?
                ) {
                    if(!m_bSend){
                        m_bSend = true
                        nativeListener?.onNativeFailToLoad(errMsg.toString())
                        log("Banner Failed to Load, errorCode = $errMsg")
                    }
                }

                override fun onShowLandingScreen(p0: CaulyAdView?) {
                }

                override fun onCloseLandingScreen(p0: CaulyAdView?) {

                }
            })
        }
        // This call is made here and in loadListNative, but loadBanner does not make it.
        mAdBanner?.setShowPreExpandableAd(true)
        // The container ends up holding only the new view, as in loadBanner.
        container.removeAllViews()
        container.addView(mAdBanner)
    }

    /**
     * Destroys each held view and sets its field to null; the interstitial object and clearHandler
     * are left as they are. A later load call builds fresh views.
     */
    override fun onDestroy() {
        mAdBanner?.destroy()
        mAdBanner = null

        mAdNative?.destroy()
        mAdNative = null

        mAdListNative?.destroy()
        mAdListNative = null

    }


    /**
     * Only the view in mAdBanner is paused or resumed; the list-native view is not.
     */
    override fun onPause() {
        mAdBanner?.pause()
    }

    override fun onResume() {
        mAdBanner?.resume()
    }

    override fun onStop() {
        TODO("Not yet implemented")
    }



    /**
     * A time of 0 only logs and keeps any earlier handler. Any other value, including a negative
     * one, replaces clearHandler with a new ClearHandler built for act.
     */
    override fun setInterstitialTimer(
        act: Activity,
        time: Int,
        interstitialTimerListener: InterstitialTimerListener
    ) {
        if (time == 0) {
            log("don't skip Interstitial")
            return
        }
        clearHandler = ClearHandler(act, time, interstitialTimerListener)
    }



    /**
     * Sets bTestMode, which the log lambda passes to setLog from then on.
     */
    override fun setTestDevice(testKey: String, useTestId: Boolean) {
        bTestMode = true
    }

    /**
     * Returns true only when an interstitial exists, has loaded since its last close, fail or
     * leave callback, and the Activity is still alive. The loaded flag is not cleared here; the
     * close or leave callback clears it.
     */
    override fun showInterstitial(): Boolean {
        log("showInterstitial() Call")
        if (mAdInterstitial == null) {
            log("is not initialize")
            return false
        }

        try {
            if (interstitialLoaded) {
                if (mActivity.isFinishing || mActivity.isDestroyed) return false
                mAdInterstitial?.show()

                interstitialListenenr?.onInterstitialOpend()
                return true
            }
        } catch (e: Exception) {
        }

        return false
    }
}
