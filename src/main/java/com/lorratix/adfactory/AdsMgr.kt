/*
 * Manages a single ad object for an Activity and loads banner, interstitial, native or list-native
 * ads from an ordered AdsInfoArray. Each load method checks the first entry and destroys the
 * current Ads in m_ads. It then creates a replacement through AdFactory, reports a request
 * statistic and hands the ad a wrapping listener. In the interstitial, native and list-native
 * wrappers, a failure removes the first entry and calls the same load method again, so entries are
 * tried in order until one loads or the array is empty. Only then does the app's listener receive
 * the failure. Builder collects the settings, which init copies once, and onPause, onResume and
 * onDestroy forward lifecycle events to the current ad.
 */
package com.lorratix.adfactory

import android.app.Activity
import android.view.ViewGroup
import com.lorratix.adfactory.etc.PopUpOption
import com.lorratix.adfactory.factory.AdFactory
import com.lorratix.adfactory.listener.BannerAdsListener
import com.lorratix.adfactory.listener.InterstitialAdsListener
import com.lorratix.adfactory.listener.ListNativeAdsListener
import com.lorratix.adfactory.listener.NativeAdsListener
import com.lorratix.adfactory.model.AdsInfoArray
import com.lorratix.adfactory.net.NetRetrofit
import com.lorratix.adfactory.template.Ads
import com.privania.xwloglib.XwLog
import java.util.concurrent.atomic.AtomicReference

/**
 * Every public load method replaces m_ads. Load callbacks also change the AdsInfoArray the caller
 * passed in, removing entries as they fail, so callers should not reuse that array expecting it to
 * be intact.
 */
class AdsMgr(builder:AdsMgr.Builder) {
    internal val TAG = AdsMgr::class.java.simpleName
    private val m_activity:Activity
    /**
     * Holds an empty string when the builder had no test key, so the count() > 0 checks before
     * setTestDevice skip the call.
     */
    private val m_testKey:String
    private var m_hInterstitialAdsListener:InterstitialAdsListener?
    internal var m_hBannerListener:BannerAdsListener?
    private var m_hNativeListener:NativeAdsListener?
    private var m_hNativeListListener:ListNativeAdsListener?
    internal var m_ads:Ads? = null
    /**
     * Only read during init, to decide whether XwLog is set up.
     */
    private var m_logMode:Boolean = false
    /**
     * The four layout fields stay -1 unless Builder.setNativeLayout was called. loadNative and
     * loadListNative fail at once if any of them is still -1, whichever ad type is being loaded.
     */
    private var m_admobNativeLayout:Int = -1
    private var m_caulyNativeLayout:Int = -1
    private var m_facebookNativeLayout:Int = -1
    private var m_wadNativeLayout:Int = -1

    /**
     * Copy of the entry that last loaded a native or list-native ad, with the array's ad_position
     * beside it. sendNativeExposure reads both to report statistic code 4. Nothing in this class
     * resets them.
     */
    private var m_loadNative:AdsInfoArray.AdInfo? = null
    private var m_loadNativePosition:Int = -1

    init {
        m_activity = builder.activity
        m_hInterstitialAdsListener = builder.interstitialAdsListener
        m_hBannerListener = builder.bannerListener
        m_hNativeListener =  builder.nativeListener
        m_hNativeListListener =  builder.nativeListListener
        // Maps a missing test key to an empty string so that later checks only need count().
        m_testKey = builder.testKey ?: ""
        m_logMode = builder.logMode
        m_admobNativeLayout = builder.admobNativeLayout
        m_caulyNativeLayout = builder.caulyNativeLayout
        m_facebookNativeLayout = builder.facebookNativeLayout
        m_wadNativeLayout = builder.wadnativeLayout
        // XwLog is only initialised in log mode, writing to log.txt under AdFactoryLog.
        if(m_logMode==true)
            XwLog.initXwLog(m_activity,"AdFactoryLog","log.txt",m_logMode)
    }

    /**
     * Returns false without touching the ad when nothing has been loaded or AdsMobile.initialized
     * is false. Otherwise the ad object's own answer is returned.
     */
    fun showInterstitial():Boolean{
        if(m_ads==null)
            return false
        if(AdsMobile.initialized==false)
            return false
        return m_ads?.showInterstitial() ?: false
    }

