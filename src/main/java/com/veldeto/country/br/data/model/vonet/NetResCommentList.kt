/*
 * Gson target for a comment list: result code, message, comments from the JSON key list, and a
 * nullable nkey defaulting to null.
 */
package com.veldeto.country.br.data.model.vonet

import com.veldeto.country.br.data.model.list.CommentArray
import com.google.gson.annotations.SerializedName

data class NetResCommentList(
    @SerializedName("res_code")
    val res_code: Int? = -1,

    @SerializedName("res_msg")
    val res_msg: String? = "",

    @SerializedName("list")
    val arrComment: CommentArray = CommentArray(),

    @SerializedName("nkey")
    var nKey: Int? = null
)
