/*
 * Gson maps a response's "res_code", "res_msg" and "service" keys into this class, and any absent
 * key leaves -1, an empty message or an empty CountryArray.
 */
package com.veldeto.country.br.data.model.vonet

import com.veldeto.country.br.data.model.list.CountryArray
import com.google.gson.annotations.SerializedName

data class NetResCountryInfo(

        /**
         *  결과 코드 값
         */
        @SerializedName("res_code")
        val res_code: Int? = -1,

        /**
         *  결과 메시지
         */
        @SerializedName("res_msg")
        val res_msg: String? = "",

        @SerializedName("service")
        val arrCountry: CountryArray = CountryArray()
)
