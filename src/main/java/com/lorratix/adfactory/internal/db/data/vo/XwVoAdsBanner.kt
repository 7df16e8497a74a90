/*
 * Holds one banner ad in a single type with three roles. Gson maps JSON keys onto its fields, Room
 * stores it as a row of tb_ads_banner keyed by ad_seq, and Parcelable lets it pass between Android
 * components. A banner can also be built from an XwVoAds, which copies each field across. The
 * parcel constructor must read the fields in exactly the order writeToParcel writes them, and
 * CREATOR links the two.
 */
package com.lorratix.adfactory.internal.db.data.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, which makes the no-argument this() call used by both secondary
 * constructors possible. Ints start at -1 and strings start empty until they are assigned.
 */
@Entity(tableName = "tb_ads_banner")
data class XwVoAdsBanner constructor(

    @SerializedName("ad_seq") @PrimaryKey
    var ad_seq : Int = -1,

    @SerializedName("title") @ColumnInfo(name = "title")
    var title: String = "",

    @SerializedName("stitle") @ColumnInfo(name = "stitle")
    var stitle: String = "",

    @SerializedName("ad_type") @ColumnInfo(name = "ad_type")
    var ad_type: Int = -1,
    @SerializedName("action") @ColumnInfo(name = "action")
    var action: Int = -1,
    @SerializedName("size_type") @ColumnInfo(name = "size_type")
    var size_type: Int = -1,

    @SerializedName("weight") @ColumnInfo(name = "weight")
    var weight: Int = -1,

    @SerializedName("icon_url") @ColumnInfo(name = "icon_url")
    var icon_url: String = "",
    @SerializedName("image_url") @ColumnInfo(name = "image_url")
    var image_url: String = "",
    @SerializedName("click_url") @ColumnInfo(name = "click_url")
    var click_url: String = "",
    @SerializedName("package") @ColumnInfo(name = "package")
    var strPackage: String = "",

    @SerializedName("min_os") @ColumnInfo(name = "min_os")
    var min_os: Int = -1,
    @SerializedName("max_os") @ColumnInfo(name = "max_os")
    var max_os: Int = -1,

    @SerializedName("min_ver") @ColumnInfo(name = "min_ver")
    var min_ver: Int = -1,
    @SerializedName("max_ver") @ColumnInfo(name = "max_ver")
    var max_ver: Int = -1

) : Parcelable {

    /**
     * Only title, stitle, icon_url and image_url fall back to "" when null; every other field is
     * assigned exactly as read from ads.
     */
    constructor(ads: XwVoAds) : this() {
        ad_seq = ads.ad_seq
        title = ads.title?:""
        stitle = ads.stitle?:""
        ad_type = ads.ad_type
        action = ads.action
        size_type = ads.size_type
        weight = ads.weight
        icon_url = ads.icon_url?:""
        image_url = ads.image_url?:""
        click_url = ads.click_url
        strPackage = ads.strPackage
        min_os = ads.min_os
        max_os = ads.max_os
        min_ver = ads.min_ver
        max_ver = ads.max_ver
    }

    /**
     * Reads the 15 values in the same order writeToParcel wrote them. Reading an Int where a
     * String was written would shift every later field. A null string read from the parcel becomes
     * "".
     */
    constructor(parcel: Parcel) : this() {
        ad_seq = parcel.readInt()
        title = parcel.readString()?:""
        stitle = parcel.readString()?:""
        ad_type = parcel.readInt()
        action = parcel.readInt()
        size_type = parcel.readInt()
        weight = parcel.readInt()
        icon_url = parcel.readString()?:""
        image_url = parcel.readString()?:""
        click_url = parcel.readString()?:""
        strPackage = parcel.readString()?:""
        min_os = parcel.readInt()
        max_os = parcel.readInt()
        min_ver = parcel.readInt()
        max_ver = parcel.readInt()
    }

    /**
     * When adding a field, write it here and read it in the parcel constructor at the same
     * position.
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
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR when it rebuilds an XwVoAdsBanner from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<XwVoAdsBanner> {
        override fun createFromParcel(parcel: Parcel): XwVoAdsBanner {
            return XwVoAdsBanner(parcel)
        }

        /**
         * The array slots start as null, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<XwVoAdsBanner?> {
            return arrayOfNulls(size)
        }
    }

}
