package com.lorratix.adfactory.internal.db.data.net

import com.google.gson.annotations.SerializedName

/**
 * <p> 서버 요청시 즉각적인 응답 여부를 위한 객체
 * */
data class NetResponse (
    @SerializedName("res_code")
    val res_code:Int= -1,

    @SerializedName("res_msg")
    val res_msg:String = "",

    @SerializedName("click_id")
    val click_id:Int = -1
)
