/*
 * Wraps the Facebook Audience Network SDK behind the Ads interface for one Activity, covering
 * banner, interstitial, single native and list native ads. For native ads, a layout id held by the
 * base class is inflated and searched recursively for child views whose resource entry names are
 * fa_ names, and their ids are collected into a FacebookNativeModel. Whether that model has a
 * media view decides between a NativeAd and a NativeBannerAd. Each load destroys the SDK object
 * already in its field before creating a new one. Each load callback then checks that the
 * delivered ad is still the current field value, so only the newest ad is attached and reported.
 * Interstitial arguments and load config are kept so that a dismissal or a failed show can start a
 * reload.
 */
package com.lorratix.adfactory.template

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.CacheFlag
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdListener
import com.lorratix.adfactory.R
import com.lorratix.adfactory.etc.ClearHandler
import com.lorratix.adfactory.etc.PopUpOption
import com.lorratix.adfactory.listener.BannerAdsListener
import com.lorratix.adfactory.listener.InterstitialAdsListener
import com.lorratix.adfactory.listener.InterstitialTimerListener
import com.lorratix.adfactory.listener.ListNativeAdsListener
import com.lorratix.adfactory.listener.NativeAdsListener
import com.lorratix.adfactory.model.FacebookNativeModel

/**
 * Keeps one SDK object per ad kind in separate fields, so a banner, an interstitial, a single
 * native ad and a list native ad can all be alive at once; each field is replaced only by its own
 * load method and released in onDestroy.
 */
class RdFacebook(private val mActivity: Activity) : Ads() {

    /******************************** Facebook Ads Variable ********************************/
    private var mAdBanner: com.facebook.ads.AdView? = null
    /**
     * After a dismissal with OPTION_AUTO_LOAD, loadAd is called again on this same instance with
     * interstitialBuilder rather than on a newly created one.
     */
    private var mAdInterstitial: com.facebook.ads.InterstitialAd? = null
    /**
     * The single-native and list paths each keep a NativeAd and a NativeBannerAd field; a load
     * fills the NativeAd field when the scanned layout has an fa_media view and the NativeBannerAd
     * field otherwise, leaving the other field as it was.
     */
    private var mAdNative: com.facebook.ads.NativeAd? = null
    private var mAdBanNative: com.facebook.ads.NativeBannerAd? = null
    private var mAdListNative: com.facebook.ads.NativeAd? = null
    private var mAdListBanNative: com.facebook.ads.NativeBannerAd? = null

    /******************************** Layout ********************************/
    private lateinit var facebookNativeModel: FacebookNativeModel
    /**
     * Lateinit and created only on the first list scan; later scans copy newly found ids onto it,
     * so an id that a later layout lacks keeps the value found earlier.
     */
    private lateinit var facebookListNativeModel: FacebookNativeModel
    /**
     * Root of the inflated single-native layout; it is cast to the SDK NativeAdLayout when the
     * option view is built and when views are registered, so the caller's layout root must be of
     * that type.
     */
    private var nativeAdLayout: ViewGroup? = null
    private var nativeListAdLayout: ViewGroup? = null
    /**
     * Found through the model's fa_option id and refilled with a newly built AdOptionsView on each
     * accepted native load; when the model has no option id, it keeps whatever it held before.
     */
    private var optionContainer: ViewGroup? = null
    private var optionListContainer: ViewGroup? = null
    private var optionView: com.facebook.ads.AdOptionsView? = null
    private var optionListView: com.facebook.ads.AdOptionsView? = null
    /**
     * Wrapper handed to ListNativeAdsListener. A new one is inflated on every list load, and its
     * only child is the list ad layout.
     */
    private var listNative: ViewGroup? = null

    /******************************** Interstitial ********************************/
    private var interstitialId: String? = null
    /**
     * This field and the listener below are set only when an OPTION_AUTO_LOAD interstitial fails
     * to load, and showInterstitial uses them to retry.
     */
    private var interstitialOption: PopUpOption? = null
    private var interstitialListenenr: InterstitialAdsListener? = null
    /**
     * Load config of the most recent loadInterstitial call, read when an OPTION_AUTO_LOAD
     * interstitial is dismissed so it can reload with the same listener.
     */
    private var interstitialBuilder: InterstitialAd.InterstitialLoadAdConfig? = null

    /******************************** Interstitial Timer ********************************/
    private var clearHandler: ClearHandler? = null

    /******************************** Test Mode ********************************/
    private var bTestMode: Boolean = false

    override val setLog = super.setLog
    /**
     * Every message in this class, including those from the anonymous SDK listeners, goes through
     * this lambda, so each call carries the current bTestMode value.
     */
    protected val log: (String) -> Any = { msg ->
        setLog(bTestMode, msg)
    }

