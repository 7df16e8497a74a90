/*
 * Loads and shows Google Mobile Ads banner, interstitial, native and list-native ads on behalf of
 * one Activity. Each load method runs the same guards first: the instance must be initialized, and
 * the ad id must be non-empty unless a test device is set. The two native methods also need a
 * layout id of zero or more. A native layout is inflated once per load and scanned for views whose
 * resource entry names mark ad slots, giving an AdmobNativeModel; each arriving ad then fills a
 * freshly inflated NativeAdView through that model. setTestDevice should run before loads so that
 * requests use test unit ids, showInterstitial only shows after loadInterstitial has succeeded,
 * and onDestroy sets flags that make native ads arriving afterwards be dropped.
 */
package com.lorratix.adfactory.template

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lorratix.adfactory.R
import com.lorratix.adfactory.etc.ClearHandler
import com.lorratix.adfactory.etc.PopUpOption
import com.lorratix.adfactory.listener.BannerAdsListener
import com.lorratix.adfactory.listener.InterstitialAdsListener
import com.lorratix.adfactory.listener.InterstitialTimerListener
import com.lorratix.adfactory.listener.ListNativeAdsListener
import com.lorratix.adfactory.listener.NativeAdsListener
import com.lorratix.adfactory.model.AdmobNativeModel

/**
 * Keeps at most one banner, one pending interstitial and the most recent native and list-native
 * ad; each new load replaces the held reference.
 */
class RdAdmob(private val mActivity: Activity) : Ads() {

    /**
     * Created only by setInterstitialTimer with a non-zero time, so every use first checks
     * isInitialized.
     */
    private lateinit var clearHandler: ClearHandler
    /**
     * Paused, resumed and destroyed with the lifecycle methods below, and destroyed and replaced
     * on each loadBanner.
     */
    private var mAdBanner: AdView? = null
    /**
     * Set when a load succeeds; cleared when a new load starts, when a load fails, and right after
     * show, so one loaded ad is shown at most once.
     */
    private var mAdInterstitial: InterstitialAd? = null
    /**
     * Held only so that onDestroy can destroy it and raise nativeDestroyed.
     */
    private var mAdNative: NativeAd? = null
    /**
     * Held only so that onDestroy can destroy it and raise listNativeDestroyed.
     */
    private var mAdListNative: NativeAd? = null
    /**
     * Read by showInterstitial's reload path, which runs only when this and interstitialOption are
     * both non-null.
     */
    private var interstitialId: String? = null
    private var interstitialOption: PopUpOption? = null
    private var interstitialListenenr: InterstitialAdsListener? = null
    /**
     * Null means no test device. Once set, empty ad ids pass the load guards, test unit ids
     * replace the caller's ids while useTestId is true, and log reports test mode.
     */
    private var testDeviceId: String? = null
    /**
     * Starts true. setTestDevice can only turn it off, never back on.
     */
    private var useTestId: Boolean = true

    /**
     * The three ids below replace the caller's id only when testDeviceId is set and useTestId is
     * still true.
     */
    private val adMobTestBannerId = "ca-app-pub-3940256099942544/6300978111"
    private val adMobTestInterstitialId = "ca-app-pub-3940256099942544/1033173712"
    private val adMobTestNativeId = "ca-app-pub-3940256099942544/2247696110"

