/*
 * Holds a mutable list of XwVoAdsBanner, the type that XwAdsArray.convert fills, and writes it to
 * a Parcel as an int count followed by the data of each banner.
 */
package com.lorratix.adfactory.internal.db.data.voarr

import android.os.Parcel
import android.os.Parcelable

import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsBanner

import java.util.ArrayList

class XwAdsBannerArray : ArrayList<XwVoAdsBanner>, Parcelable {
    constructor()

    constructor(parcel: Parcel) : this() {
    }

    /**
     * With 2 banners, the parcel gets 2, then banner 0, then banner 1, because the count comes
     * before the items.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(size)
        for (i in 0 until size) {
            get(i).writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to build the list from a Parcel; newArray returns an
     * array of the requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<XwAdsBannerArray> {
        override fun createFromParcel(parcel: Parcel): XwAdsBannerArray {
            return XwAdsBannerArray(parcel)
        }

        override fun newArray(size: Int): Array<XwAdsBannerArray?> {
            return arrayOfNulls(size)
        }
    }
}
