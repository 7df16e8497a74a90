/*
 * Holds one native ad record that is a Room row in tb_ads_native, that Gson fills from matching
 * JSON keys, and that can cross an Android Parcel. Instances come from JSON, from an XwVoAds or
 * from a Parcel. writeToParcel and the Parcel constructor must keep the same field order and
 * types, or values land in the wrong fields. Number fields default to -1 and strings to empty.
 */
package com.lorratix.adfactory.internal.db.data.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * ad_seq is the primary key, so two ads with the same ad_seq map to one row. The JSON key and
 * column named package map to strPackage.
 */
@Entity(tableName = "tb_ads_native")
data class XwVoAdsNative(
        @SerializedName("ad_seq") @PrimaryKey var ad_seq: Int = -1,
        @SerializedName("title") @ColumnInfo(name = "title") var title: String = "",
        @SerializedName("stitle") @ColumnInfo(name = "stitle") var stitle: String = "",
        @SerializedName("ad_type") @ColumnInfo(name = "ad_type") var ad_type: Int = -1,
        @SerializedName("action") @ColumnInfo(name = "action") var action: Int = -1,
        @SerializedName("size_type") @ColumnInfo(name = "size_type") var size_type: Int = -1,
        @SerializedName("weight") @ColumnInfo(name = "weight") var weight: Int = -1,
        @SerializedName("icon_url") @ColumnInfo(name = "icon_url") var icon_url: String = "",
        @SerializedName("image_url") @ColumnInfo(name = "image_url") var image_url: String = "",
        @SerializedName("click_url") @ColumnInfo(name = "click_url") var click_url: String = "",
        @SerializedName("package") @ColumnInfo(name = "package") var strPackage: String = "",
        @SerializedName("min_os") @ColumnInfo(name = "min_os") var min_os: Int = -1,
        @SerializedName("max_os") @ColumnInfo(name = "max_os") var max_os: Int = -1,
        @SerializedName("min_ver") @ColumnInfo(name = "min_ver") var min_ver: Int = -1,
        @SerializedName("max_ver") @ColumnInfo(name = "max_ver") var max_ver: Int = -1)
    : Parcelable {
    /**
     * Null title, stitle, icon_url or image_url become empty strings; the other values are passed
     * through unchanged.
     */
    constructor(ads: XwVoAds)
            : this(ads.ad_seq, ads.title ?: "", ads.stitle ?: "", ads.ad_type, ads.action, ads.size_type, ads.weight, ads.icon_url ?: "", ads.image_url ?: "", ads.click_url, ads.strPackage, ads.min_os, ads.max_os, ads.min_ver, ads.max_ver)

    /**
     * Reads fifteen values in writeToParcel's order: one int, two strings, four ints, four
     * strings, four ints. A null string read back becomes empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    /**
     * Any field added, removed or reordered here must change the Parcel constructor the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ad_seq)
        parcel.writeString(title)
        parcel.writeString(stitle)
        parcel.writeInt(ad_type)
        parcel.writeInt(action)
        parcel.writeInt(size_type)
        parcel.writeInt(weight)
        parcel.writeString(icon_url)
        parcel.writeString(image_url)
        parcel.writeString(click_url)
        parcel.writeString(strPackage)
        parcel.writeInt(min_os)
        parcel.writeInt(max_os)
        parcel.writeInt(min_ver)
        parcel.writeInt(max_ver)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<XwVoAdsNative> {
        override fun createFromParcel(parcel: Parcel): XwVoAdsNative {
            return XwVoAdsNative(parcel)
        }

        override fun newArray(size: Int): Array<XwVoAdsNative?> {
            return arrayOfNulls(size)
        }
    }

}