    // Collects the ids of the native ad layout's views by their resource entry names.
    private fun findAllChildView(parent: ViewGroup, rootLayout: Int) {
        // The model is created on the first scan only; later scans copy onto it, so rootLayout
        // keeps its first value and slots not found again keep their old ids.
        if (!::admobNativeModel.isInitialized)
            admobNativeModel = AdmobNativeModel(rootLayout = rootLayout)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // A MediaView is a ViewGroup, but it is treated as a leaf so its own id fills the
            // media slot instead of its children being scanned.
            if (child is ViewGroup && child !is MediaView) {
                findAllChildView(child, rootLayout)
            } else {
                // Views with no id are skipped. An id that has no resource entry makes
                // getResourceEntryName throw, which stops the whole scan; setAdmobNativeModel
                // catches the exception.
                if (child.id > 0) {
                    // For example, a TextView declared as @+id/ad_headline sets headlineViewId.
                    // Other names are ignored, and a second view with the same name overwrites the
                    // first.
                    when (mActivity.resources.getResourceEntryName(child.id)) {
                        "ad_headline" -> admobNativeModel =
                            admobNativeModel.copy(headlineViewId = child.id)
                        "ad_media" -> admobNativeModel = admobNativeModel.copy(mediaViewId = child.id)
                        "ad_price" -> admobNativeModel = admobNativeModel.copy(priceViewId = child.id)
                        "ad_stars" -> admobNativeModel =
                            admobNativeModel.copy(startRatingViewId = child.id)
                        "ad_store" -> admobNativeModel = admobNativeModel.copy(storeViewId = child.id)
                        "ad_body" -> admobNativeModel = admobNativeModel.copy(bodyViewId = child.id)
                        "ad_call_to_action" -> admobNativeModel =
                            admobNativeModel.copy(callToActionViewId = child.id)
                        "ad_choice" -> admobNativeModel =
                            admobNativeModel.copy(adChoiceViewId = child.id)
                        "ad_app_icon" -> admobNativeModel = admobNativeModel.copy(iconViewId = child.id)
                    }
                }
            }
        }
    }

    /**
     * Same scan as findAllChildView, but it writes admobListNativeModel, so single-native and
     * list-native layouts keep separate id sets.
     */
    private fun findListAllChildView(parent: ViewGroup, rootLayout: Int) {
        if (!::admobListNativeModel.isInitialized)
            admobListNativeModel = AdmobNativeModel(rootLayout = rootLayout)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is ViewGroup && child !is MediaView) {
                findListAllChildView(child, rootLayout)
            } else {
                if (child.id > 0) {
                    when (mActivity.resources.getResourceEntryName(child.id)) {
                        "ad_headline" -> admobListNativeModel =
                            admobListNativeModel.copy(headlineViewId = child.id)
                        "ad_media" -> admobListNativeModel =
                            admobListNativeModel.copy(mediaViewId = child.id)
                        "ad_price" -> admobListNativeModel =
                            admobListNativeModel.copy(priceViewId = child.id)
                        "ad_stars" -> admobListNativeModel =
                            admobListNativeModel.copy(startRatingViewId = child.id)
                        "ad_store" -> admobListNativeModel =
                            admobListNativeModel.copy(storeViewId = child.id)
                        "ad_body" -> admobListNativeModel =
                            admobListNativeModel.copy(bodyViewId = child.id)
                        "ad_call_to_action" -> admobListNativeModel =
                            admobListNativeModel.copy(callToActionViewId = child.id)
                        "ad_choice" -> admobListNativeModel =
                            admobListNativeModel.copy(adChoiceViewId = child.id)
                        "ad_app_icon" -> admobListNativeModel =
                            admobListNativeModel.copy(iconViewId = child.id)
                    }
                }
            }
        }
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, computed from the
     * available width in dp.
     */
    private fun getAdSize(act: Activity, adContainerView: ViewGroup): AdSize {
        var adWidthPixels = adContainerView.width
        // A container that has not been laid out yet reports width 0, so the full display width is
        // used instead.
        if (adWidthPixels == 0) {
            val displayMetrics = DisplayMetrics()
            act.windowManager.defaultDisplay.getMetrics(displayMetrics)
            adWidthPixels = displayMetrics.widthPixels
        }
        val density = act.resources.displayMetrics.density
        // Example: 1080 px at density 2.75 gives 392.7, which is truncated to 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(act, adWidth)
    }

    override val setLog: (isTest: Boolean, text: String) -> Unit = super.setLog
    /**
     * Passes whether a test device is set as setLog's first argument, so every message in this
     * class is tagged with test mode.
     */
    protected val log: (text: String) -> Unit = { setLog(testDeviceId != null, it) }

    init {
        // Set at construction, so the isInitialize guards in the load and show methods pass from
        // then on.
        isInitialize = true
    }

    /**
     * Used for both LoadAdError and AdError codes; any code not listed maps to "Unknown
     * ErrorCode".
     */
    internal fun getErrorMassage(errorCode: Int): String {
        return when (errorCode) {
            AdRequest.ERROR_CODE_INVALID_REQUEST -> "The ad request was invalid; for instance, the ad unit ID was incorrect."
            AdRequest.ERROR_CODE_INTERNAL_ERROR -> "Something happened internally; for instance, an invalid response was received from the ad server."
            AdRequest.ERROR_CODE_NETWORK_ERROR -> "The ad request was unsuccessful due to network connectivity."
            AdRequest.ERROR_CODE_NO_FILL -> "The ad request was successful, but no ad was returned due to lack of ad inventory."
            AdRequest.ERROR_CODE_APP_ID_MISSING-> "The ad request was not made due to a missing app ID."
            else -> "Unknown ErrorCode"
        }
    }

    override fun loadBanner(
        container: ViewGroup,
        bannerId: String,
        bannerAdsListener: BannerAdsListener?
    ) {
        log("loadBanner() Call")
        if (!this.isInitialize) {
            log("is not initialize")
            bannerAdsListener?.onBannerFailToLoad("is not initialize")
            return
        }

        // An empty id is rejected only when no test device is set.
        if (bannerId.isEmpty() && testDeviceId == null) {
            log("Banner Id is Empty")
            bannerAdsListener?.onBannerFailToLoad("Banner ID Is Empty")
            return
        }

        // The old AdView is destroyed before it is replaced so that only one banner stays loaded
        // and attached.
        mAdBanner?.destroy()
        mAdBanner = null

        var adRequest = AdRequest.Builder().build()

        // Uses the caller's id unless a test device is set and useTestId is still true; the
        // interstitial and native loads choose their id the same way.
        val id = if (testDeviceId == null || !useTestId) bannerId else adMobTestBannerId

        val bannerListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                val errorMassage = getErrorMassage(loadAdError.code)
                log("Banner failed to Load, errorCode = $errorMassage")
                bannerAdsListener?.onBannerFailToLoad(errorMassage)
            }

            override fun onAdLoaded() {
                bannerAdsListener?.onBannerLoaded()
                log("Banner is Loaded")
            }
        }

        // The size is taken from the container's current width, and loading starts before the view
        // is attached.
        mAdBanner = AdView(mActivity).apply {
            adSize = getAdSize(mActivity, container)
            adUnitId = id
            adListener = bannerListener
            loadAd(adRequest)
        }
        val layoutParam = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Clearing the container first leaves the new banner as its only child.
        container.removeAllViews()
        container.addView(mAdBanner, layoutParam)
    }

    override fun loadInterstitial(
        interstitialId: String,
        option: PopUpOption,
        interstitialAdsListener: InterstitialAdsListener?
    ) {
        log("loadInterstitial() Call")
        if (!this.isInitialize) {
            log("is not initialize")
            interstitialAdsListener?.onInterstitialFailToLoad("is not initialize")
            return
        }

        if (interstitialId.isEmpty() && testDeviceId == null) {
            log("Interstitial ID is Empty")
            interstitialAdsListener?.onInterstitialFailToLoad("Interstitial ID is Empty")
            return
        }

        // Dropping the old ad means showInterstitial returns false while the new load is pending,
        // instead of showing a stale ad.
        mAdInterstitial = null

        var adRequest = AdRequest.Builder().build()
        // Attached to the ad once it loads, so these callbacks fire only during a show.
        val callback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                interstitialAdsListener?.onInterstitialClose()
                log("Interstitial is Closed")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                val errorMessage = getErrorMassage(adError.code)
                log("Interstitial failed to Load, errorCode = $errorMessage")
                // Show failures reach the caller through onInterstitialFailToLoad, the same path
                // as load failures.
                interstitialAdsListener?.onInterstitialFailToLoad(errorMessage)
            }

            override fun onAdImpression() {
                Log.d("fullScreen", "onAdImpression")
            }

            override fun onAdShowedFullScreenContent() {
                // The timer starts only if setInterstitialTimer has created a ClearHandler.
                if (this@RdAdmob::clearHandler.isInitialized)
                    clearHandler.startTime()
                log("interstitial is Open")
                interstitialAdsListener?.onInterstitialOpend()
            }
        }

        val adLoadCallback = object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(mInterstitialAd: InterstitialAd) {
                mAdInterstitial = mInterstitialAd
                mAdInterstitial?.fullScreenContentCallback = callback
                // Reports the caller's id even when the test unit id was actually requested.
                interstitialAdsListener?.onInterstitialLoaded(interstitialId)
                log("Interstitial is Loaded")
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                mAdInterstitial = null
                val errorMassage = getErrorMassage(error.code)
                log("Interstitial failed to Load, errorCode = $errorMassage")
                interstitialAdsListener?.onInterstitialFailToLoad(errorMassage)
            }
        }
        val id = if (testDeviceId == null || !useTestId) interstitialId else adMobTestInterstitialId
        InterstitialAd.load(
            mActivity,
            id,
            adRequest,
            adLoadCallback
        )
    }

    /**
     * Set only by onDestroy and never reset; once true, ads arriving from any later load on this
     * instance are dropped in forNativeAd.
     */
    private var listNativeDestroyed = false
    private var nativeDestroyed = false

    override fun loadListNative(
        lostNativeId: String,
        listNativeAdsListener: ListNativeAdsListener
    ) {
        // A new container is inflated for each load, so every list row gets its own view.
        val containerInflater =
            mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val listContainer =
            containerInflater.inflate(R.layout.ad_list_native_container, null) as ViewGroup
        log("loadListNative() Call")
        if (!this.isInitialize) {
            log("is not initialize")
            listNativeAdsListener.onListNativeFail("is not initialize")
            return
        }

        if (lostNativeId.isEmpty() && testDeviceId == null) {
            log("List Native ID is Empty")
            listNativeAdsListener.onListNativeFail("List Native ID is Empty")
            return
        }

        // A negative layout id counts as no list-native layout configured.
        if (admobListNativeLayout < 0) {
            log("ListNative layoutId is Empty")
            listNativeAdsListener.onListNativeFail("List Native layoutId is Empty")
            return
        }
        // Re-inflates and rescans the layout on every call to fill admobListNativeModel before any
        // ad arrives.
        setAdmobListNativeModel(admobListNativeLayout)
        val id = if (testDeviceId == null || !useTestId) lostNativeId else adMobTestNativeId

        val builder: AdLoader.Builder = AdLoader.Builder(mActivity, id)
        // Runs for each arriving ad and builds a new NativeAdView from the model's rootLayout, so
        // the ad never reuses a view from an earlier load.
        builder.forNativeAd { unifiedNativeAd: NativeAd ->
            if (listNativeDestroyed) {
                return@forNativeAd
            }
            // Only the newest ad is kept, and it is the one that onDestroy destroys.
            mAdListNative = unifiedNativeAd
            val inflater =
                mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val adView =
                inflater.inflate(admobListNativeModel.rootLayout, null) as NativeAdView
            populateUnifiedNativeAdView(
                unifiedNativeAd, adView, admobListNativeModel
            )
            // This load's container ends up holding only this ad view.
            listContainer.removeAllViews()
            listContainer.addView(adView)
        }

        val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
            override fun onAdClosed() {
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                val errorMassage = getErrorMassage(loadAdError.code)
                log("List Native failed to Load, errorCode = $errorMassage")
                listNativeAdsListener.onListNativeFail(errorMassage)
            }

            // Runs after forNativeAd has added the ad view. When the ad arrives after onDestroy,
            // the view is skipped but this callback still reports this load's container as loaded.
            override fun onAdLoaded() {
                listNativeAdsListener.onListNativeLoaded(listContainer)
                log("List Native is Loaded")
            }
        }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Fills only the slots whose ids the model holds; other views in the layout are left
     * untouched. Headline, body, call-to-action, price and store views must be TextViews, the icon
     * an ImageView and the stars a RatingBar, or the casts throw.
     */
    private fun populateUnifiedNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView,
        admobNativeModel: AdmobNativeModel
    ) {
        admobNativeModel.mediaViewId?.let {
            // The SDK fills the MediaView with the ad's media content when nativeAd is assigned at
            // the end of this method.
            adView.mediaView = adView.findViewById<MediaView>(it)
        }

        admobNativeModel.headlineViewId?.let {
            adView.headlineView = adView.findViewById(it)
            (adView.headlineView as TextView).text = nativeAd.headline
        }

        admobNativeModel.bodyViewId?.let {
            adView.bodyView = adView.findViewById(it)
            // A null or empty body hides the view.
            if (nativeAd.body.isNullOrEmpty()) {
                adView.bodyView?.visibility = View.GONE
            } else {
                adView.bodyView?.visibility?.let {
                    if (it == View.VISIBLE) adView.bodyView?.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = nativeAd.body
                }
            }
        }

        admobNativeModel.callToActionViewId?.let {
            adView.callToActionView = adView.findViewById(it)
            when {
                // Only a null call to action hides the view; an empty string is still set as its
                // text.
                nativeAd.callToAction == null -> adView.callToActionView?.visibility = View.GONE
                else -> adView.callToActionView?.visibility?.let {
                    if (it == View.VISIBLE) adView.callToActionView?.visibility = View.VISIBLE
                    (adView.callToActionView as TextView).text = nativeAd.callToAction
                }
            }
        }

        admobNativeModel.iconViewId?.let {
            adView.iconView = adView.findViewById(it)
            when {
                // A missing icon hides the view; otherwise the icon's drawable is shown.
                nativeAd.icon == null -> adView.iconView?.visibility = View.GONE
                else -> adView.iconView?.apply {
                    (adView.iconView as ImageView).setImageDrawable(
                        nativeAd.icon?.drawable
                    )
                    if (this.visibility == View.VISIBLE)
                        adView.iconView?.visibility = View.VISIBLE
                }
            }
        }

        admobNativeModel.priceViewId?.let {
            adView.priceView = adView.findViewById(it)
            // A null or empty price hides the view.
            if (nativeAd.price.isNullOrEmpty()) {
                adView.priceView?.visibility = View.GONE
            } else {
                (adView.priceView)?.apply {
                    (this as TextView).text = nativeAd.price
                    if (this.visibility == View.VISIBLE)
                        this.visibility = View.VISIBLE
                }
            }
        }

        admobNativeModel.startRatingViewId?.let {
            adView.starRatingView = adView.findViewById(it)
            when {
                // A null rating hides the view. A rating of 0 or below is still written to the
                // RatingBar and then hidden, so 0.0 is hidden while 4.5 shows as 4.5 stars.
                nativeAd.starRating == null -> adView.starRatingView?.visibility = View.GONE
                else -> adView.starRatingView?.apply {
                    (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                    if (visibility == View.VISIBLE)
                        visibility = View.VISIBLE
                    if (nativeAd.starRating!!.toFloat() <= 0) visibility = View.GONE
                }
            }
        }

        admobNativeModel.storeViewId?.let {
            adView.storeView = adView.findViewById(it)
            // A null or empty store name hides the view.
            if (nativeAd.store.isNullOrEmpty()) {
                adView.storeView?.visibility = View.GONE
            } else {
                adView.storeView?.apply {
                    (this as TextView).text = nativeAd.store
                    if (this.visibility == View.VISIBLE)
                        this.visibility = View.VISIBLE
                }
            }
        }
        // Assigned after all asset views are registered, which lets the SDK track clicks and
        // impressions on them.
        adView.nativeAd = nativeAd
    }

    /**
     * Same flow as loadListNative, but the ad view goes into the caller's container and the
     * listener gets no view.
     */
    override fun loadNative(container: ViewGroup, nativeId: String, nativeAdsListener: NativeAdsListener?) {
        log("loadNative() Call")

        if (!this.isInitialize) {
            log("is not initialize")
            nativeAdsListener?.onNativeFailToLoad("is not initialize")
            return
        }

        if (nativeId.isEmpty() && testDeviceId == null) {
            log("Native ID is Empty")
            nativeAdsListener?.onNativeFailToLoad("Native ID is Empty")
            return
        }

        // A negative layout id counts as no native layout configured.
        if (admobNativeLayout < 0) {
            log("Native layoutId is Empty")
            nativeAdsListener?.onNativeFailToLoad("Native layoutId is Empty")
            return
        }
        // Re-inflates and rescans the layout on every call to fill admobNativeModel.
        setAdmobNativeModel(admobNativeLayout)

        val id = if (testDeviceId == null || !useTestId) nativeId else adMobTestNativeId
        val builder = AdLoader.Builder(mActivity, id)
        builder.forNativeAd { unifiedNativeAd: NativeAd ->
            if (nativeDestroyed) {
                return@forNativeAd
            }
            mAdNative = unifiedNativeAd
            val inflater =
                mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val adView =
                inflater.inflate(admobNativeModel.rootLayout, null) as NativeAdView
            populateUnifiedNativeAdView(
                unifiedNativeAd, adView, admobNativeModel
            )
            // Replaces whatever the caller's container held with the new ad view.
            container.removeAllViews()
            container.addView(adView)
        }

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                val errorMassage = getErrorMassage(loadAdError.code)
                log("Native failed to Load, errorCode = $errorMassage")
                nativeAdsListener?.onNativeFailToLoad(errorMassage)
            }

            override fun onAdLoaded() {
                nativeAdsListener?.onNativeLoaded()
                log("Native is Loaded")
            }
        }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onPause() {
        // Only the banner has pause and resume handling here.
        mAdBanner?.pause()
    }

    override fun onResume() {
        mAdBanner?.resume()
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        mAdBanner?.destroy()
        mAdBanner = null
        // The destroyed flag is set only when an ad is already held, so a native ad that arrives
        // after onDestroy, when none had arrived before, is still shown.
        mAdNative?.let {
            nativeDestroyed = true
            it.destroy()
            mAdNative = null
        }
        mAdListNative?.let {
            listNativeDestroyed = true
            it.destroy()
            mAdListNative = null
        }
    }

    override fun setInterstitialTimer(
        act: Activity,
        time: Int,
        interstitialTimerListener: InterstitialTimerListener
    ) {
        // Zero creates no handler and leaves any earlier one in place; any other value replaces
        // the earlier handler.
        if (time == 0) {
            log("don't skip Interstitial")
            return
        }
        clearHandler = ClearHandler(act, time, interstitialTimerListener)
    }

    /**
     * Only the first call takes effect; later calls return before either the test configuration or
     * useTestId is touched. An empty key falls back to a built-in device id.
     */
    override fun setTestDevice(testKey: String, useTestId: Boolean) {
        if (testKey.isEmpty()) {
            if (testDeviceId != null) return
            else testDeviceId = "B3EEABB8EE11C2BE770B684D95219ECB"
        } else {
            if (testDeviceId != null) return
            else testDeviceId = testKey
        }
        // Registered for every later request, so real ids serve test ads on this device.
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(listOf(testDeviceId!!)).build()
        )
        // Can only switch test unit ids off.
        if (!useTestId) {
            this.useTestId = false
        }

        // The test configuration is applied even when the instance is not initialized; this only
        // logs that case.
        if (!isInitialize) log("setTestDevice() call, but is not initialize")
    }

    /**
     * Returns true only when show was actually called on a loaded ad.
     */
    override fun showInterstitial(): Boolean {
        log("showInterstitial() Call")
        var isLoad = false
        if (!isInitialize) {
            log("is not initialize")
            return isLoad
        }

        // No loaded ad means nothing is shown and false is returned.
        if (mAdInterstitial == null) {
            log("call showInterstitial after loadInterstitial")
        } else {
            // A finishing or destroyed activity cannot show the ad, so the stored id and option
            // are used to start a new load and false is returned.
            if (mActivity.isFinishing || mActivity.isDestroyed) {
                log("interstitial is not loaded")

                val localId = interstitialId
                val localOption = interstitialOption

                if (localId != null && localOption != null) {
                    loadInterstitial(
                        localId,
                        localOption,
                        interstitialListenenr
                    )
                }

            } else {
                mAdInterstitial?.show(mActivity)
                // Clearing right after show makes a second call return false until the next load
                // succeeds.
                mAdInterstitial = null
                isLoad = true
            }
        }
        return isLoad
    }

    /**
     * Inflates the list layout without a parent only to scan its ids. Any exception, such as a
     * failed inflate, a non-ViewGroup root or an id with no entry name, is printed, and the model
     * keeps what it had before.
     */
    private fun setAdmobListNativeModel(admobNativeLayout: Int): AdmobNativeModel {
        try {
            val inflater =
                mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val parentView =
                inflater.inflate(admobNativeLayout, null) as ViewGroup

            findListAllChildView(parentView, admobNativeLayout)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this.admobListNativeModel
    }

    /**
     * Same as setAdmobListNativeModel, but for the single-native layout and admobNativeModel.
     */
    private fun setAdmobNativeModel(admobNativeLayout: Int): AdmobNativeModel {

        try {
            val inflater =
                mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val parentView =
                inflater.inflate(admobNativeLayout, null) as ViewGroup

            findAllChildView(parentView, admobNativeLayout)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this.admobNativeModel
    }

    /**
     * Created by the first scan in findAllChildView or findListAllChildView; the load methods run
     * setAdmobNativeModel or setAdmobListNativeModel before their ad callbacks read these.
     */
    private lateinit var admobNativeModel: AdmobNativeModel
    private lateinit var admobListNativeModel: AdmobNativeModel
}
