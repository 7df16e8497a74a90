/*
 * Builds one Retrofit client for the app's server and wraps each RetrofitService endpoint in a
 * method that fills the shared request fields. Every wrapper calls basicDefualt on the single
 * m_retroFiledVo and then reads its fields as form values. Each wrapper enqueues the Call, so
 * results reach the caller's Callback asynchronously. Several wrappers return without sending
 * anything when the listener is null.
 */
package com.veldeto.country.br.retrofit

import android.content.Context

import com.veldeto.country.br.common.ComEncrypt
import com.veldeto.country.br.common.ComEtc
import com.veldeto.country.br.data.model.vodata.MenuVo
import com.veldeto.country.br.data.model.vonet.NetResAppRun
import com.veldeto.country.br.data.model.vonet.NetResCode
import com.veldeto.country.br.data.model.vonet.NetResCountryInfo
import com.veldeto.country.br.data.model.vonet.NetResLogin
import com.veldeto.country.br.data.model.vonet.NetResQnAList
import com.veldeto.country.br.data.model.vonet.NetResSearchList
import com.lorratix.adfactory.internal.db.data.net.NetResXwAds
import com.veldeto.country.br.data.model.vonet.RetroFieldVo
import com.veldeto.country.br.global.AppConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

import okhttp3.MultipartBody

