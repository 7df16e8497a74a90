/*
 * Holds one picture record that Gson fills from JSON using the snake_case key in each
 * SerializedName, and that can be passed between Android components as a Parcelable.
 */
package com.veldeto.country.br.data.model.vodata

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel write and read code from the constructor properties. Every
 * property has a default, so a JSON key that is absent keeps an empty string or zero. Only
 * read_count is var, so it can change after parsing.
 */
@Parcelize
data class PictureVo(
    @SerializedName("photo_id")
    val photo_id: String = ""
    ,@SerializedName("thumb_url")
    val thumb_url: String = ""
    ,@SerializedName("login_key")
    val login_key: String = ""
    ,@SerializedName("nickname")
    val nickname: String = ""
    ,@SerializedName("user_photo")
    val user_photo: String = ""
    ,@SerializedName("source")
    val source: String = ""
    ,@SerializedName("wkey")
    val wkey: String = ""
    ,@SerializedName("sort_key")
    val sort_key: String = ""
    ,@SerializedName("read_count")
    var read_count: String = ""
    ,@SerializedName("like_state")
    val like_state: Int = 0
    ,@SerializedName("like_count")
    val like_count: Int = 0
    ,@SerializedName("share_count")
    val share_count: Int = 0
    ,@SerializedName("comment_count")
    val comment_count: Int = 0
    ,@SerializedName("sort_num")
    val sort_num: Int = 0
    ,@SerializedName("create_time")
    val create_time: String = ""):Parcelable
