/*
 * Fetches ad settings from a home URL and keeps them as process-wide state in a singleton.
 * SettingBuilder.build calls initialized, which fills an XwAdsInfo and passes it on to the
 * deprecated overload. That overload stores the URL and encoded keys, then asks NetRetrofit for
 * the data. A good response is decoded and parsed with Gson into AdsData, filtered, and used to
 * start the ad SDKs. Its timing and flag fields are copied into the m_ fields before the listener
 * hears SUCCESS, and the getters read that state afterwards.
 */
package com.lorratix.adfactory

import android.app.Activity
import android.util.Log
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.gson.Gson
import com.lorratix.adfactory.etc.EnumAdsState
import com.lorratix.adfactory.internal.lib.XwEncrypt
import com.lorratix.adfactory.model.AdsData
import com.lorratix.adfactory.model.AdsInfoArray
import com.lorratix.adfactory.model.NetAdsData
import com.lorratix.adfactory.model.XwAdsInfo
import com.lorratix.adfactory.model.XwNewAdmobInfo
import com.lorratix.adfactory.net.NetRetrofit
import com.zensatia.ads.sdk.WSdk
import com.privania.xwloglib.XwLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("unused")
object AdsMobile {
    internal val TAG = AdsMobile::class.java.simpleName

    /**
     * Permissions that initAdsLib found necessary. It is reset to null at each initialized call
     * and set only when at least one is needed, then handed to the listener on success.
     */
    internal var m_arNeedPermission: Set<String>? = null

    internal var m_initailized = false
    internal var m_statisticsEnabled = false
    /**
     * Defaults to 10 and is reset to 10 whenever the server sends time_out 0.
     */
    internal var m_timeLimitMills: Long = 10
    /**
     * These three come straight from the response's sp_sptype, sp_pitv and op_pitv, and stay 0
     * until a load succeeds.
     */
    internal var m_spLocation = 0
    internal var m_spInterval = 0
    internal var m_opInterval = 0
    /**
     * Set from the SettingBuilder; when true, entries of type 5 are removed from the loaded data.
     */
    internal var m_filterUnity = false
    /**
     * Holds an empty AdsData until a response is parsed, so the position getters return empty
     * arrays before setup.
     */
    internal var m_adsData = AdsData()

    /**
     * Set synchronously at the start of initialized, before the network call, so getAdsInfo works
     * even if the load later fails.
     */
    private var m_adsInfo:XwAdsInfo? = null
    private var m_homeUrl:String = ""

    /**
     * Maps a type code case-insensitively to the number used by initAdsLib and filterAds. Any
     * string not listed, including an empty one, gives 1; for example "ut" gives 5 and "XY" gives
     * 1.
     */
    fun parseAdTypeString(strType: String): Int {
        return when {
            strType.equals("OAM", true) -> {
                12
            }
            strType.equals("NAM", true) -> {
                2
            }
            strType.equals("ST", true) -> {
                3
            }
            strType.equals("IN", true) -> {
                4
            }
            strType.equals("UT", true) -> {
                5
            }
            strType.equals("MX", true) -> {
                99
            }
            strType.equals("AF", true) -> {
                7
            }
            strType.equals("CA", true) -> {
                8
            }
            strType.equals("FA", true) -> {
                9
            }
            strType.equals("ZS", true) -> {
                10
            }
            strType.equals("WS", true) -> {
                11
            }
            else -> { // NO
                1
            }
        }
    }

    /**
     * Starts each ad library at most once per type, because the HashSet keeps only the first entry
     * with an unseen ad_type, so two "UT" entries add the phone-state permission once. Type 9
     * starts Audience Network and type 11 starts WSdk with that entry's ad_id. Google Mobile Ads
     * is initialized and muted in every case.
     */
    private fun initAdsLib(activity: Activity, arrInfo: AdsInfoArray, configuration: RequestConfiguration?) {
        val permissionList = mutableListOf<String>()

        // keep only the first entry of each ad type
        val map = HashSet<String>()
        val mediaArr = arrInfo.mapNotNull { if (map.add(it.ad_type)) it else null }

        mediaArr.forEach { adInfo->
            when(parseAdTypeString(adInfo.ad_type)) {
                5 -> {
                    permissionList.add("android.permission.READ_PHONE_STATE")
                }
                9 -> {
                    AudienceNetworkAds.initialize(activity.applicationContext)
                }
                11 -> {
                    WSdk.init(activity, adInfo.ad_id)
                }
            }
        }
        MobileAds.initialize(activity)
        MobileAds.setAppMuted(true)

        // The request configuration is applied after MobileAds.initialize, and only when the
        // caller supplied one.
        if (configuration != null) {
            MobileAds.setRequestConfiguration(configuration)
        }

        // Left untouched when empty, so it stays null from the reset in initialized.
        if(permissionList.isNotEmpty()) m_arNeedPermission = permissionList.toSet()
    }

