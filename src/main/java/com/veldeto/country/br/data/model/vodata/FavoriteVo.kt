/*
 * Describes one favorite entry that Room stores as a row of table tb_fav, and is Parcelable so a
 * row can be passed through Android Bundles and Intents. Each property maps to a short column
 * name, and every constructor parameter has a default, so an instance can be built with no
 * arguments.
 */
package com.veldeto.country.br.data.model.vodata

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * Column aid is the primary key, so the table holds at most one row per aid. The index lists ord
 * before aid, which serves queries that filter or sort by ord. Every default is zero or empty
 * except fav, which starts at 2.
 */
@Parcelize
@Entity(tableName = "tb_fav", indices = [Index(value = ["ord", "aid"])])
data class FavoriteVo (
    @PrimaryKey
    @ColumnInfo(name = "aid") var nAppLinkId: Int = 0,

    @ColumnInfo(name = "grp") var nGroupId: Int = 0,

    @ColumnInfo(name = "lid") var nLinkId: Int = 0,

    @ColumnInfo(name = "icon") var strIcon: String = "",
    @ColumnInfo(name = "genre") var strGenre: String = "",
    @ColumnInfo(name = "title") var strTitle: String = "",
    @ColumnInfo(name = "groupname") var strGroupName: String = "",
    @ColumnInfo(name = "description") var strDescription: String = "",

    @ColumnInfo(name = "rtype") var nRadioType: Int = 0,
    @ColumnInfo(name = "ptype") var nPlayType: Int = 0,
    @ColumnInfo(name = "pmode") var nPlayMode: Int = 0,
    @ColumnInfo(name = "stype") var nSortType: Int = 0,

    @ColumnInfo(name = "link") var strLink: String = "",

    @ColumnInfo(name = "score") var nScore: Int = 0,
    @ColumnInfo(name = "new") var nNew: Int = 0,
    @ColumnInfo(name = "likecount") var nLikeCount: Int = 0,
    @ColumnInfo(name = "favcount") var nFavCount: Int = 0,

    @ColumnInfo(name = "fav") var nFav: Int = 2,
    @ColumnInfo(name = "send") var nFavSend: Int = 0,
    @ColumnInfo(name = "sendtime") var play_send_time: Long = 0,

    @ColumnInfo(name = "ord") var nOrd: Int = 0

) : Parcelable {
}
