/*
 * Holds one ad record: Gson fills it from JSON using the SerializedName keys, Room stores it in
 * the AdsBannerENTITY table, and Parcelable lets it travel between components in an Intent. Parcel
 * writing and reading only work if writeToParcel and the Parcel constructor handle the fifteen
 * fields in the same order and types, and CREATOR builds each copy through that constructor.
 */
package com.lorratix.adfactory.internal.db.data.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * <p> 광고 객체 VO
 *
 * @see [Parcelable] Intent간 객체 전달을 가능하게 처리
 * @see [Entity] 광고 전용 Entity 객체 설정
 * @see [SerializedName] JSON 필드명과 변수명이 다를때 직렬화 처리
 * */
@Entity(tableName = "AdsBannerENTITY")
data class XwVoAds (
    @SerializedName("ad_seq")
    var ad_seq:Int = -1,

    @SerializedName("title")
    var title:String? = "",

    @SerializedName("stitle")
    var stitle:String? = "",

    @SerializedName("ad_type")
    var ad_type:Int = -1,

    @SerializedName("action")
    var action:Int = -1,

    @SerializedName("size_type")
    var size_type:Int = -1,

    @SerializedName("weight")
    var weight:Int = -1,

    @SerializedName("icon_url")
    var icon_url:String? = "",

    @SerializedName("image_url")
    var image_url:String? = "",

    @SerializedName("click_url")
    var click_url:String = "",

    @SerializedName("package")
    var strPackage:String = "",

    @SerializedName("min_os")
    var min_os:Int = -1,

    @SerializedName("max_os")
    var max_os:Int = -1,

    @SerializedName("min_ver")
    var min_ver:Int = -1,

    @SerializedName("max_ver")
    var max_ver:Int = -1

) : Parcelable
{

    // Reads fields in exactly the order writeToParcel writes them: one int, two strings, four
    // ints, four strings, four ints. A null string read back becomes "", so a null title or
    // icon_url comes back as "" and not null.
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
    )

    // Keep this order in step with the Parcel constructor. A field added in only one place makes
    // every later field read shifted or with the wrong type.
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

    // Returns 0 because no special contents such as file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<XwVoAds> {
        override fun createFromParcel(parcel: Parcel): XwVoAds {
            return XwVoAds(parcel)
        }

        override fun newArray(size: Int): Array<XwVoAds?> {
            return arrayOfNulls(size)
        }
    }
}
