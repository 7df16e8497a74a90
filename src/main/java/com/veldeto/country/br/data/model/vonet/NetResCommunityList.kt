/*
 * Same shape as the comment-list reply, but key list fills a CommunityArray; each parameter has a
 * default used when its key is missing.
 */
package com.veldeto.country.br.data.model.vonet

import com.veldeto.country.br.data.model.list.CommunityArray
import com.google.gson.annotations.SerializedName

data class NetResCommunityList(
    @SerializedName("res_code")
    val res_code: Int? = -1,
    @SerializedName("res_msg")
    val res_msg: String? = "",
    @SerializedName("list")
    val arrCommunity: CommunityArray = CommunityArray(),
    @SerializedName("nkey")
    var nKey: Int? = null
)
