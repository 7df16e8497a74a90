/*
 * Holds one comment for Gson parsing, each property bound to its JSON key by SerializedName; every
 * field defaults to an empty string, so Kotlin also gives it a no-argument constructor.
 */
package com.veldeto.country.br.data.model.vodata

import com.google.gson.annotations.SerializedName

data class CommentVo (
    @SerializedName("seq")
    val seq : String = "",

    @SerializedName("contents")
    val contents : String = "",

    @SerializedName("nickname")
    val nickname : String = "",

    @SerializedName("user_photo")
    val user_photo : String = "",

    @SerializedName("wdata")
    val wdata : String = "",

    @SerializedName("login_key")
    val login_key : String = ""
)
