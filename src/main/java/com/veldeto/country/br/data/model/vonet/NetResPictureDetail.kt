/*
 * Carries the detail of one picture post from the server: the result, the author, the counters,
 * the like state and the attached pictures. Gson fills each property from the JSON key in its
 * annotation, and the defaults stand in for any key the response leaves out.
 */
package com.veldeto.country.br.data.model.vonet

import com.veldeto.country.br.data.model.list.PictureArray
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives a no-argument constructor. read_count,
 * like_count, comment_count and like_state are var and can be changed on the parsed object. All
 * other properties, share_count included, are fixed once built.
 */
data class NetResPictureDetail(

        /**
         *  결과 코드 값
         */
        @SerializedName("res_code")
        val res_code: Int = -1,

        /**
         *  결과 메시지
         */
        @SerializedName("res_msg")
        val res_msg: String = "",

        @SerializedName("login_key")
        val login_key: String = "",

        /**
         *  닉네임
         */
        @SerializedName("nickname")
        val nickname: String = "",

        /**
         *  사용자 사진
         */
        @SerializedName("user_photo")
        val user_photo: String = "",

        /**
         *  원출처
         */
        @SerializedName("source")
        val source: String = "",

        @SerializedName("photo_url")
        val photo_url: String = "",

        @SerializedName("read_count")
        var read_count: Int = 0,

        @SerializedName("like_count")
        var like_count: Int = 0,

        @SerializedName("comment_count")
        var comment_count: Int = 0,

        @SerializedName("share_count")
        val share_count: Int = 0,

        /**
         *  like 상태 1이면 좋아요 상태, 0이면 좋아요 취소
         */
        @SerializedName("like_state")
        var like_state: Int = 0,

        @SerializedName("create_time")
        val create_time: String = "",

        /**
         *  사진들
         */
        @SerializedName("list")
        val arrPicutre: PictureArray = PictureArray()
)