    fun onPause(){
        m_ads?.onPause()
    }
    fun onResume(){
        m_ads?.onResume()
    }
    /**
     * Listeners are cleared first, so callbacks that arrive later through the wrapping listeners
     * reach no app code. m_ads is nulled so showInterstitial returns false afterwards.
     */
    fun onDestroy(){
        m_hInterstitialAdsListener = null
        m_hBannerListener = null
        m_hNativeListener = null
        m_hNativeListListener = null
        m_ads?.onDestroy()
        m_ads = null
    }

    /**
     * Only the first array entry is used here. Retrying after a failure and the later load
     * statistics are left to the listener built at the end.
     */
    fun loadBanner(container: ViewGroup,
                   arrAdsInfo: AdsInfoArray){
        if(arrAdsInfo.isEmpty()){
            XwLog.e(TAG,"AdInfoArray is empty in loadBanner method")
            m_hBannerListener?.onBannerFailToLoad("")
            return
        }
        // The raw ad_type string is kept as well, because the statistics calls send the string and
        // not the parsed number.
        val nAdType = AdsMobile.parseAdTypeString(arrAdsInfo.get(0).ad_type)

        val str_ad_type = arrAdsInfo.get(0).ad_type
        val str_ad_id = arrAdsInfo.get(0).ad_id
        val str_ad_key = arrAdsInfo.get(0).ad_key
        val str_ad_seq = arrAdsInfo.get(0).ad_seq

        // A parsed type of 1 is the no-ad case named in the log, and it ends the load with an
        // empty error message.
        if(nAdType == 1){
            XwLog.e(TAG,"nAdType is ADTYPE_NOAD in loadBanner method")
            m_hBannerListener?.onBannerFailToLoad("")
            return
        }
        // Types 5 and 8 need an ad_id, which is passed to AdFactory. Type 8 is also the only type
        // allowed an empty ad_key. For example, type 8 with an ad_id and no key passes both
        // checks, while type 5 with no ad_id stops here.
        if((nAdType == 5 || nAdType == 8) && str_ad_id.isEmpty()){
            XwLog.e(TAG,"AdInfoArray[0] data is empty in loadBanner method")
            m_hBannerListener?.onBannerFailToLoad("")
            return
        }
        if(nAdType != 8 && str_ad_key.isEmpty()){
            XwLog.e(TAG,"strAdsKey is empty in loadBanner method")
            m_hBannerListener?.onBannerFailToLoad("")
            return
        }
        // Releases the previous ad object before a new one is made, so only one ad instance is
        // ever held in m_ads. loadNative and loadListNative also release it before replacing it.
        m_ads?.onDestroy();m_ads = null
        // The ad_id is passed for every type, including types that are not required to have one by
        // the checks above.
        var ads = AdFactory.getAds(nAdType,m_activity,str_ad_id)
        if(m_testKey.count() > 0) ads.setTestDevice(m_testKey)
        m_ads = ads

        // Statistic code 1 is sent once per attempt, before the ad is asked to load, so a fallback
        // to the next entry sends another code 1.
        NetRetrofit.sendAdsStatistics(
                AdsMobile.getHomeUrl(),str_ad_seq,str_ad_type,1, arrAdsInfo.ad_position)

        // Shared with the banner listener: stays true until the first banner has loaded
        val bFlag = AtomicReference<Boolean?>(true)

        // The listener gets this manager, so it can reach the internal m_ads and
        // m_hBannerListener. It also gets the array and container, so it can carry on with later
        // entries.
        m_ads?.loadBanner(container,str_ad_key,
                AdsMgrLoadBannerClosure2(bFlag, this, str_ad_seq, str_ad_type, arrAdsInfo, container))
    }

