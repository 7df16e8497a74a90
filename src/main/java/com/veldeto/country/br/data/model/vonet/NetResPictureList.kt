package com.veldeto.country.br.data.model.vonet

import com.veldeto.country.br.data.model.list.PictureArray
import com.google.gson.annotations.SerializedName

/**
 * nKey stays null when the response has no "nkey". In that case skey is empty and cnt is 0. The
 * pictures come from the "list" key.
 */
data class NetResPictureList(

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

        @SerializedName("list")
        val arrPicutre: PictureArray = PictureArray(),

        /**
         * 다음페이지 데이터 조회용 키
         */
        @SerializedName("nkey")
        var nKey: Int? = null,

        /**
         * 다음페이지 데이터 조회용 키
         */
        @SerializedName("skey")
        var skey: String = "",

        /**
         * 사진 총 개수
         */
        @SerializedName("cnt")
        var cnt: Int = 0
)
