/*
 * Describes one recent item that is stored as a Room row in tb_recent and is also Parcelable. The
 * same object can therefore be read from the database and passed between Android components in an
 * Intent or Bundle.
 */
package com.veldeto.country.br.data.model.vodata

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every constructor property, including nFav, so a parcelled copy keeps nFav even
 * though Room never stores that value.
 */
@Parcelize
@Entity(tableName = "tb_recent", indices = arrayOf(Index(value = ["create_time"])))
/**
 * The index on create_time speeds up queries that filter or sort by that column; because the
 * column is a String, its ordering is textual.
 */
data class RecentVo(

    @PrimaryKey
    @ColumnInfo(name = "aid")
    var nAppLinkId: Int = 0,

    @ColumnInfo(name = "grp")
    var nGroupId: Int = 0,

    @ColumnInfo(name = "lid")
    var nLinkId: Int = 0,

    @ColumnInfo(name = "icon")
    var strIcon: String = "",

    @ColumnInfo(name = "genre")
    var strGenre: String = "",

    @ColumnInfo(name = "title")
    var strTitle: String = "",

    @ColumnInfo(name = "groupname")
    var strGroupName: String = "",

    @ColumnInfo(name = "description")
    var strDescription: String = "",

    @ColumnInfo(name = "rtype")
    var nRadioType: Int = 0,

    @ColumnInfo(name = "ptype")
    var nPlayType: Int = 0,

    @ColumnInfo(name = "pmode")
    var nPlayMode: Int = 0,

    @ColumnInfo(name = "stype")
    var nSortType: Int = 0,

    @ColumnInfo(name = "link")
    var strLink: String = "",

    @ColumnInfo(name = "score")
    var nScore: Int = 0,

    @ColumnInfo(name = "new")
    var nNew: Int = 0,

    @ColumnInfo(name = "likecount")
    var nLikeCount: Int = 0,

    @ColumnInfo(name = "favcount")
    var nFavCount: Int = 0,

    @ColumnInfo(name = "create_time")
    var create_time: String = "",

    @Ignore
    var nFav: Int = 2

) : Parcelable