    /**
     * Works like loadBanner, but also requires an ad_id for type 11, and handles its own fallback
     * in the anonymous listener.
     */
    fun loadInterstitial(arrAdsInfo: AdsInfoArray){
        if(arrAdsInfo.isEmpty()){
            XwLog.e(TAG,"AdInfoArray is empty in loadInterstitial method")
            m_hInterstitialAdsListener?.onInterstitialFailToLoad("")
            return
        }
        val nAdType = AdsMobile.parseAdTypeString(arrAdsInfo.get(0).ad_type)

        val str_ad_type = arrAdsInfo.get(0).ad_type
        val str_ad_id = arrAdsInfo.get(0).ad_id
        var str_ad_key = arrAdsInfo.get(0).ad_key
        val str_ad_seq = arrAdsInfo.get(0).ad_seq


        if(nAdType == 1){
            XwLog.e(TAG,"nAdType is ADTYPE_NOAD in loadInterstitial method")
            m_hInterstitialAdsListener?.onInterstitialFailToLoad("")
            return
        }
        // Here type 11 also needs an ad_id, unlike in the banner and native checks.
        if((nAdType == 5 || nAdType == 8 || nAdType == 11) && str_ad_id.isEmpty()){
            XwLog.e(TAG,"AdInfoArray[0] data is empty in loadInterstitial method")
            m_hInterstitialAdsListener?.onInterstitialFailToLoad("")
            return
        }
        if(nAdType != 8 && str_ad_key.isEmpty()){
            XwLog.e(TAG,"strAdsKey is empty in loadInterstitial method")
            m_hInterstitialAdsListener?.onInterstitialFailToLoad("")
            return
        }

        // The old ad is destroyed before the factory call, so only one interstitial is held at a
        // time.
        m_ads?.onDestroy();
        m_ads = null
        var ads = AdFactory.getAds(nAdType,m_activity,str_ad_id)
        // Unlike the other load methods, this call passes false as a second argument to
        // setTestDevice.
        if(m_testKey.count() > 0) ads.setTestDevice(m_testKey,false)
        m_ads = ads

        NetRetrofit.sendAdsStatistics(
                AdsMobile.getHomeUrl(),str_ad_seq,str_ad_type,1, arrAdsInfo.ad_position)

        // str_ad_key, str_ad_seq and str_ad_type are captured by the listener, so its statistics
        // always describe the entry that was current when this attempt started.
        m_ads?.loadInterstitial(str_ad_key,PopUpOption.OPTION_AUTO_NONE,
                object:InterstitialAdsListener{
                    override fun onInterstitialLoaded(adsKey : String){
                        XwLog.v(TAG,"onInterstitialFailToLoad : " + adsKey)
                        // Statistic code 2 is only sent when the loaded key matches the requested
                        // key. The app listener is told about every load either way.
                        if(adsKey.equals(str_ad_key)){
                            NetRetrofit.sendAdsStatistics(
                                    AdsMobile.getHomeUrl(),str_ad_seq,str_ad_type,2, arrAdsInfo.ad_position)
                        }
                        m_hInterstitialAdsListener?.onInterstitialLoaded(adsKey)
                    }
                    override fun onInterstitialFailToLoad(errorMessage:String) {
                        NetRetrofit.sendAdsStatistics(
                                AdsMobile.getHomeUrl(),str_ad_seq,str_ad_type,3, arrAdsInfo.ad_position)
                        XwLog.v(TAG,"onInterstitialFailToLoad : " + errorMessage)

                        // Drops the failed entry before deciding. With three entries, the first
                        // and second failures each call loadInterstitial on what remains. The
                        // third failure leaves zero entries, destroys the ad and passes only that
                        // last error message to the app.
                        if(arrAdsInfo.count() > 0) arrAdsInfo.removeAt(0)

                        // The retry is a new call to loadInterstitial, which destroys the failed
                        // ad before making the next one. Only the final failure needs to destroy
                        // the ad here.
                        if(arrAdsInfo.count() == 0){
                            m_ads?.onDestroy()
                            m_ads = null

                            m_hInterstitialAdsListener?.onInterstitialFailToLoad(errorMessage)
                        }else{
                            loadInterstitial(arrAdsInfo)
                        }
                    }
                    // A show failure sends code 5 and moves on to the next entry by loading it,
                    // just as a load failure does. The app only hears about it once every entry
                    // has been used up.
                    override fun onInterstitialFailToShow(errorMessage:String){
                        NetRetrofit.sendAdsStatistics(
                                AdsMobile.getHomeUrl(),str_ad_seq,str_ad_type,5, arrAdsInfo.ad_position)

                        XwLog.v(TAG,"onInterstitialFailToShow : " + errorMessage)

                        if(arrAdsInfo.count() > 0) arrAdsInfo.removeAt(0)
                        if(arrAdsInfo.count() == 0){
                            m_ads?.onDestroy()
                            m_ads = null

                            m_hInterstitialAdsListener?.onInterstitialFailToShow(errorMessage)
                        }else{
                            loadInterstitial(arrAdsInfo)
                        }
                    }
                    override fun onInterstitialClose(){
                        m_hInterstitialAdsListener?.onInterstitialClose()
                    }
                    // Code 4 is sent when the interstitial opens, which is the interstitial
                    // counterpart of sendNativeExposure.
                    override fun onInterstitialOpend(){
                        NetRetrofit.sendAdsStatistics(
                                AdsMobile.getHomeUrl(),str_ad_seq,str_ad_type,4, arrAdsInfo.ad_position)

                        m_hInterstitialAdsListener?.onInterstitialOpend()
                    }
                    override fun onInterstitialCauly(){
                        m_hInterstitialAdsListener?.onInterstitialCauly()
                    }
                })

    }

