/*
 * Gson fills these mutable fields from a login response, matching each one to the JSON key in its
 * annotation. A key missing from the JSON leaves 0 or an empty string, and any field can still be
 * changed after parsing.
 */
package com.veldeto.country.br.data.model.vonet

import com.google.gson.annotations.SerializedName

class NetResLogin {

    /**
     *  구글인 경우 1, 페이스북인 경우 2
     */
    @SerializedName("login_type")
    var login_type: Int = 0

        /**
     *  결과 코드 값
     */
    @SerializedName("res_code")
    var res_code: Int = 0

    /**
     *  결과 메시지
     */
    @SerializedName("res_msg")
    var res_msg: String = ""


    @SerializedName("login_key")
    var login_key: String = ""

    /**
     *  닉네임
     */
    @SerializedName("nickname")
    var nickname: String = ""

    /**
     *  사용자 사진
     */
    @SerializedName("user_photo")
    var user_photo: String = ""

}