    /**
     * Inflates the layout without a parent and scans it into facebookNativeModel. Any exception is
     * printed and swallowed, whether it comes from the cast to ViewGroup or from a resource-name
     * lookup. If inflation itself fails, nativeAdLayout keeps its previous value and the caller
     * carries on.
     */
    private fun setFacebookNativeModel(layoutId: Int) {
        try {
            val inflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            nativeAdLayout = inflater.inflate(layoutId, null) as ViewGroup
            findAllChildView(nativeAdLayout!!, layoutId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same steps for the list layout, writing nativeListAdLayout and facebookListNativeModel
     * instead, so list and single-native scans never share a model or layout.
     */
    private fun setFacebookListNativeModel(layoutId: Int) {
        try {
            val inflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            nativeListAdLayout = inflater.inflate(layoutId, null) as ViewGroup
            findListAllChildView(nativeListAdLayout!!, layoutId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Depth-first walk that records the id of each view whose resource entry name matches an fa_
     * name. Nested ViewGroups are descended, except MediaView, which is treated as a leaf so
     * fa_media can match it and its inner views are skipped. fa_option is matched only on
     * ViewGroups and the other names only on leaves. If two views share a name, the one visited
     * last wins.
     */
    private fun findAllChildView(viewGroup: ViewGroup, layoutId: Int) {
        if (!::facebookNativeModel.isInitialized)
            facebookNativeModel = FacebookNativeModel(layoutId)
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val childView = viewGroup.getChildAt(i)
            if (childView is ViewGroup && childView !is MediaView) {
                // Ids of zero or below are skipped, so a view with View.NO_ID (-1) never reaches
                // getResourceEntryName.
                if (childView.id > 0 && mActivity.resources.getResourceEntryName(childView.id) == "fa_option")
                    // Each match replaces the model with a copy that differs only in that one id.
                    facebookNativeModel = facebookNativeModel.copy(optionViewId = childView.id)
                findAllChildView(childView, layoutId)
            } else {
                if (childView.id > 0) {
                    when (mActivity.resources.getResourceEntryName(childView.id)) {
                        "fa_headline" -> facebookNativeModel =
                            facebookNativeModel.copy(headlineViewId = childView.id)
                        "fa_body" -> facebookNativeModel =
                            facebookNativeModel.copy(bodyViewId = childView.id)
                        "fa_call_to_action" -> facebookNativeModel =
                            facebookNativeModel.copy(callToActionId = childView.id)
                        "fa_media" -> facebookNativeModel =
                            facebookNativeModel.copy(mediaViewId = childView.id)
                        "fa_app_icon" -> facebookNativeModel =
                            facebookNativeModel.copy(iconViewId = childView.id)
                        "fa_subtitle" -> facebookNativeModel =
                            facebookNativeModel.copy(subtitleViewId = childView.id)
                    }
                }
            }
        }
    }

    /**
     * Mirror of findAllChildView for the list layout; it writes only facebookListNativeModel.
     */
    private fun findListAllChildView(viewGroup: ViewGroup, layoutId: Int) {
        if (!::facebookListNativeModel.isInitialized)
            facebookListNativeModel = FacebookNativeModel(layoutId)
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val childView = viewGroup.getChildAt(i)
            if (childView is ViewGroup && childView !is MediaView) {
                if (childView.id > 0 && mActivity.resources.getResourceEntryName(childView.id) == "fa_option")
                    facebookListNativeModel = facebookListNativeModel.copy(optionViewId = childView.id)
                findListAllChildView(childView, layoutId)
            } else {
                if (childView.id > 0) {
                    when (mActivity.resources.getResourceEntryName(childView.id)) {
                        "fa_headline" -> facebookListNativeModel =
                            facebookListNativeModel.copy(headlineViewId = childView.id)
                        "fa_body" -> facebookListNativeModel =
                            facebookListNativeModel.copy(bodyViewId = childView.id)
                        "fa_call_to_action" -> facebookListNativeModel =
                            facebookListNativeModel.copy(callToActionId = childView.id)
                        "fa_media" -> facebookListNativeModel =
                            facebookListNativeModel.copy(mediaViewId = childView.id)
                        "fa_app_icon" -> facebookListNativeModel =
                            facebookListNativeModel.copy(iconViewId = childView.id)
                        "fa_subtitle" -> facebookListNativeModel =
                            facebookListNativeModel.copy(subtitleViewId = childView.id)
                    }
                }
            }
        }
    }

    fun initialize() {
        // Initializes the SDK with the application context, so the SDK does not hold on to the
        // Activity itself.
        com.facebook.ads.AudienceNetworkAds.initialize(mActivity.applicationContext)
    }

    /********************************** Ads *********************************/


    override fun setTestDevice(testKey: String, useTestId: Boolean) {
        // Both parameters are ignored; this turns on SDK test mode through the static AdSettings
        // call and sets bTestMode for logging.
        bTestMode = true
        com.facebook.ads.AdSettings.setTestMode(true)
    }

    override fun loadBanner(
        container: ViewGroup,
        bannerId: String,
        bannerAdsListener: BannerAdsListener?
    ) {
        // Loads a 50-dp-high banner and adds it to the container only after it loads. An empty id
        // is reported through the listener at once, and the current banner is left untouched.
        log("loadBanner() Call")
        if (bannerId.isEmpty()) {
            log("Banner Id is Empty")
            bannerAdsListener?.onBannerFailToLoad("Banner ID Is Empty")
            return
        }
        // The previous AdView is destroyed before the new one is created, so this instance has at
        // most one live banner.
        mAdBanner?.destroy()
        mAdBanner = null
        mAdBanner = com.facebook.ads.AdView(
            mActivity,
            bannerId,
            com.facebook.ads.AdSize.BANNER_HEIGHT_50
        )
        // The new AdView is handed to the listener explicitly, while onAdLoaded reads mAdBanner
        // through parent when the callback fires.
        mAdBanner?.loadAd(
            mAdBanner!!.buildLoadAdConfig()
                .withAdListener(bannerAdListener(bannerAdsListener, this, container, mAdBanner!!))
                .build()
        )
    }

    /**
     * Builds the banner callbacks; holding parent lets onAdLoaded compare the loaded ad with
     * whatever mAdBanner is at callback time rather than at build time.
     */
    private fun bannerAdListener(
        bannerAdsListener: BannerAdsListener?,
        parent: RdFacebook,
        container: ViewGroup,
        mAdView: com.facebook.ads.AdView
    ) = object : AdListener {

        override fun onAdClicked(adValue: Ad?) {
            bannerAdsListener?.onBannerClicked()
        }

        override fun onError(adValue: Ad?, adError: AdError?) {
            // A null error is reported as an empty message.
            bannerAdsListener?.onBannerFailToLoad(adError?.errorMessage ?: "")
        }

        override fun onAdLoaded(loadedAd: Ad?) {
            // Suppose loadBanner runs twice, first with ad A and then with ad B: A is destroyed
            // and mAdBanner becomes B. A late onAdLoaded for A fails this check and adds nothing,
            // so only B can reach the container.
            if (parent.mAdBanner != null && parent.mAdBanner == loadedAd) {
                // Clears the container first, so it holds only the banner view.
                container.removeAllViews()
                container.addView(parent.mAdBanner)
                bannerAdsListener?.onBannerLoaded()
            }
        }

        override fun onLoggingImpression(adValue: Ad?) {

        }
    }

    /********************************** Interstitial *********************************/


    override fun loadInterstitial(
        interstitialId: String,
        option: PopUpOption,
        adsListener: InterstitialAdsListener?
    ) {
        // Destroys the previous interstitial and loads a new one, so only the newest can be shown.
        // With OPTION_AUTO_SHOW it shows as soon as it loads. With OPTION_AUTO_LOAD it reloads
        // after dismissal and saves its arguments on failure. Any other option only loads. An
        // empty id is reported through the listener, and the current interstitial is left
        // untouched.
        log("loadInterstitial() Call")
        if (interstitialId.isEmpty()) {
            log("Interstitial ID is Empty")
            adsListener?.onInterstitialFailToLoad("Interstitial ID is Empty")
            return
        }

        mAdInterstitial?.destroy()
        mAdInterstitial = null
        mAdInterstitial = InterstitialAd(mActivity, interstitialId)

        // CacheFlag.ALL asks the SDK to cache all of the ad's content as part of loading.
        val tempInfo = mAdInterstitial!!.buildLoadAdConfig()
            .withAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(interstitialAd: Ad?) {
                    adsListener?.onInterstitialOpend()
                    log("interstitial is Open")
                    // Runs only if setInterstitialTimer earlier created a handler with a non-zero
                    // time.
                    clearHandler?.startTime()
                }

                override fun onAdClicked(loadedAd: Ad?) {

                }

                override fun onError(interstitialAd: Ad?, p1: AdError?) {
                    log("interstitial Failed to Load errorCode = ${p1?.errorCode}, errorMsg = ${p1?.errorMessage}")
                    adsListener?.onInterstitialFailToLoad(p1?.errorMessage.toString())
                    // The parameter interstitialId shadows the field, which is why the qualified
                    // this@RdFacebook form is needed; this is the only place the three retry
                    // fields are written.
                    if (option == PopUpOption.OPTION_AUTO_LOAD) {
                        this@RdFacebook.interstitialId = interstitialId
                        this@RdFacebook.interstitialOption = option
                        this@RdFacebook.interstitialListenenr = adsListener
                    }
                }

                override fun onInterstitialDismissed(interstitialAd: Ad?) {
                    log("Interstitial is Closed")
                    // Reloads on the same instance with the stored config, but only while the
                    // Activity is neither finishing nor destroyed; onInterstitialClose is reported
                    // after the reload has been started.
                    if (option == PopUpOption.OPTION_AUTO_LOAD && !mActivity.isFinishing && !mActivity.isDestroyed)
                        mAdInterstitial?.loadAd(interstitialBuilder)
                    adsListener?.onInterstitialClose()
                }

                override fun onAdLoaded(interstitialAd: Ad?) {
                    log("Interstitial is Loaded")
                    adsListener?.onInterstitialLoaded(interstitialId)
                    // onInterstitialLoaded is always reported first; the ad is then shown straight
                    // away only for OPTION_AUTO_SHOW while the Activity is still alive.
                    if (option == PopUpOption.OPTION_AUTO_SHOW && !mActivity.isFinishing && !mActivity.isDestroyed) {
                        mAdInterstitial?.show()
                        adsListener?.onInterstitialOpend()
                    }
                }

                override fun onLoggingImpression(ad: Ad?) {

                }
            }).withCacheFlags(CacheFlag.ALL).build()
        // Stored before loadAd, so a dismissal reload always uses the config of the latest call.
        interstitialBuilder = tempInfo
        mAdInterstitial?.loadAd(tempInfo)
    }

    /**
     * Returns true only when the current interstitial is loaded and the Activity is still alive,
     * after calling show. Otherwise it returns false and, if an earlier OPTION_AUTO_LOAD load
     * failed, starts a new load with the saved arguments. For example, after a failed auto-load
     * the first call returns false and reloads, and once onAdLoaded fires the next call returns
     * true.
     */
    override fun showInterstitial(): Boolean {
        log("showInterstitial() Call")
        return if (mAdInterstitial != null) {
            if (mAdInterstitial!!.isAdLoaded && !mActivity.isFinishing && !mActivity.isDestroyed) {
                mAdInterstitial?.show()
                true
            } else {
                log("interstitial is not loaded")
                if (interstitialId != null && interstitialOption != null) {
                    loadInterstitial(
                        interstitialId!!,
                        interstitialOption!!,
                        interstitialListenenr
                    )
                }
                false
            }
        } else {
            log("interstitial is not loaded")
            false
        }
    }

    override fun setInterstitialTimer(
        act: Activity,
        time: Int,
        interstitialTimerListener: InterstitialTimerListener
    ) {
        // A time of 0 means no timer is set; a handler created by an earlier call stays in place,
        // and any other value, negative ones included, goes to ClearHandler unchanged.
        if (time == 0) {
            log("don't skip Interstitial")
            return
        }
        clearHandler = ClearHandler(act, time, interstitialTimerListener)
    }

    /********************************** Native *********************************/


    override fun loadNative(
        container: ViewGroup,
        nativeId: String,
        nativeAdsListener: NativeAdsListener?
    ) {
        // Checks the ad id first and then the layout id, reporting either failure through
        // onNativeFailToLoad without touching the current native ad.
        log("loadNative() Call")
        if (nativeId.isEmpty()) {
            log("Native ID is Empty")
            nativeAdsListener?.onNativeFailToLoad("Native ID is Empty")
            return
        }

        if (facebookNativeLayout < 0) {
            log("Native layoutId is Empty")
            nativeAdsListener?.onNativeFailToLoad("Native layoutId is Empty")
            return
        }

        // Reinflates the layout on every call, so nativeAdLayout becomes a new view tree that the
        // load callback later puts into the container.
        setFacebookNativeModel(facebookNativeLayout)

        // For example, a layout with fa_app_icon, fa_headline and fa_call_to_action but no
        // fa_media takes this NativeBannerAd path; adding an fa_media view switches it to a full
        // NativeAd.
        if (facebookNativeModel.mediaViewId == null) {
            // Views bound to the old ad are unregistered before it is destroyed and replaced.
            mAdBanNative?.unregisterView()
            mAdBanNative?.destroy()
            mAdBanNative = null

            mAdBanNative = com.facebook.ads.NativeBannerAd(mActivity, nativeId)
            mAdBanNative?.loadAd(
                mAdBanNative!!.buildLoadAdConfig()
                    .withAdListener(nativeBannerAdListener(container, this, nativeAdsListener))
                    .build()
            )
        } else {
            mAdNative?.unregisterView()
            mAdNative?.destroy()
            mAdNative = null
            mAdNative = com.facebook.ads.NativeAd(mActivity, nativeId)
            val temp = mAdNative!!.buildLoadAdConfig()
                .withAdListener(nativeAdListener(container, this, nativeAdsListener))
                .build()
            // The listener is attached through the config, so loadAd starts the request and its
            // result arrives in nativeAdListener.
            mAdNative?.loadAd(temp)
        }
    }

    /**
     * Builds the NativeBannerAd callbacks; onAdLoaded fills in the options view, binds the layout
     * through banInflateAd and places it in the container.
     */
    private fun nativeBannerAdListener(
        container: ViewGroup,
        parent: RdFacebook,
        nativeAdsListener: NativeAdsListener?
    ) = object : NativeAdListener {
        override fun onAdClicked(loadedAd: Ad?) {
            nativeAdsListener?.onNativeClicked()
        }

        override fun onError(native: Ad?, p1: AdError?) {
            log("Native failed to Load, errorMsg = ${p1?.errorMessage}")
            nativeAdsListener?.onNativeFailToLoad(p1?.errorMessage.toString())
        }

        override fun onAdLoaded(loadedAd: Ad?) {
            // The same identity rule as for banners, so a replaced ad that finishes loading late
            // is ignored.
            if (parent.mAdBanNative != null && parent.mAdBanNative == loadedAd) {
                // Returns without notifying the listener when no layout was inflated.
                if (parent.nativeAdLayout == null) return
                parent.mAdBanNative?.unregisterView()
                parent.facebookNativeModel.optionViewId?.let {
                    parent.optionContainer =
                        parent.nativeAdLayout?.findViewById<ViewGroup>(it)
                }
                if (parent.optionContainer != null) {
                    // The layout root is cast to NativeAdLayout here; the options view is built
                    // horizontally with the value 20 passed through to the SDK.
                    parent.optionView =
                        com.facebook.ads.AdOptionsView(
                            mActivity,
                            parent.mAdBanNative,
                            parent.nativeAdLayout as com.facebook.ads.NativeAdLayout?,
                            com.facebook.ads.AdOptionsView.Orientation.HORIZONTAL,
                            20
                        )
                    // The container is emptied first, so repeated loads never stack options views.
                    parent.optionContainer?.removeAllViews()
                    parent.optionContainer?.addView(parent.optionView)
                }
                // The layout root serves both as the view searched by id and as the layout
                // registered with the SDK.
                banInflateAd(
                    parent.mAdBanNative!!,
                    parent.nativeAdLayout!!,
                    parent.facebookNativeModel,
                    parent.nativeAdLayout!!
                )
                // The listener is told only after the bound layout is attached to the container.
                container.removeAllViews()
                container.addView(parent.nativeAdLayout)
                nativeAdsListener?.onNativeLoaded()
                log("Native is Loaded")
            }
        }

        override fun onMediaDownloaded(p0: Ad?) {

        }

        override fun onLoggingImpression(p0: Ad?) {

        }
    }

    /**
     * Same flow as nativeBannerAdListener but for a NativeAd: the options view takes the SDK's
     * default orientation, and binding goes through inflateAd, which also registers a media view.
     */
    private fun nativeAdListener(
        container: ViewGroup,
        parent: RdFacebook,
        nativeAdsListener: NativeAdsListener?
    ) = object : com.facebook.ads.NativeAdListener {
        override fun onAdClicked(loadedAd: Ad?) {
            nativeAdsListener?.onNativeClicked()
        }

        override fun onError(native: Ad?, p1: com.facebook.ads.AdError?) {
            log("Native failed to Load, errorMsg = ${p1?.errorMessage}")
            nativeAdsListener?.onNativeFailToLoad(p1?.errorMessage.toString())
        }

        override fun onAdLoaded(loadedAd: Ad?) {
            if (parent.mAdNative != null && parent.mAdNative == loadedAd) {
                if (parent.nativeAdLayout == null) return
                parent.mAdNative?.unregisterView()
                parent.facebookNativeModel.optionViewId?.let {
                    parent.optionContainer =
                        parent.nativeAdLayout?.findViewById<ViewGroup>(it)
                }
                if (parent.optionContainer != null) {
                    parent.optionView =
                        com.facebook.ads.AdOptionsView(
                            mActivity,
                            parent.mAdNative,
                            parent.nativeAdLayout as com.facebook.ads.NativeAdLayout?
                        )
                    parent.optionContainer?.removeAllViews()
                    parent.optionContainer?.addView(parent.optionView)
                }
                inflateAd(
                    parent.mAdNative!!,
                    parent.nativeAdLayout!!,
                    parent.facebookNativeModel,
                    parent.nativeAdLayout!!
                )
                container.removeAllViews()
                container.addView(parent.nativeAdLayout)
                nativeAdsListener?.onNativeLoaded()
                log("Native is Loaded")
            }
        }

        override fun onMediaDownloaded(p0: Ad?) {

        }

        override fun onLoggingImpression(p0: Ad?) {

        }
    }

    /**
     * Delivers each newly loaded list ad inside the listNative wrapper through onListNativeLoaded.
     * The wrapper is inflated before any check, so even a failed call replaces listNative. Unlike
     * loadNative, the layout id is checked before the ad id.
     */
    override fun loadListNative(lostNativeId: String, listNativeAdsListener: ListNativeAdsListener) {
        log("loadListNative() Call")
        // Inflated anew for each list load, so every caller receives its own wrapper.
        val inflater =
            mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        listNative = inflater.inflate(
            R.layout.ad_list_native_container,
            null
        ) as ViewGroup

        if (facebookListNativeLayout < 0) {
            log("List Native layoutId is Empty")
            listNativeAdsListener.onListNativeFail("List Native layoutId is Empty")
            return
        }

        if (lostNativeId.isEmpty()) {
            log("List Native ID is Empty")
            listNativeAdsListener.onListNativeFail("List Native ID is Empty")
            return
        }

        // The scan decides between NativeBannerAd and NativeAd in the same way as loadNative.
        setFacebookListNativeModel(facebookListNativeLayout)
        if (facebookListNativeModel.mediaViewId == null) {
            mAdListBanNative?.unregisterView()
            mAdListBanNative?.destroy()
            mAdListBanNative = null
            mAdListBanNative = com.facebook.ads.NativeBannerAd(mActivity, lostNativeId)
            mAdListBanNative?.loadAd(
                mAdListBanNative!!.buildLoadAdConfig()
                    .withAdListener(object : com.facebook.ads.NativeAdListener {
                        // Clicks are not forwarded, because only fail and loaded events reach
                        // ListNativeAdsListener here.
                        override fun onAdClicked(loadedAd: Ad?) {
                        }

                        override fun onError(native: Ad?, p1: com.facebook.ads.AdError?) {
                            log("List Native failed to Load, errorMsg = ${p1?.errorMessage}")
                            listNativeAdsListener.onListNativeFail(p1?.errorMessage.toString())
                        }

                        override fun onAdLoaded(loadedAd: Ad?) {
                            // These two steps run before the identity check and read the fields
                            // when the callback fires, so the current wrapper receives the current
                            // list layout even when the callback comes from a replaced ad; only
                            // the steps below are guarded.
                            listNative?.removeAllViews()
                            listNative?.addView(nativeListAdLayout)
                            if (mAdListBanNative != null && mAdListBanNative == loadedAd) {
                                if (nativeListAdLayout == null) return
                                mAdListBanNative?.unregisterView()
                                // When the list model has no option id, optionListContainer keeps
                                // its previous value.
                                facebookListNativeModel.optionViewId?.let {
                                    optionListContainer =
                                        nativeListAdLayout?.findViewById<ViewGroup>(it)
                                }
                                if (optionListContainer != null) {
                                    // Here the list layout root is force-cast to NativeAdLayout,
                                    // so a root of any other type throws inside the callback.
                                    optionListView =
                                        com.facebook.ads.AdOptionsView(
                                            mActivity,
                                            mAdListBanNative,
                                            nativeListAdLayout!! as com.facebook.ads.NativeAdLayout,
                                            com.facebook.ads.AdOptionsView.Orientation.HORIZONTAL,
                                            20
                                        )
                                    optionListContainer?.removeAllViews()
                                    optionListContainer?.addView(optionListView)
                                }
                                // The same list layout root is passed both as the view searched by
                                // id and as the layout to register.
                                banInflateAd(
                                    mAdListBanNative!!,
                                    nativeListAdLayout!!,
                                    facebookListNativeModel,
                                    nativeListAdLayout
                                )
                                // The listener receives the wrapper rather than the ad layout
                                // itself.
                                listNative?.let { listNativeAdsListener.onListNativeLoaded(it) }
                                log("List Native is Loaded")
                            }
                        }

                        override fun onLoggingImpression(p0: Ad?) {

                        }

                        override fun onMediaDownloaded(p0: Ad?) {
                        }

                    }).build()
            )
        } else {
            // Unregisters and destroys the previous list NativeAd before replacing it, as the
            // banner-style branch does.
            mAdListNative?.unregisterView()
            mAdListNative?.destroy()
            mAdListNative = null
            mAdListNative = com.facebook.ads.NativeAd(mActivity, lostNativeId)
            val temp = mAdListNative!!.buildLoadAdConfig()
                .withAdListener(object : com.facebook.ads.NativeAdListener {
                    override fun onAdClicked(loadedAd: Ad?) {
                    }

                    override fun onError(native: Ad?, p1: com.facebook.ads.AdError?) {
                        log("List Native failed to Load, errorMsg = ${p1?.errorMessage}")
                        listNativeAdsListener.onListNativeFail(p1?.errorMessage.toString())
                    }

                    override fun onAdLoaded(loadedAd: Ad?) {
                        listNative?.removeAllViews()
                        listNative?.addView(nativeListAdLayout)
                        // The same guard as the banner-style branch: only the ad now in
                        // mAdListNative is bound and reported.
                        if (mAdListNative != null && mAdListNative == loadedAd) {
                            if (nativeListAdLayout == null) return
                            mAdListNative?.unregisterView()
                            facebookListNativeModel.optionViewId?.let {
                                optionListContainer =
                                    nativeListAdLayout?.findViewById<ViewGroup>(it)
                            }
                            if (optionListContainer != null) {
                                optionListView =
                                    com.facebook.ads.AdOptionsView(
                                        mActivity,
                                        mAdListNative,
                                        nativeListAdLayout!! as com.facebook.ads.NativeAdLayout
                                    )
                                optionListContainer?.removeAllViews()
                                optionListContainer?.addView(optionListView)
                            }
                            inflateAd(
                                mAdListNative!!,
                                nativeListAdLayout!!,
                                facebookListNativeModel,
                                nativeListAdLayout
                            )
                            listNative?.let { listNativeAdsListener.onListNativeLoaded(it) }
                            log("List Native is Loaded")
                        }
                    }

                    override fun onMediaDownloaded(p0: Ad?) {

                    }

                    override fun onLoggingImpression(p0: Ad?) {

                    }
                })
                .build()
            mAdListNative?.loadAd(temp)
        }
    }

    /**
     * Tags each view from the model with its SDK role, fills in the texts and registers the layout
     * for interaction. Icon and media lookups use !!, so any such id in the model must resolve
     * inside adView. The casts require TextView for subtitle, headline and body, Button for the
     * call to action, and MediaView for media and icon. The icon, call to action and media views
     * become clickable.
     */
    private fun inflateAd(
        nativeAd: NativeAd,
        adView: View,
        facebookNativeModel: FacebookNativeModel,
        nativeAdLayout: ViewGroup?
    ) {
        val clickableViews = ArrayList<View>()

        val iconView: View? = facebookNativeModel.iconViewId?.let {
            adView.findViewById<View>(it)!!.apply {
                clickableViews.add(this)
                // tagView marks the view with the component role the SDK expects for it.
                NativeAdBase.NativeComponentTag.tagView(
                    this,
                    NativeAdBase.NativeComponentTag.AD_ICON
                )
            }
        }

        val titleView: View? = facebookNativeModel.headlineViewId?.let {
            adView.findViewById<View>(it).apply {
                NativeAdBase.NativeComponentTag.tagView(
                    this,
                    NativeAdBase.NativeComponentTag.AD_TITLE
                )
            }
        }

        val bodyView: View? = facebookNativeModel.bodyViewId?.let {
            adView.findViewById<View>(it).apply {
                NativeAdBase.NativeComponentTag.tagView(
                    this,
                    NativeAdBase.NativeComponentTag.AD_BODY
                )
            }
        }

        val socialContextView: View? = facebookNativeModel.subtitleViewId?.let {
            adView.findViewById<View>(it).apply {
                NativeAdBase.NativeComponentTag.tagView(
                    this,
                    NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT
                )
            }
        }

        val callToActionView: View? = facebookNativeModel.callToActionId?.let {
            adView.findViewById<View>(it).apply {
                clickableViews.add(this)
                NativeAdBase.NativeComponentTag.tagView(
                    this,
                    NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION
                )
            }
        }

        // A var so the icon view can stand in for it below.
        var mediaView: View? = facebookNativeModel.mediaViewId?.let {
            adView.findViewById<View>(it)!!.apply {
                clickableViews.add(this)
            }
        }

        // Set the text.
        (socialContextView as TextView?)?.text = nativeAd.adSocialContext
        (callToActionView as Button?)?.apply {
            text = nativeAd.adCallToAction;
            // INVISIBLE keeps the button's space in the layout, so the layout does not shift when
            // an ad has no call to action.
            visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE;
        }
        (titleView as TextView?)?.text = nativeAd.advertiserName
        (bodyView as TextView?)?.text = nativeAd.adBodyText

        // Without a media view, the icon view is used as the media view as well.
        if (mediaView == null) {
            clickableViews.add(iconView!!)
            mediaView = iconView
        }

        // Only the views in clickableViews respond to clicks; the headline, body and subtitle are
        // tagged but not clickable.
        nativeAd.registerViewForInteraction(
            nativeAdLayout,
            mediaView as MediaView?,
            iconView as MediaView?,
            clickableViews
        )
    }

    /**
     * Same tagging and text steps as inflateAd for a NativeBannerAd, which registers only an icon
     * and no media view. Both callers use it only when the model has no media id, so the branch at
     * the end always runs and the layout must contain an fa_app_icon view for iconView!! to
     * succeed.
     */
    private fun banInflateAd(
        nativeBanAd: com.facebook.ads.NativeBannerAd,
        adView: View,
        facebookNativeModel: FacebookNativeModel,
        nativeAdLayout: ViewGroup?
    ) {
        val clickableViews = ArrayList<View>()

        val iconView: View? = facebookNativeModel.iconViewId?.let {
            adView.findViewById<View>(it)!!.apply {
                clickableViews.add(this)
                NativeAdBase.NativeComponentTag.tagView(
                    this,
                    NativeAdBase.NativeComponentTag.AD_ICON
                )
            }
        }

        // The headline view shows the advertiser name, as in inflateAd.
        val titleView: View? = facebookNativeModel.headlineViewId?.let {
            adView.findViewById<View>(it).apply {
                NativeAdBase.NativeComponentTag.tagView(
                    this,
                    NativeAdBase.NativeComponentTag.AD_TITLE
                )
            }
        }

        val bodyView: View? = facebookNativeModel.bodyViewId?.let {
            adView.findViewById<View>(it).apply {
                NativeAdBase.NativeComponentTag.tagView(
                    this,
                    NativeAdBase.NativeComponentTag.AD_BODY
                )
            }
        }

        val socialContextView: View? = facebookNativeModel.subtitleViewId?.let {
            adView.findViewById<View>(it).apply {
                NativeAdBase.NativeComponentTag.tagView(
                    this,
                    NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT
                )
            }
        }

        val callToActionView: View? = facebookNativeModel.callToActionId?.let {
            adView.findViewById<View>(it).apply {
                clickableViews.add(this)
                NativeAdBase.NativeComponentTag.tagView(
                    this,
                    NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION
                )
            }
        }

        val mediaView: View? = facebookNativeModel.mediaViewId?.let {
            adView.findViewById<View>(it)!!.apply {
                clickableViews.add(this)
            }
        }

        // Set the text.
        (socialContextView as TextView?)?.text = nativeBanAd.adSocialContext
        (callToActionView as Button?)?.apply {
            text = nativeBanAd.adCallToAction;
            visibility = if (nativeBanAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE;
        }
        (titleView as TextView?)?.text = nativeBanAd.advertiserName
        (bodyView as TextView?)?.text = nativeBanAd.adBodyText

        if (mediaView == null) {
            clickableViews.add(iconView!!)
        }

        // This overload of registerViewForInteraction takes the layout, the icon view and the
        // clickable views, with no media view.
        nativeBanAd.registerViewForInteraction(
            nativeAdLayout,
            iconView as MediaView?,
            clickableViews
        )
    }

    /**
     * Does nothing, so none of the SDK objects here receive resume calls.
     */
    override fun onResume() {

    }

    /**
     * Does nothing, so none of the SDK objects here receive pause calls.
     */
    override fun onPause() {

    }

    /**
     * Destroys every ad object after unregistering the native ones, and nulls the fields so a
     * later load starts from scratch. Of the layout fields, only nativeAdLayout and optionView are
     * cleared; the list layouts and clearHandler are kept.
     */
    override fun onDestroy() {
        mAdBanner?.destroy()
        mAdBanner = null

        mAdNative?.unregisterView()
        mAdNative?.destroy()
        mAdNative = null

        mAdBanNative?.unregisterView()
        mAdBanNative?.destroy()
        mAdBanNative = null

        mAdListNative?.unregisterView()
        mAdListNative?.destroy()
        mAdListNative = null
        mAdListBanNative?.unregisterView()
        mAdListBanNative?.destroy()
        mAdListBanNative = null

        mAdInterstitial?.destroy()
        mAdInterstitial = null
        nativeAdLayout = null
        optionView = null
    }

    override fun onStop() {
        TODO("Not yet implemented")
    }
}
