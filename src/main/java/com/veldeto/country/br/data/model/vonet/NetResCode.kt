/*
 * Minimal Gson reply: nullable result code, initially -1, and message text.
 */
package com.veldeto.country.br.data.model.vonet

import com.google.gson.annotations.SerializedName

class NetResCode {
    @SerializedName("res_code")
    var res_code: Int? = -1

    @SerializedName("res_msg")
    var res_msg: String = ""
}
