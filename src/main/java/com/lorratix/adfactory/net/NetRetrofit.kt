/*
 * Sends the ad SDK's form-encoded POST requests through one shared Retrofit service that parses
 * JSON with Gson. Results are delivered to the caller's Callback through enqueue. Two request
 * paths exist. getAdsData and sendAdsStatistics build an absolute URL from homeUrl plus a script
 * name and take their keys from AdsMobile.getAdsInfo. The other calls post to fixed paths under
 * the base URL, using app info from XwMobileAds.getXwVoAppInfo with some fields passed through
 * XwEncrypt.decodeText. getXwAdsList caches that info in m_appInfo, and sendAct reads it, so
 * getXwAdsList must run before sendAct.
 */
package com.lorratix.adfactory.net

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.lorratix.adfactory.AdsMobile
import com.lorratix.adfactory.internal.db.data.net.NetResXwAds
import com.lorratix.adfactory.internal.db.data.net.NetResponse
import com.lorratix.adfactory.internal.db.data.vo.XwVoAppInfo
import com.lorratix.adfactory.internal.lib.XwEncrypt
import com.lorratix.adfactory.internal.lib.XwMobileAds
import com.lorratix.adfactory.model.NetAdsData
import com.privania.xwloglib.XwLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

object NetRetrofit {

    private val TAG = NetRetrofit::class.java.simpleName

    /**
     * Lenient parsing lets Gson accept loosely formed JSON that strict mode would reject; both the
     * converter and all response types use this instance.
     */
    private val gson : Gson = GsonBuilder().setLenient().create()

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(XwEncrypt.decodeText("wfWF/JRAOA/RmvX9Gj5BAXKzOUYPfwUC7oaOeRubv+E="))
        .addConverterFactory(GsonConverterFactory.create(gson)).build()

    /**
     * Built once when the object initializes; every public method goes through this single proxy
     * via getService.
     */
    private val retrofitService: RetrofitService = retrofit.create(RetrofitService::class.java)
    /**
     * The script names are appended by plain concatenation, so homeUrl must already end with a
     * path separator, or the script name merges into the last path segment.
     */
    private var AD_LIST_SCRIPT = "get_adlist.php"
    private var AD_HIT_SCRIPT = "ads_hit.php"

    /**
     * Written only by getXwAdsList and read by sendAct; it stays null until the first getXwAdsList
     * call.
     */
    private var m_appInfo : XwVoAppInfo? = null

    fun getService() = retrofitService
    /**
     * Posts to homeUrl + AD_LIST_SCRIPT, sending the app_key, user_key, version and ad_ver from
     * AdsMobile.getAdsInfo as form fields.
     */
    fun getAdsData(homeUrl: String, listener: Callback<NetAdsData>) {
        val adsInfo = AdsMobile.getAdsInfo()
        getService().getAdsData(homeUrl + AD_LIST_SCRIPT, adsInfo.app_key, adsInfo.user_key, adsInfo.version, adsInfo.ad_ver).enqueue(listener)
    }

    fun getXwAdsList(context: Context, akey:String, listener: Callback<NetResXwAds>) {

        // 상태 정보 획득
        m_appInfo = XwMobileAds.getXwVoAppInfo(context)
        // The local val holds a non-null snapshot of the cached info, so the call below reads one
        // consistent value.
        val xwAppInfo = m_appInfo!!

        getService().getXwAdsList(XwEncrypt.decodeText(xwAppInfo.app_key),
            xwAppInfo.ad_ver, xwAppInfo.gaid, xwAppInfo.os_ver, akey).enqueue(listener)
    }

    fun sendAct(context: Context, akey:String, type:Int, click_id: Int, listener: Callback<JsonObject>) {

        // The request is sent only when m_appInfo is set (by getXwAdsList). Otherwise nothing is
        // queued and the listener is never called.
        if(m_appInfo != null) {
            getService()
                .sendAct(XwEncrypt.decodeText(m_appInfo!!.app_key), m_appInfo!!.ad_ver,
                        XwEncrypt.decodeText(m_appInfo!!.gaid), m_appInfo!!.os_ver, akey, type, click_id)
                .enqueue(listener)
        }
    }

    /**
     * When click_id is null, Retrofit leaves the click_id field out of the form body instead of
     * sending an empty value.
     */
    fun sendClick(context: Context, akey:String, ad_id:Int, click_id: Int?, listener: Callback<NetResponse>) {

        // 상태 정보 획득
        val xwAppInfo = XwMobileAds.getXwVoAppInfo(context)

        getService()
            .sendClick(XwEncrypt.decodeText(xwAppInfo.app_key), xwAppInfo.ad_ver,
                       XwEncrypt.decodeText(xwAppInfo.gaid), xwAppInfo.os_ver, akey, ad_id, click_id)
            .enqueue(listener)

    }