    /**
     * The container is passed to each retry, so every fallback entry renders into the same
     * ViewGroup.
     */
    fun loadNative(container: ViewGroup,
                   arrAdsInfo: AdsInfoArray){

        if(arrAdsInfo.isEmpty()){
            XwLog.e(TAG,"AdInfoArray is empty in loadNative method")
            m_hNativeListener?.onNativeFailToLoad("")
            return
        }
        var nAdType = AdsMobile.parseAdTypeString(arrAdsInfo.get(0).ad_type)

        val str_ad_type = arrAdsInfo.get(0).ad_type
        val str_ad_id = arrAdsInfo.get(0).ad_id
        val str_ad_key = arrAdsInfo.get(0).ad_key
        val str_ad_seq = arrAdsInfo.get(0).ad_seq
        var ads:Ads

        if(nAdType == 1){
            XwLog.e(TAG,"nAdType is ADTYPE_NOAD in loadNative method")
            m_hNativeListener?.onNativeFailToLoad("")
            return
        }

        // Type 8 is only accepted when the array's ad_position is 5. This check comes before the
        // ad_id check, so it takes priority.
        if(nAdType == 8 && arrAdsInfo.ad_position != 5){
            m_hNativeListener?.onNativeFailToLoad("Cauly only supports play native")
            return
        }
        if((nAdType == 5 || nAdType == 8) && str_ad_id.isEmpty()){
            XwLog.e(TAG,"AdInfoArray[0] data is empty in loadNative method")
            m_hNativeListener?.onNativeFailToLoad("")
            return
        }
        if(nAdType != 8 && str_ad_key.isEmpty()){
            XwLog.e(TAG,"strAdsKey is empty in loadNative method")
            m_hNativeListener?.onNativeFailToLoad("")
            return
        }
        // All four layouts must be set even though only one network is used per call, because
        // every layout is handed to the new ad.
        if(m_admobNativeLayout == -1 ||
            m_caulyNativeLayout == -1 ||
            m_facebookNativeLayout == -1 ||
            m_wadNativeLayout == -1){
            XwLog.e(TAG,"nativeLayout is empty in loadNative method")
            m_hNativeListener?.onNativeFailToLoad("")
            return
        }

        m_ads?.onDestroy()
        m_ads = null
        // The variable ads is declared without a value above, and this is the only place it is
        // assigned.
        ads = AdFactory.getAds(nAdType,m_activity,str_ad_id)
        if(m_testKey.count() > 0) ads.setTestDevice(m_testKey)
        ads.setNativeLayout(m_admobNativeLayout,m_caulyNativeLayout,m_facebookNativeLayout,m_wadNativeLayout)
        m_ads = ads

        NetRetrofit.sendAdsStatistics(
            AdsMobile.getHomeUrl(),str_ad_seq,str_ad_type,1, arrAdsInfo.ad_position)

        m_ads?.loadNative(container,str_ad_key, object:NativeAdsListener {
            override fun onNativeLoaded(){
                XwLog.v(TAG,"onNativeLoaded :")
                // A copy of the loaded entry is kept, so later removals from arrAdsInfo by other
                // attempts do not change what sendNativeExposure reports.
                m_loadNative = arrAdsInfo.get(0).copy()
                m_loadNativePosition = arrAdsInfo.ad_position

                // No exposure statistic is sent when the ad loads. The app decides when to call
                // sendNativeExposure.
                NetRetrofit.sendAdsStatistics(
                    AdsMobile.getHomeUrl(),str_ad_seq,str_ad_type,2, arrAdsInfo.ad_position)

                m_hNativeListener?.onNativeLoaded()
            }
            override fun onNativeFailToLoad(errorMessage:String) {
                NetRetrofit.sendAdsStatistics(
                    AdsMobile.getHomeUrl(),str_ad_seq,str_ad_type,3, arrAdsInfo.ad_position)

                XwLog.v(TAG,"onNativeFailToLoad : " + errorMessage)

                // Same fallback as the interstitial: the entry is removed, then either the next
                // entry is retried or the ad is destroyed and the app is told the last error.
                if(arrAdsInfo.count() > 0) arrAdsInfo.removeAt(0)

                if(arrAdsInfo.count() == 0){
                    m_ads?.onDestroy()
                    m_ads = null

                    m_hNativeListener?.onNativeFailToLoad(errorMessage)
                }else{
                    loadNative(container,arrAdsInfo)
                }

            }
        })

    }

