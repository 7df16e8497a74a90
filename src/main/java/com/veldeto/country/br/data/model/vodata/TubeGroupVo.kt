/*
 * Holds one group record that Room stores as a row of table tb_group and that can be passed
 * between Android components as a Parcelable.
 */
package com.veldeto.country.br.data.model.vodata

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.veldeto.country.br.data.model.list.TubeArray
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "tb_group",indices = [Index(value = ["gid"])])
data class TubeGroupVo(

    @PrimaryKey
    @ColumnInfo(name = "gid")
    var nGroupId : Int = 0,

    @ColumnInfo(name = "name")
    var strGroupName : String = "",

    @ColumnInfo(name = "skey")
    var strSortKey: String = "",

    @ColumnInfo(name = "gkey")
    var strGkey : String = "",

    @ColumnInfo(name = "smode")
    var nShowMode : Int = 0,

    @Ignore
    val m_arrLink : TubeArray = TubeArray()
    ): Parcelable
