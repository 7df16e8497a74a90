/*
 * Holds one menu entry that Gson fills from JSON, with each SerializedName key mapped to a
 * property, and lets it pass between Android components as a Parcelable. CREATOR rebuilds an
 * instance through the parcel constructor, which reads the fields in the order writeToParcel
 * writes them.
 */
package com.veldeto.country.br.data.model.vodata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MenuVo(
    @field:SerializedName("res_code")    val res_code: Int,
    @field:SerializedName("res_msg")     val res_msg: String,
    @field:SerializedName("seq")         val seq: Int,
    @field:SerializedName("menu_name")   val menu_name: String,
    @field:SerializedName("icon_url")    val icon_url: String,
    @field:SerializedName("act")         val act: Int,
    @field:SerializedName("click_link")  val click_link: String,
    @field:SerializedName("package_name")val package_name: String?,
    @field:SerializedName("sort_key")    val sort_key: Int,
    @field:SerializedName("menu_id")     var menu_id: Int
): Parcelable{
    /**
     * Reads must follow writeToParcel's order exactly. A null string read for a non-null field
     * becomes "", while package_name stays nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or reordering a property needs the same change in the parcel constructor, or later
     * fields shift on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(res_code)
        parcel.writeString(res_msg)
        parcel.writeInt(seq)
        parcel.writeString(menu_name)
        parcel.writeString(icon_url)
        parcel.writeInt(act)
        parcel.writeString(click_link)
        parcel.writeString(package_name)
        parcel.writeInt(sort_key)
        parcel.writeInt(menu_id)
    }


    companion object CREATOR : Parcelable.Creator<MenuVo> {
        override fun createFromParcel(parcel: Parcel): MenuVo {
            return MenuVo(parcel)
        }

        /**
         * Every slot starts as null.
         */
        override fun newArray(size: Int): Array<MenuVo?> {
            return arrayOfNulls(size)
        }
    }
}
