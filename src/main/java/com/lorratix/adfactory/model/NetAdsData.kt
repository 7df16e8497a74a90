package com.lorratix.adfactory.model

import com.google.gson.annotations.SerializedName

/**
 * get_adlist.php: jsonData is the XwEncrypt-encoded AdsData; time_out in seconds (0 for 10).
 */
data class NetAdsData(
    @SerializedName("res_code") val res_code: Int = -1,
    @SerializedName("jsonData") val jsonData: String = "",
    @SerializedName("time_out") val time_out: Int = 0,
    @SerializedName("sp_sptype") val sp_sptype: Int = 0,
    @SerializedName("sp_pitv") val sp_pitv: Int = 0,
    @SerializedName("op_pitv") val op_pitv: Int = 0,
    @SerializedName("stat_state") val stat_state: Int = 0
)
