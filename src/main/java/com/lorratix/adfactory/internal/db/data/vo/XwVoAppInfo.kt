/*
 * Holds one app-level settings record as a row of the Room table tb_ads_appinfo, keyed by app_key.
 * It is read from JSON through Gson and passed as a Parcelable. The Parcel constructor reads the
 * four fields in the order writeToParcel writes them.
 */
package com.lorratix.adfactory.internal.db.data.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "tb_ads_appinfo")
data class XwVoAppInfo(
    @SerializedName("app_key")
    @PrimaryKey
    var app_key: String = "",

    @SerializedName("ad_ver")
    @ColumnInfo(name = "ad_ver")
    var ad_ver: Int = -1,

    @SerializedName("gaid")
    @ColumnInfo(name = "gaid")
    var gaid: String = "",

    @SerializedName("os_ver")
    @ColumnInfo(name = "os_ver")
    var os_ver: Int = -1
): Parcelable {

    /**
     * Reads a string, an int, a string, then an int; a null string becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must match the Parcel constructor, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(app_key)
        parcel.writeInt(ad_ver)
        parcel.writeString(gaid)
        parcel.writeInt(os_ver)
    }

    /**
     * Named CREATOR so Parcelable can rebuild instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<XwVoAppInfo> {
        override fun createFromParcel(parcel: Parcel): XwVoAppInfo {
            return XwVoAppInfo(parcel)
        }

        override fun newArray(size: Int): Array<XwVoAppInfo?> {
            return arrayOfNulls(size)
        }
    }

}