import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetRetrofit {
    /**
     * With lenient parsing, Gson accepts slightly malformed JSON in responses instead of failing
     * the conversion.
     */
    val gson: Gson = GsonBuilder().setLenient().create()
    /**
     * Relative endpoint paths such as login.php are resolved against AppConfig.RETRO_BASIC_URL.
     * Gson converts bodies through the lenient instance above.
     */
    val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(AppConfig.RETRO_BASIC_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    /**
     * Created once and reused by every wrapper through getService.
     */
    val retrofitService: RetrofitService = retrofit.create<RetrofitService>(RetrofitService::class.java)

    fun appRun(context: Context, listener: Callback<NetResAppRun>?) {
        // A null listener means no request is made at all. The same early return appears in
        // getCountryInfo, getDataList, getSearchList, getXwAdsUrl and signOut.
        if (listener == null) return

        // This call comes before the field reads in every wrapper, so the values sent are read
        // after basicDefualt has run with the given context.
        m_retroFiledVo.basicDefualt(context)
        getService()
            .appRun(
                m_retroFiledVo.app_key,
                m_retroFiledVo.user_key,
                m_retroFiledVo.user_id,
                m_retroFiledVo.version,
                m_retroFiledVo.lang,
                m_retroFiledVo.model,
                m_retroFiledVo.os_ver,
                m_retroFiledVo.country,
                m_retroFiledVo.service_key
            ).enqueue(listener)
    }

    fun getCountryInfo(
        context: Context,
        listener: Callback<NetResCountryInfo>?) {
        if (listener == null) return

        m_retroFiledVo.basicDefualt(context)
        getService()
            .getCountryInfo(
                m_retroFiledVo.app_key,
                m_retroFiledVo.user_key,
                m_retroFiledVo.version
            ).enqueue(listener)
    }

    fun getDataList(context: Context,
                    strUpdateKey: String,
                    listener: Callback<JsonObject>?) {
        // strUpdateKey goes out as the form field ukey on get_list.php, and the raw JsonObject is
        // handed back without mapping to a model.
        if (listener == null) return

        m_retroFiledVo.basicDefualt(context)
        getService()
            .getTubeList(
                m_retroFiledVo.app_key,
                m_retroFiledVo.user_key,
                m_retroFiledVo.version,
                m_retroFiledVo.service_key,
                strUpdateKey
            )
            .enqueue(listener)
    }

    /**
     * Unlike the nullable-listener wrappers, this one and getQnAList, sendDrawHit, sendHearBeat,
     * sendHit1 and sendQnAData require a non-null Callback and always send.
     */
    fun getMenuList(context: Context, listener: Callback<List<MenuVo>>) {
        m_retroFiledVo.basicDefualt(context)
        getService()
            .getMenu(m_retroFiledVo.app_key,
            m_retroFiledVo.user_key,
            m_retroFiledVo.version)
            .enqueue(listener)
    }

    fun getQnAList(context: Context, listener: Callback<NetResQnAList>) {
        m_retroFiledVo.basicDefualt(context)
        getService().getQnAList(
            m_retroFiledVo.app_key,
            m_retroFiledVo.user_key,
            m_retroFiledVo.version,
            m_retroFiledVo.service_key
        ).enqueue(listener)
    }

    fun getSearchList(context: Context,
                      input: String,
                      cnt: Int,
                      nKey: Int?,
                      listener: Callback<NetResSearchList>?) {
        // A null nKey is passed through, and Retrofit leaves a null form field out of the request
        // body entirely.
        if (listener == null) return

        m_retroFiledVo.basicDefualt(context)
        getService()
            .getSearchList(m_retroFiledVo.app_key,
            m_retroFiledVo.user_key,
            m_retroFiledVo.version,
            m_retroFiledVo.snKey,
            input,
            cnt,
            nKey)
            .enqueue(listener)
    }

    fun getService(): RetrofitService {
        return retrofitService
    }

    fun getXwAdsUrl(context: Context,
                    strUrl: String,
                    strAdId: String,
                    listener: Callback<NetResXwAds>?) {
        if (listener == null) return

        // The app key is decoded here before basicDefualt runs on this call, so its value is
        // whatever the shared object held beforehand.
        val strAppKey = ComEncrypt.decodeText(m_retroFiledVo.app_key)
        m_retroFiledVo.basicDefualt(context)

        // strUrl replaces the base URL path for this one request, and only the decoded key,
        // version and ad id are sent.
        getService().getXwAdsList(strUrl, strAppKey, m_retroFiledVo.version, strAdId)
            .enqueue(listener)
    }

    fun sendDrawHit(context: Context, nSeq: Int, listener: Callback<JsonObject>) {
        m_retroFiledVo.basicDefualt(context)
        getService().sendDrawHit(
            m_retroFiledVo.app_key,
            m_retroFiledVo.user_key,
            m_retroFiledVo.version,
            nSeq
        ).enqueue(listener)
    }

    fun sendHearBeat(context: Context, listener: Callback<NetResCode>) {
        m_retroFiledVo.basicDefualt(context)
        getService()
            .sendHeartBeat(
            m_retroFiledVo.app_key,
            m_retroFiledVo.user_key,
            m_retroFiledVo.version).enqueue(listener)
    }

    fun sendHit1(context: Context,
                 nAct: Int,
                 nAppLinkId: Int,
                 nLinkId: Int,
                 nSet: Int,
                 listener: Callback<JsonObject>): Unit {
        m_retroFiledVo.basicDefualt(context)
        getService().sendHit1(
            m_retroFiledVo.app_key,
            m_retroFiledVo.user_key,
            m_retroFiledVo.version,
            m_retroFiledVo.service_key,
            nAct,
            nAppLinkId,
            nLinkId,
            nSet
        ).enqueue(listener)
    }

    fun sendQnAData(context: Context,
                    title: String,
                    contents: String,
                    img_url_1: MultipartBody.Part?,
                    img_url_2: MultipartBody.Part?,
                    listener: Callback<NetResCode>): Unit {
        m_retroFiledVo.basicDefualt(context)
        // Each text value goes through ComEtc.getRequestParam to become a RequestBody for the
        // multipart form. version is supplied twice, filling both the version and app_ver parts.
        getService().sendQnAData(
            ComEtc.getRequestParam(m_retroFiledVo.app_key),
            ComEtc.getRequestParam(m_retroFiledVo.user_key),
            ComEtc.getRequestParam(m_retroFiledVo.version),
            ComEtc.getRequestParam(m_retroFiledVo.service_key),
            ComEtc.getRequestParam(m_retroFiledVo.lang),
            ComEtc.getRequestParam(m_retroFiledVo.country),
            ComEtc.getRequestParam(m_retroFiledVo.os_ver),
            ComEtc.getRequestParam(m_retroFiledVo.version),
            ComEtc.getRequestParam(m_retroFiledVo.model),
            ComEtc.getRequestParam(title),
            ComEtc.getRequestParam(contents),
            img_url_1,
            img_url_2
        ).enqueue(listener)
    }

    fun signOut(context: Context, listener: Callback<NetResLogin>?) {
        if (listener == null) return

        m_retroFiledVo.basicDefualt(context)
        getService()
            .logOut(
            m_retroFiledVo.app_key,
            m_retroFiledVo.user_key,
            m_retroFiledVo.version,
            m_retroFiledVo.login_key
        ).enqueue(listener)
    }

    /**
     * Declared last but initialized with the object, so it exists before any wrapper can run.
     */
    private val m_retroFiledVo = RetroFieldVo()
}
