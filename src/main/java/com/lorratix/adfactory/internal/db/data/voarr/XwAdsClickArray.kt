/*
 * Holds a mutable list of XwVoAdsClick and declares it Parcelable. Its CREATOR companion is what
 * Android uses to build an instance from a Parcel.
 */
package com.lorratix.adfactory.internal.db.data.voarr

import android.os.Parcel
import android.os.Parcelable

import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsClick

import java.util.ArrayList

class XwAdsClickArray : ArrayList<XwVoAdsClick>, Parcelable {
    constructor()

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<XwAdsClickArray> {
        override fun createFromParcel(parcel: Parcel): XwAdsClickArray {
            return XwAdsClickArray(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, which Parcelable.Creator
         * allows.
         */
        override fun newArray(size: Int): Array<XwAdsClickArray?> {
            return arrayOfNulls(size)
        }
    }
}
