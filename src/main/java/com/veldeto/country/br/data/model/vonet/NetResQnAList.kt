/*
 * Gson reads the question-list reply into these classes. The Kotlin defaults fill any field the
 * reply leaves out: res_code stays -1, and the list is an empty ArrayList rather than null.
 */
package com.veldeto.country.br.data.model.vonet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The user's questions from question_list.php; reply 0 means not answered yet. A question carries
 * what the reading screen shows: its text, its pictures' addresses and the answer.
 */
data class NetResQnAList(
    @SerializedName("res_code")
    val res_code: Int = -1,

    @SerializedName("res_msg")
    val res_msg: String = "",

    @SerializedName("list")
    val arrQnA: List<QnAVo> = ArrayList()
) {
    /**
     * Only the item is Parcelable, so one question can go into an Intent or Bundle on its own; the
     * reply wrapper cannot.
     */
    @Parcelize
    data class QnAVo(
        @SerializedName("title")
        val title: String = "",

        @SerializedName("contents")
        val contents: String = "",

        @SerializedName("img_url_1")
        val img_url_1: String = "",

        @SerializedName("img_url_2")
        val img_url_2: String = "",

        @SerializedName("answer")
        val answer: String = "",

        @SerializedName("answer_date")
        val answer_date: String = "",

        @SerializedName("create_date")
        val create_date: String = "",

        @SerializedName("reply")
        val reply: Int = 0
    ) : Parcelable
}