    fun sendExposure(context: Context, akey:String, ad_id:Int, listener: Callback<JsonObject>) {

        // 상태 정보 획득
        val xwAppInfo = XwMobileAds.getXwVoAppInfo(context)

        getService()
            .sendExposure(XwEncrypt.decodeText(xwAppInfo.app_key), xwAppInfo.ad_ver,
                          XwEncrypt.decodeText(xwAppInfo.gaid), xwAppInfo.os_ver, akey, ad_id)
            .enqueue(listener)
    }

    /**
     * Fire-and-forget: nothing is sent unless statistics are enabled, and the server reply is only
     * logged, never returned to the caller.
     */
    fun sendAdsStatistics(homeUrl: String,ad_seq : Int, ad_type : String, ad_flag : Int, ad_position : Int ) {
        if(AdsMobile.getStatisticsEnable()){
            // launch returns right away, so this catch only covers errors thrown while starting
            // the coroutine, not errors inside its body.
            try {
                // With no dispatcher given, the block runs on Dispatchers.Default, so the caller's
                // thread does not fetch the ads info.
                GlobalScope.launch {
                    val adsInfo = AdsMobile.getAdsInfo()
                    getService().sendAdsStatistics(homeUrl + AD_HIT_SCRIPT, adsInfo.app_key, adsInfo.user_key, adsInfo.version,ad_seq,ad_type,ad_flag,ad_position).enqueue(object : Callback<JsonObject> {
                        override fun onFailure(call: Call<JsonObject>, t: Throwable)  {
                            XwLog.v("XwAds : sendAdsStatistics", "onFailure")
                        }

                        override fun onResponse(
                            call: Call<JsonObject>,
                            response: Response<JsonObject>
                        ) {
                            // For a non-2xx response, Retrofit's body() is null, so the log shows
                            // "null".
                            XwLog.v("XwAds : sendAdsStatistics", "${response.body()}")
                        }
                    })
                }
            }catch (e : Exception){

            }
        }
    }


    interface RetrofitService {
        @FormUrlEncoded
        @POST
        fun getAdsData(@Url url: String, @Field("app_key") app_key: String, @Field("user_key") user_key: String, @Field("version") version: Int, @Field("ad_ver") ad_ver: Int): Call<NetAdsData>

        @FormUrlEncoded
        @POST
        fun sendAdsStatistics(@Url url: String, @Field("app_key") app_key: String, @Field("user_key") user_key: String, @Field("version") version: Int, @Field("ad_seq") ad_seq: Int, @Field("ad_type") ad_type: String, @Field("ad_flag") ad_flag: Int, @Field("ad_position") ad_position: Int): Call<JsonObject>

        @FormUrlEncoded
        @POST("get_ad2.php")
        fun getXwAdsList(@Field("app_key") app_key: String, @Field("ad_ver") ad_ver: Int,
                         @Field("gaid") gaid: String, @Field("os_ver") os_ver: Int, @Field("akey") akey: String): Call<NetResXwAds>

        /**
         * Unlike sendClick, click_id is non-null here, so this field is always present in the
         * request.
         */
        @FormUrlEncoded
        @POST("ad_act.php")
        fun sendAct(@Field("app_key") app_key: String, @Field("ad_ver") ad_ver: Int,
                         @Field("gaid") gaid: String, @Field("os_ver") os_ver: Int, @Field("akey") akey: String, @Field("type") type: Int,
                         @Field("click_id") click_id: Int): Call<JsonObject>

        @FormUrlEncoded
        @POST("ad_click.php")
        fun sendClick(
            @Field("app_key") app_key: String, @Field("ad_ver") ad_ver: Int, @Field(
                "gaid"
            ) gaid: String, @Field("os_ver") os_ver: Int, @Field("akey") akey: String, @Field("ad_id") ad_id: Int, @Field(
                "click_id"
            ) click_id: Int?
        ): Call<NetResponse>

        @FormUrlEncoded
        @POST("ad_exp.php")
        fun sendExposure(@Field("app_key") app_key: String, @Field("ad_ver") ad_ver: Int,
                    @Field("gaid") gaid: String, @Field("os_ver") os_ver: Int, @Field("akey") akey: String, @Field("ad_id") ad_id: Int): Call<JsonObject>
    }
}
