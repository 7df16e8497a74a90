/*
 * Holds a mutable list of XwVoAds and copies it, element by element, into the banner, popup or
 * native list types. It can be written to a Parcel as a count followed by each element, and its
 * CREATOR is what Android calls to build an instance from a Parcel.
 */
package com.lorratix.adfactory.internal.db.data.voarr

import android.os.Parcel
import android.os.Parcelable

import com.lorratix.adfactory.internal.db.data.vo.XwVoAds
import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsBanner
import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsNative
import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsPopup

import java.util.ArrayList

class XwAdsArray : ArrayList<XwVoAds>, Parcelable {
    constructor()

    /**
     * Clears the target first, so it ends up with exactly one banner per ad here, in the same
     * order; for example, 3 ads copied into a list that holds 5 banners leave 3. A null title,
     * stitle, icon_url or image_url becomes an empty string, and every other field is passed
     * through unchanged.
     */
    fun convert(arr: XwAdsBannerArray) {
        arr.clear()
        for (vo in this) {
            arr.add(
                XwVoAdsBanner(
                    vo.ad_seq, vo.title ?: "", vo.stitle ?: "", vo.ad_type,
                    vo.action, vo.size_type, vo.weight, vo.icon_url ?: "",
                    vo.image_url ?: "", vo.click_url, vo.strPackage, vo.min_os,
                    vo.max_os, vo.min_ver, vo.max_ver
                )
            )
        }
    }

    /**
     * Uses the same mapping as the banner overload but builds XwVoAdsPopup items, and any earlier
     * contents of the target are discarded.
     */
    fun convert(arr: XwAdsPopupArray) {
        arr.clear()
        for (vo in this) {
            arr.add(
                XwVoAdsPopup(
                    vo.ad_seq, vo.title ?: "", vo.stitle ?: "", vo.ad_type,
                    vo.action, vo.size_type, vo.weight, vo.icon_url ?: "",
                    vo.image_url ?: "", vo.click_url, vo.strPackage, vo.min_os,
                    vo.max_os, vo.min_ver, vo.max_ver
                )
            )
        }
    }

    /**
     * Uses the same mapping again for XwVoAdsNative; an empty source leaves the target empty.
     */
    fun convert(arr: XwAdsNativeArray) {
        arr.clear()
        for (vo in this) {
            arr.add(
                XwVoAdsNative(
                    vo.ad_seq, vo.title ?: "", vo.stitle ?: "", vo.ad_type,
                    vo.action, vo.size_type, vo.weight, vo.icon_url ?: "",
                    vo.image_url ?: "", vo.click_url, vo.strPackage, vo.min_os,
                    vo.max_os, vo.min_ver, vo.max_ver
                )
            )
        }
    }

    constructor(parcel: Parcel) : this() {
    }

    /**
     * Writes the element count first, then each element's own parcel data in list order, so an
     * empty list writes only 0.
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

    companion object CREATOR : Parcelable.Creator<XwAdsArray> {
        override fun createFromParcel(parcel: Parcel): XwAdsArray {
            return XwAdsArray(parcel)
        }

        override fun newArray(size: Int): Array<XwAdsArray?> {
            return arrayOfNulls(size)
        }
    }
}
