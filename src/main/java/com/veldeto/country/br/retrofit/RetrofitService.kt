/*
 * Declares the server's HTTP API for Retrofit: each method maps to one endpoint path and names its
 * form fields, and Retrofit generates the implementation that NetRetrofit calls. Most endpoints
 * are form-encoded POSTs that return a Call parsed by Gson into a model, a list or a raw
 * JsonObject. getFile and getXwAdsList take their URL at call time instead of a fixed path.
 * sendQnAData is the only multipart request. A Call does nothing until it is enqueued or executed.
 */
package com.veldeto.country.br.retrofit

import com.veldeto.country.br.data.model.vodata.MenuVo
import com.veldeto.country.br.data.model.vonet.NetResAppRun
import com.veldeto.country.br.data.model.vonet.NetResCode
import com.veldeto.country.br.data.model.vonet.NetResCountryInfo
import com.veldeto.country.br.data.model.vonet.NetResLogin
import com.veldeto.country.br.data.model.vonet.NetResQnAList
import com.veldeto.country.br.data.model.vonet.NetResSearchList
import com.lorratix.adfactory.internal.db.data.net.NetResXwAds
import com.google.gson.JsonObject

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface RetrofitService {
    /**
     * The Kotlin parameter names match the field names here, but in other methods they differ
     * (ukey, alink_id, link_id, set), and the annotation value is what goes on the wire.
     */
    @FormUrlEncoded
    @POST("login.php")
    fun appRun(@Field(value = "app_key") app_key: String,
               @Field(value = "user_key") user_key: String,
               @Field(value = "user_id") user_id: String,
               @Field(value = "version") version: String,
               @Field(value = "lang") lang: String,
               @Field(value = "model") model: String,
               @Field(value = "os_ver") os_ver: String,
               @Field(value = "country") country: String,
               @Field(value = "service_key") service_key: String): Call<NetResAppRun>

    @FormUrlEncoded
    @POST("get_service.php")
    fun getCountryInfo(@Field(value = "app_key") app_key: String,
                       @Field(value = "user_key") user_key: String,
                       @Field(value = "version") version: String): Call<NetResCountryInfo>

    /**
     * A plain GET to whatever URL is passed, relative or absolute, with the body left unparsed as
     * ResponseBody for the caller to read or stream.
     */
    @GET
    fun getFile(@Url url: String): Call<ResponseBody>

    /**
     * The response is parsed straight into a JSON array of MenuVo rather than a wrapper object.
     */
    @FormUrlEncoded
    @POST("drawer_menu.php")
    fun getMenu(@Field(value = "app_key") app_key: String,
                @Field(value = "user_key") user_key: String,
                @Field(value = "version") version: String): Call<List<MenuVo>>

    @FormUrlEncoded
    @POST("question_list.php")
    fun getQnAList(@Field(value = "app_key") app_key: String,
                   @Field(value = "user_key") user_key: String,
                   @Field(value = "version") version: String,
                   @Field(value = "service_key") service_key: String): Call<NetResQnAList>

    /**
     * cnt is always sent, while nkey is nullable and omitted from the form when null.
     */
    @FormUrlEncoded
    @POST("get_search.php")
    fun getSearchList(@Field(value = "app_key") app_key: String,
                      @Field(value = "user_key") user_key: String,
                      @Field(value = "version") version: String,
                      @Field(value = "snkey") snkey: String,
                      @Field(value = "input") input: String,
                      @Field(value = "cnt") cnt: Int,
                      @Field(value = "nkey") nkey: Int?): Call<NetResSearchList>

    /**
     * The Kotlin parameter update_key is sent under the field name ukey.
     */
    @FormUrlEncoded
    @POST("get_list.php")
    fun getTubeList(@Field(value = "app_key") app_key: String,
                    @Field(value = "user_key") user_key: String,
                    @Field(value = "version") version: String,
                    @Field(value = "service_key") service_key: String,
                    @Field(value = "ukey") update_key: String): Call<JsonObject>

    @FormUrlEncoded
    @POST
    fun getXwAdsList(@Url strUrl: String,
                     @Field(value = "app_key") app_key: String,
                     @Field(value = "version") version: String,
                     @Field(value = "adid") adid: String): Call<NetResXwAds>

    /**
     * The path includes the board/ directory, so it resolves under the base URL's board folder.
     */
    @FormUrlEncoded
    @POST("board/user_logout.php")
    fun logOut(@Field(value = "app_key") app_key: String,
               @Field(value = "user_key") user_key: String,
               @Field(value = "version") version: String,
               @Field(value = "login_key") login_key: String): Call<NetResLogin>

    /**
     * seq is sent as an integer form field, and the reply is left as a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("drawer_hit.php")
    fun sendDrawHit(@Field(value = "app_key") app_key: String,
                    @Field(value = "user_key") user_key: String,
                    @Field(value = "version") version: String,
                    @Field(value = "seq") seq: Int): Call<JsonObject>

    @FormUrlEncoded
    @POST("heartbeat.php")
    fun sendHeartBeat(@Field(value = "app_key") app_key: String,
                      @Field(value = "user_key") user_key: String,
                      @Field(value = "version") version: String): Call<NetResCode>

    /**
     * The three integers nAppLinkId, nLinkId and nSet are sent under the shorter field names
     * alink_id, link_id and set.
     */
    @FormUrlEncoded
    @POST("hit_count.php")
    fun sendHit1(@Field(value = "app_key") app_key: String,
                 @Field(value = "user_key") user_key: String,
                 @Field(value = "version") version: String,
                 @Field(value = "service_key") service_key: String,
                 @Field(value = "act") act: Int,
                 @Field(value = "alink_id") nAppLinkId: Int,
                 @Field(value = "link_id") nLinkId: Int,
                 @Field(value = "set") nSet: Int): Call<JsonObject>

    @Multipart
    @POST("question_write.php")
    fun sendQnAData(@Part(value = "app_key") app_key: RequestBody,
                    @Part(value = "user_key") user_key: RequestBody,
                    @Part(value = "version") version: RequestBody,
                    @Part(value = "service_key") service_key: RequestBody,
                    @Part(value = "lang") lang: RequestBody,
                    @Part(value = "country") country: RequestBody,
                    @Part(value = "os_ver") os_ver: RequestBody,
                    @Part(value = "app_ver") app_ver: RequestBody,
                    @Part(value = "model") model: RequestBody,
                    @Part(value = "title") title: RequestBody,
                    @Part(value = "contents") contents: RequestBody,
                    @Part img_url_1: MultipartBody.Part?,
                    @Part img_url_2: MultipartBody.Part?): Call<NetResCode>
}
