package com.veldeto.country.br.data.model.vonet

import com.google.gson.annotations.SerializedName

/**
 * The user's questions from question_list.php; reply 0 means not answered yet.
 */
data class NetResQnAList(
    @SerializedName("res_code")
    val res_code: Int = -1,

    @SerializedName("res_msg")
    val res_msg: String = "",

    @SerializedName("list")
    val arrQnA: List<QnAVo> = ArrayList()
) {
    data class QnAVo(
        @SerializedName("title")
        val title: String = "",

        @SerializedName("create_date")
        val create_date: String = "",

        @SerializedName("reply")
        val reply: Int = 0
    )
}
