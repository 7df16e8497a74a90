package com.lorratix.adfactory.model

import com.google.gson.annotations.SerializedName

/**
 * The networks to try for one ad position, in order; ad_position is the place the ads are for
 * (1 main banner, 2 other banners, 3 start popup, 4 play popup, 5 play native, 6 list native,
 * 7 exit native).
 */
class AdsInfoArray : ArrayList<AdsInfoArray.AdInfo>() {
    var ad_position: Int = 0

    data class AdInfo(
        @SerializedName("ad_seq") val ad_seq: Int = 0,
        @SerializedName("ad_type") val ad_type: String = "",
        @SerializedName("ad_id") val ad_id: String = "",
        @SerializedName("ad_key") var ad_key: String = ""
    )
}