    /**
     * Returns without any callback when no list listener was set, because there would be nobody to
     * tell about success or failure.
     */
    fun loadListNative(arrAdsInfo: AdsInfoArray){
        if(m_hNativeListListener == null){
            XwLog.e(TAG,"Listener is empty loadListNative method")
            return
        }
        if(arrAdsInfo.isEmpty()){
            XwLog.e(TAG,"AdInfoArray is empty in loadListNative method")
            m_hNativeListListener?.onListNativeFail("")
            return
        }

        val nAdType = AdsMobile.parseAdTypeString(arrAdsInfo.get(0).ad_type)

        val str_ad_type = arrAdsInfo.get(0).ad_type
        val str_ad_id = arrAdsInfo.get(0).ad_id
        val str_ad_key = arrAdsInfo.get(0).ad_key
        val str_ad_seq = arrAdsInfo.get(0).ad_seq

        if(nAdType == 1){
            XwLog.e(TAG,"nAdType is ADTYPE_NOAD in loadListNative method")
            m_hNativeListListener?.onListNativeFail("")
            return
        }

        if((nAdType == 5 || nAdType == 8) && str_ad_id.isEmpty()){
            XwLog.e(TAG,"AdInfoArray[0] data is empty in loadListNative method")
            m_hNativeListListener?.onListNativeFail("")
            return
        }
        if(nAdType != 8 && str_ad_key.isEmpty()){
            // The log text names loadNative, but this check belongs to loadListNative.
            XwLog.e(TAG,"strAdsKey is empty in loadNative method")
            m_hNativeListListener?.onListNativeFail("")
            return
        }

        if(m_admobNativeLayout == -1 ||
            m_caulyNativeLayout == -1 ||
            m_facebookNativeLayout == -1 ||
            m_wadNativeLayout == -1){
            XwLog.e(TAG,"nativeLayout is empty in loadListNative method")
            m_hNativeListListener?.onListNativeFail("")
            return
        }

        m_ads?.onDestroy()
        m_ads = null
        val ads = AdFactory.getAds(nAdType,m_activity,str_ad_id)
        if(m_testKey.count() > 0) ads.setTestDevice(m_testKey)
        // Uses the list variant of the layout setter, passing the same four layout ids that
        // loadNative uses.
        ads.setListNativeLayout(m_admobNativeLayout,m_caulyNativeLayout,m_facebookNativeLayout,m_wadNativeLayout)
        m_ads = ads

        NetRetrofit.sendAdsStatistics(
            AdsMobile.getHomeUrl(),str_ad_seq,str_ad_type,1, arrAdsInfo.ad_position)

        m_ads?.loadListNative(str_ad_key,
                object:ListNativeAdsListener {
                    // The loaded ad is delivered as a ViewGroup for the app to place, since no
                    // container is passed in.
                    override fun onListNativeLoaded(ads:ViewGroup){
                        XwLog.v(TAG,"onListNativeLoaded :")
                        m_loadNative = arrAdsInfo.get(0).copy()
                        m_loadNativePosition = arrAdsInfo.ad_position

                        NetRetrofit.sendAdsStatistics(AdsMobile.getHomeUrl(),str_ad_seq, str_ad_type,
                            2, arrAdsInfo.ad_position)

                        m_hNativeListListener?.onListNativeLoaded(ads)
                    }
                    // The fallback matches loadNative: drop the first entry, then retry with the
                    // rest or, once none remain, destroy the ad and report the failure.
                    override fun onListNativeFail(errorMsg:String) {
                        XwLog.v(TAG,"onListNativeFail :")
                        NetRetrofit.sendAdsStatistics(AdsMobile.getHomeUrl(),str_ad_seq, str_ad_type,
                            3, arrAdsInfo.ad_position)

                        if(arrAdsInfo.count() > 0) arrAdsInfo.removeAt(0)

                        if(arrAdsInfo.count() == 0){
                            m_ads?.onDestroy()
                            m_ads = null

                            m_hNativeListListener?.onListNativeFail(errorMsg)
                        }else{
                            loadListNative(arrAdsInfo)
                        }
                    }
                })
    }

