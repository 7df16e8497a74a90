package com.lorratix.adfactory.internal.db.data.net

import com.google.gson.annotations.SerializedName
import com.lorratix.adfactory.internal.db.data.voarr.XwAdsArray

/**
 * <p> 서버 응답시 광고의 전채 정보를 갖는 VO 객체
 * */
data class NetResXwAds (
    @SerializedName("res_code")
    val res_code:Int = -1,

    @SerializedName("res_msg")
    val res_msg:String = "",

    @SerializedName("list")
    val arrAdsList: XwAdsArray = XwAdsArray()
)
