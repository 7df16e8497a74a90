/*
 * Gson maps an action reply onto these properties; res_code is nullable, starting at -1, and every
 * counter arrives as a string.
 */
package com.veldeto.country.br.data.model.vonet

import com.google.gson.annotations.SerializedName

class NetResAction {
    @SerializedName("res_code")
    var res_code: Int? = -1

    @SerializedName("res_msg")
    var res_msg: String = ""

    @SerializedName("action")
    var action: String = ""

    @SerializedName("fav_state")
    var fav_state: String = ""

    @SerializedName("fav_count")
    var fav_count: String = ""

    @SerializedName("share_count")
    var share_count: String = ""

    @SerializedName("comm_cnt")
    var comm_cnt: String = ""

    /**
     * Read from key comm_seq, independent of the cmm_seq property below.
     */
    @SerializedName("comm_seq")
    var comm_seq: String = ""

    @SerializedName("cmm_seq")
    var cmm_seq: String = ""
}