    /**
     * Sends statistic code 4 for the most recently loaded native entry. It does nothing before any
     * native or list-native load has succeeded. Each call sends one report, so calling it twice
     * reports the same entry twice.
     */
    fun sendNativeExposure(){
        if(m_loadNative != null && m_loadNativePosition != -1){
            // Both fields are checked in the condition above, which is why the non-null assertions
            // here hold.
            NetRetrofit.sendAdsStatistics(AdsMobile.getHomeUrl(),m_loadNative!!.ad_seq, m_loadNative!!.ad_type,
                4, m_loadNativePosition)

            XwLog.v(TAG,"sendNativeExposure :")
        }
    }

    /**
     * Settings are plain public vars with chaining setters. AdsMgr reads them once in init, so
     * changing the builder after build() does not affect the built manager.
     */
    class Builder constructor(_activity:Activity){
        var XWLog = true
        var activity:Activity =_activity
        var interstitialAdsListener:InterstitialAdsListener? = null
        var  bannerListener:BannerAdsListener? = null
        var  nativeListener:NativeAdsListener? = null
        var  nativeListListener:ListNativeAdsListener? = null
        /**
         * The value -1 means unset. AdsMgr's native loads refuse to run while any of these four is
         * still -1.
         */
        var  admobNativeLayout = -1
        var  caulyNativeLayout = -1
        var  facebookNativeLayout = -1
        var  wadnativeLayout = -1
        var  logMode:Boolean = false
        var testKey:String? = null

        fun logMode(_flag:Boolean):AdsMgr.Builder{
            logMode = _flag
            return this
        }

        /**
         * The four setListener overloads are chosen by the type of the argument, and each one
         * fills a single listener slot.
         */
        fun setListener(interstitialAds:InterstitialAdsListener):AdsMgr.Builder{
            interstitialAdsListener = interstitialAds
            return this
        }
        fun setListener(bannerAds:BannerAdsListener):AdsMgr.Builder{
            bannerListener = bannerAds
            return this
        }
        fun setListener(nativeAds:NativeAdsListener):AdsMgr.Builder{
            nativeListener = nativeAds
            return this
        }
        fun setListener(listNativeAds:ListNativeAdsListener):AdsMgr.Builder{
            nativeListListener = listNativeAds
            return this
        }
        fun setTestKey(key:String):AdsMgr.Builder{
            testKey = key
            return this
        }

        /**
         * Sets all four layout ids together. This is the only setter that makes native and
         * list-native loading possible.
         */
        fun setNativeLayout(admob:Int,cauly:Int,facebook:Int,wad:Int):AdsMgr.Builder{
            admobNativeLayout = admob
            caulyNativeLayout =cauly
            facebookNativeLayout = facebook
            wadnativeLayout = wad
            return this
        }

        /**
         * Builds a new AdsMgr on each call. Each manager gets its own ad slot, and all of them
         * share the same listeners and activity.
         */
        fun build():AdsMgr{
            return AdsMgr(this)
        }
    }
}