    interface OnAdsMobileInitialized {
        fun onAdsMobileAdsInitializedListener(adsState: EnumAdsState, needPermission: Set<String>? = null)
    }

    /**
     * Throws IllegalAccessException until an initialized overload has stored the info.
     */
    internal fun getAdsInfo(): XwAdsInfo {
        return m_adsInfo ?: throw IllegalAccessException("You must call initialized")
    }

    /**
     * Returns null until a load has succeeded; after that, the builder alone decides the result.
     */
    fun getAdsMgr(builder: Builder): AdsMgr? {
        if(!initialized) return null
        return builder.build()
    }

    val initialized: Boolean
        get() = m_initailized

    /**
     * Reads the same flag as initialized.
     */
    val initailized: Boolean
        get() = m_initailized

    /**
     * Each position getter builds a new AdsInfoArray from the stored list and tags it with a fixed
     * ad_position, from 1 (main banner) to 7 (exit native). Adding or removing entries in the
     * result therefore leaves m_adsData unchanged.
     */
    val mainBannerData: AdsInfoArray
        get() {
            val arr = AdsInfoArray()
            arr.addAll(m_adsData.arrMainBanner)
            arr.ad_position = 1
            return arr
        }

    val ETCBannerData: AdsInfoArray
        get() {
            val arr = AdsInfoArray()
            arr.addAll(m_adsData.arrEtcBanner)
            arr.ad_position = 2
            return arr
        }

    val startPopupData: AdsInfoArray
        get() {
            val arr = AdsInfoArray()
            arr.addAll(m_adsData.arrStartPopup)
            arr.ad_position = 3
            return arr
        }

    val playPopupData: AdsInfoArray
        get() {
            val arr = AdsInfoArray()
            arr.addAll(m_adsData.arrPlayPopup)
            arr.ad_position = 4
            return arr
        }

    val playNativeData: AdsInfoArray
        get() {
            val arr = AdsInfoArray()
            arr.addAll(m_adsData.arrPlayNative)
            arr.ad_position = 5
            return arr
        }

    val listNativeData: AdsInfoArray
        get() {
            val arr = AdsInfoArray()
            arr.addAll(m_adsData.arrListNative)
            arr.ad_position = 6
            return arr
        }

    val exitNativeData: AdsInfoArray
        /**
         * The JvmName keeps this getter from clashing on the JVM with getExitNativeData below;
         * statisticsEnable and homeUrl do the same for their get functions.
         */
        @JvmName("exitNativeDataValue") get() {
            val arr = AdsInfoArray()
            arr.addAll(m_adsData.arrExitNative)
            arr.ad_position = 7
            return arr
        }

    val spInterval: Int
        get() = m_spInterval

    val opInterval: Int
        get() = m_opInterval

    val spLocation: Int
        get() = m_spLocation

    internal val statisticsEnable: Boolean
        @JvmName("statisticsEnableValue") get() = m_statisticsEnabled

    internal val limitTimeMills: Long
        get() = m_timeLimitMills

    internal val homeUrl: String
        @JvmName("homeUrlValue") get() = m_homeUrl

    fun getExitNativeData(): AdsInfoArray = exitNativeData

    internal fun getStatisticsEnable(): Boolean = statisticsEnable

    internal fun getHomeUrl(): String = homeUrl

    fun initialized(settingBuilder: SettingBuilder) {
        // ad_ver is forced to 21 here, overriding whatever the builder held.
        settingBuilder.ad_ver = 21
        val adsInfo = XwAdsInfo(
            settingBuilder.app_key,
            settingBuilder.user_key,
            settingBuilder.version,
            settingBuilder.ad_ver,
            settingBuilder.gaid)
        m_filterUnity = settingBuilder.filterUnity
        // onResponse reads m_filterUnity rather than the filterUnity parameter, so the assignment
        // above is what makes the builder option take effect.
        initialized(settingBuilder.activity,
            settingBuilder.homeUrl,
            adsInfo,
            m_filterUnity,
            settingBuilder.configuration,
            settingBuilder.newAdmobInfo,
            settingBuilder.listener)
    }

