/*
 * Holds one community post for Gson parsing, each property bound to its JSON key by
 * SerializedName; every field, including cmm_id and create_time, is kept as text and defaults to
 * an empty string.
 */
package com.veldeto.country.br.data.model.vodata

import com.google.gson.annotations.SerializedName

data class CommunityVo (
    @SerializedName("cmm_id")
    val cmm_id : String = "",

    @SerializedName("login_key")
    val login_key : String = "",

    @SerializedName("nickname")
    val nickname : String = "",

    @SerializedName("user_photo")
    val user_photo : String = "",

    @SerializedName("contents")
    val contents : String = "",

    @SerializedName("create_time")
    val create_time : String = ""

)
