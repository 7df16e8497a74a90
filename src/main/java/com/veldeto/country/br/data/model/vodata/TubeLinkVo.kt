/*
 * Holds one list row in three forms: as Gson reads it from the server, as Room stores it in
 * tb_link, and as a Parcel passed between screens. Only the fields with a column are saved. The
 * @Ignore fields are the group name, the favourite and selected marks, the numbering and the
 * lower-cased title; after a database read they come back at their defaults until code fills them.
 * The encoded title and icon are what is stored and sent, and decoding happens only in the getters
 * below.
 */
package com.veldeto.country.br.data.model.vodata

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.veldeto.country.br.common.ComEncrypt
import kotlinx.android.parcel.Parcelize

/**
 * A station (play type 1) or a tube video link (play type 2) of the list; play type 98 marks an ad
 * slot. The radio type names the player that plays the stream (31, 32 or 33). Title and icon come
 * from the server ComEncrypt-encoded; deTitle and deIcon give them as shown.
 */
@Parcelize
@Entity(tableName = "tb_link", indices = [Index(value = ["idx", "score"])])
data class TubeLinkVo(
    @PrimaryKey
    @SerializedName("idx") @ColumnInfo(name = "idx") var nAppLinkId: Int = 0,
    @SerializedName("grp") @ColumnInfo(name = "grp") var nGroupId: Int = 0,
    @SerializedName("aid") @ColumnInfo(name = "aid") var nLinkId: Int = 0,
    @SerializedName("icon") @ColumnInfo(name = "icon") var strIcon: String = "",
    @SerializedName("genre") @ColumnInfo(name = "genre") var strGenre: String = "",
    @SerializedName("title") @ColumnInfo(name = "title") var strTitle: String = "",
    @SerializedName("description") @ColumnInfo(name = "description") var strDescription: String = "",
    @SerializedName("rtype") @ColumnInfo(name = "rtype") var nRadioType: Int = 0,
    @SerializedName("ptype") @ColumnInfo(name = "ptype") var nPlayType: Int = 0,
    @SerializedName("pmode") @ColumnInfo(name = "pmode") var nPlayMode: Int = 0,
    @SerializedName("stype") @ColumnInfo(name = "stype") var nSortType: Int = 0,
    @SerializedName("link") @ColumnInfo(name = "link") var strLink: String = "",
    @SerializedName("time") @ColumnInfo(name = "time") var strTime: String = "",
    @SerializedName("bitrate") @ColumnInfo(name = "bitrate") var bitrate: String = "",
    @SerializedName("score") @ColumnInfo(name = "score") var nScore: Int = 0,
    @SerializedName("new") @ColumnInfo(name = "new") var nNew: Int = 0,
    @SerializedName("likecount") @ColumnInfo(name = "likecount") var nLikeCount: Int = 0,
    @SerializedName("favcount") @ColumnInfo(name = "favcount") var nFavCount: Int = 0,
    @SerializedName("cmode") @ColumnInfo(name = "cmode") var nCheckMode: Int = 0,
    @SerializedName("pstate") @ColumnInfo(name = "pstate") var nPstate: Int = 0,
    @SerializedName("cid") @ColumnInfo(name = "cid") var cid: Int = 0,
    @SerializedName("ckey") @ColumnInfo(name = "ckey") var strChatKey: String = "",

    @SerializedName("groupname") @Ignore var strGroupName: String = "",
    @Ignore var bFav: Boolean = false,
    @Ignore var bSelected: Boolean = false,
    @Ignore var nNo: Int = 0,
    @Ignore var nOrd: Int = 0,
    @Ignore var strLowerTitle: String = ""
) : Parcelable {

    // The getter calls decodeText on every read and keeps no result, so each access decodes
    // strTitle again.
    val deTitle: String
        get() = ComEncrypt.decodeText(strTitle)

    val deIcon: String
        get() = ComEncrypt.decodeText(strIcon)

    // Without this JvmName the property getter would take the JVM name isRadioTypeCheck, the same
    // as the function below, and the two would clash. With it, Kotlin reads the value as a
    // property and Java calls radioTypeCheck().
    @get:JvmName("radioTypeCheck")
    val isRadioTypeCheck: Boolean
        get() = nPlayType == 1

    // This JvmName renames the getter for the same reason, so it does not clash with the
    // isTubeTypeCheck() function.
    @get:JvmName("tubeTypeCheck")
    val isTubeTypeCheck: Boolean
        get() = nPlayType == 2

    // The function form returns the property, so both call styles agree: true only for play type
    // 1.
    fun isRadioTypeCheck(): Boolean = isRadioTypeCheck

    fun isTubeTypeCheck(): Boolean = isTubeTypeCheck
}