    @Deprecated("Setting Builder로 사용하세요.")
    fun initialized(activity: Activity,
                    homeUrl:String,
                    info: XwAdsInfo, filterUnity: Boolean,
                    configuration: RequestConfiguration?, newAdmobInfo: XwNewAdmobInfo?,
                    listener: OnAdsMobileInitialized? = null) {
        m_homeUrl = homeUrl
        m_adsInfo = info
        // The keys are replaced in place by their XwEncrypt encoding, and since m_adsInfo is the
        // same object, the XwAdsInfo passed in changes too.
        m_adsInfo?.apply {
            val encrypt = XwEncrypt
            app_key = encrypt.encodeText(app_key)
            user_key = encrypt.encodeText(user_key)
        }
        // Cleared before the request so a set from an earlier call is not reported again.
        m_arNeedPermission = null
        NetRetrofit.getAdsData(homeUrl, object : Callback<NetAdsData> {
            override fun onFailure(call: Call<NetAdsData>, t: Throwable) {
                // A network failure marks the SDK uninitialized and reports FAIL with no
                // permissions.
                m_initailized = false
                listener?.onAdsMobileAdsInitializedListener(EnumAdsState.FAIL)
            }

            override fun onResponse(call: Call<NetAdsData>, response: Response<NetAdsData>) {
                val nAdsData = response.body()
                // Success needs a body, res_code 0 and a non-empty jsonData; anything else falls
                // to the FAIL branch.
                if(nAdsData != null && nAdsData.res_code == 0 && nAdsData.jsonData.isNotEmpty()) {
                    try {
                        // jsonData is decoded with XwEncrypt before Gson parses it; a decode or
                        // parse exception lands in the catch below.
                        val adsData = Gson().fromJson(XwEncrypt.decodeText(nAdsData.jsonData), AdsData::class.java)

                        m_adsData = adsData.copy()

                        if(m_filterUnity) {
                            m_adsData.filterAds(5) // Unity Ads Filtering
                            Log.d(TAG, "Unity Ads filtered because your app permission continuous deny")
                        }

                        if(newAdmobInfo != null) {
                            m_adsData.changeNewAdmobInfo(newAdmobInfo)
                        }

                        val initAdsArray = m_adsData.concatenate(
                            m_adsData.arrMainBanner, m_adsData.arrEtcBanner, m_adsData.arrStartPopup, m_adsData.arrPlayNative,
                            m_adsData.arrListNative, m_adsData.arrExitNative)

                        // SDK setup and the timing fields all come before m_initailized is set to
                        // true, so getAdsMgr stays null until every step here has passed.
                        initAdsLib(activity, initAdsArray, configuration)

                        // For example, time_out 0 gives 10 and time_out 3000 gives 3000.
                        m_timeLimitMills = if(nAdsData.time_out == 0) 10 else nAdsData.time_out.toLong()

                        m_spLocation = nAdsData.sp_sptype
                        m_spInterval = nAdsData.sp_pitv
                        m_opInterval = nAdsData.op_pitv

                        // Statistics are on only when stat_state is exactly 1.
                        m_statisticsEnabled = nAdsData.stat_state == 1
                        m_initailized = true
                    } catch (e: Exception) {
                        // On an exception the listener gets FAIL, and the return skips the SUCCESS
                        // call after the try.
                        listener?.onAdsMobileAdsInitializedListener(EnumAdsState.FAIL)
                        XwLog.e(TAG, "initialized fail error")
                        e.printStackTrace()
                        XwLog.e(TAG, e.toString())
                        return
                    }
                    // SUCCESS carries the permission set, which is null when no loaded entry
                    // needed one.
                    listener?.onAdsMobileAdsInitializedListener(EnumAdsState.SUCCESS, m_arNeedPermission)
                } else {
                    m_initailized = false
                    listener?.onAdsMobileAdsInitializedListener(EnumAdsState.FAIL)
                    XwLog.e(TAG, "initialized fail")
                }
            }
        })
    }

    /**
     * Fields keep their defaults unless a chained setter changes them; build hands this builder to
     * initialized and so starts the network load.
     */
    class SettingBuilder(val activity: Activity) {

        var homeUrl: String = ""
        var app_key = ""
        var user_key = ""
        var version = 1
        var ad_ver = 1
        var gaid = ""
        var configuration: RequestConfiguration? = null
        var newAdmobInfo: XwNewAdmobInfo? = null
        var listener: OnAdsMobileInitialized? = null
        var filterUnity: Boolean = false

        fun addHomeUrl(homeUrl: String): SettingBuilder {
            this.homeUrl = homeUrl
            return this
        }

        fun addAppKey(app_key: String): SettingBuilder {
            this.app_key = app_key
            return this
        }

        fun addUserKey(user_key: String): SettingBuilder {
            this.user_key = user_key
            return this
        }

        fun addAppVersion(version: Int): SettingBuilder {
            this.version = version
            return this
        }

        fun addGoogleAdsId(gaid: String): SettingBuilder {
            this.gaid = gaid
            return this
        }

        fun addAdmobConfiguration(configuration: RequestConfiguration): SettingBuilder {
            this.configuration = configuration
            return this
        }

        fun addNewAdmobKeyInfo(info: XwNewAdmobInfo?): SettingBuilder {
            this.newAdmobInfo = info?.copy()
            return this
        }

        fun setInitializedCallback(callback: OnAdsMobileInitialized): SettingBuilder {
            this.listener = callback
            return this
        }

        fun addFilterUnity(filter: Boolean): SettingBuilder {
            this.filterUnity = filter
            return this
        }

        /**
         * Returns nothing; the outcome arrives only through the listener, so it must be set before
         * this call to be told.
         */
        fun build() { initialized(this) }

    }
}
