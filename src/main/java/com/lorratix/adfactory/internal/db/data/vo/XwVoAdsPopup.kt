/*
 * Holds one popup ad as a row of the Room table tb_ads_popup, filled from JSON through Gson by the
 * SerializedName keys and passed between Android components as a Parcelable. An instance can also
 * be built from an XwVoAds record, which copies the same fifteen fields into this shape. The
 * Parcel constructor and writeToParcel must handle the fields in the same order and with the same
 * types, since a Parcel carries no field names.
 */
package com.lorratix.adfactory.internal.db.data.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default (-1 for numbers, empty string for text), so Kotlin also generates
 * a no-argument constructor for this class.
 */
@Entity(tableName = "tb_ads_popup")
data class XwVoAdsPopup(
    @SerializedName("ad_seq")
    @PrimaryKey
    var ad_seq: Int = -1,

    @SerializedName("title")
    @ColumnInfo(name = "title")
    var title: String = "",

    @SerializedName("stitle")
    @ColumnInfo(name = "stitle")
    var stitle: String = "",

    @SerializedName("ad_type")
    @ColumnInfo(name = "ad_type")
    var ad_type: Int = -1,

    @SerializedName("action")
    @ColumnInfo(name = "action")
    var action: Int = -1,

    @SerializedName("size_type")
    @ColumnInfo(name = "size_type")
    var size_type: Int = -1,

    @SerializedName("weight")
    @ColumnInfo(name = "weight")
    var weight: Int = -1,

    @SerializedName("icon_url")
    @ColumnInfo(name = "icon_url")
    var icon_url: String = "",

    @SerializedName("image_url")
    @ColumnInfo(name = "image_url")
    var image_url: String = "",

    @SerializedName("click_url")
    @ColumnInfo(name = "click_url")
    var click_url: String = "",

    @SerializedName("package")
    @ColumnInfo(name = "package")
    var strPackage: String = "",

    @SerializedName("min_os")
    @ColumnInfo(name = "min_os")
    var min_os: Int = -1,

    @SerializedName("max_os")
    @ColumnInfo(name = "max_os")
    var max_os: Int = -1,

    @SerializedName("min_ver")
    @ColumnInfo(name = "min_ver")
    var min_ver: Int = -1,

    @SerializedName("max_ver")
    @ColumnInfo(name = "max_ver")
    var max_ver: Int = -1
) : Parcelable{

    /**
     * Copies every field of an XwVoAds. Null title, stitle, icon_url or image_url become empty
     * strings; the other values are passed on unchanged.
     */
    constructor(ads: XwVoAds):this(
        ads.ad_seq,
        ads.title ?: "",
        ads.stitle ?: "",
        ads.ad_type,
        ads.action,
        ads.size_type,
        ads.weight,
        ads.icon_url ?: "",
        ads.image_url ?: "",
        ads.click_url,
        ads.strPackage,
        ads.min_os,
        ads.max_os,
        ads.min_ver,
        ads.max_ver
    )

    /**
     * Reads in the order writeToParcel writes: an int, two strings, four ints, four strings, then
     * four ints. A null string read back becomes "". Moving any read shifts every later field onto
     * the wrong value.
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
        parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay in step with the Parcel constructor above. Adding a field means adding it at the
     * same position in both.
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

    /**
     * Parcelable needs a static CREATOR field, which is what the named companion object provides.
     * newArray returns an array of null slots for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<XwVoAdsPopup> {
        override fun createFromParcel(parcel: Parcel): XwVoAdsPopup {
            return XwVoAdsPopup(parcel)
        }

        override fun newArray(size: Int): Array<XwVoAdsPopup?> {
            return arrayOfNulls(size)
        }
    }
}
