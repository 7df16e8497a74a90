package com.veldeto.country.br.data.model.vonet

import com.google.gson.annotations.SerializedName
import com.veldeto.country.br.data.model.list.TubeArray

/**
 * One page of get_search.php: the links found for input; nkey is the key of the next page, -1 after
 * the last one.
 */
data class NetResSearchList(
    @SerializedName("res_code")
    val res_code: Int = -1,

    @SerializedName("res_msg")
    val res_msg: String = "",

    @SerializedName("input")
    val input: String = "",

    @SerializedName("nkey")
    var nKey: Int = 0,

    @SerializedName("list")
    val arrSearch: TubeArray = TubeArray()
)
