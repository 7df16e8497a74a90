/*
 * Gson fills this object from the app-start reply, matching each JSON key to the property named in
 * its annotation. Because the class has a no-argument constructor, any key the reply omits leaves
 * the property at its initial value: 0 for numbers, empty string for text.
 */
package com.veldeto.country.br.data.model.vonet

import com.google.gson.annotations.SerializedName

class NetResAppRun {

    /**
     * Non-nullable and starting at 0, unlike the nullable -1 default in the other reply classes.
     */
    @SerializedName("res_code")
    var res_code: Int = 0

    @SerializedName("res_msg")
    var res_msg: String = ""

    @SerializedName("user_key")
    var user_key: String = ""

    @SerializedName("service_key")
    var service_key: String = ""

    @SerializedName("snkey")
    var snkey: String = ""

    @SerializedName("country")
    var country: String = ""

    @SerializedName("app_ver_code")
    var app_ver_code: Int = 0

    @SerializedName("app_ver_name")
    var app_ver_name: String = ""

    @SerializedName("market_url")
    var market_url: String = ""

    @SerializedName("group")
    var group: Int = 0

    @SerializedName("sp_type")
    var sp_type: String = ""

    @SerializedName("rmode")
    var rmode: Int = 0

    @SerializedName("val1")
    var val1: String = ""

    @SerializedName("login_type")
    var login_type: Int = 0

    @SerializedName("doz")
    var doz: String = ""

    @SerializedName("ad_key")
    var ad_key: String = ""

    @SerializedName("ad_id")
    var ad_id: String = ""

    @SerializedName("main_banner")
    var main_banner: String = ""

    @SerializedName("start_popup")
    var start_popup: String = ""

    @SerializedName("sub_popup")
    var sub_popup: String = ""

    @SerializedName("list_native")
    var list_native: String = ""

    /**
     * The JSON key is etc_native while the property is named etc_banner, so code must read
     * etc_banner to get that value.
     */
    @SerializedName("etc_native")
    var etc_banner: String = ""

    @SerializedName("exit_native")
    var exit_native: String = ""

    @SerializedName("sp_pitv")
    var sp_pitv: Int = 0

    @SerializedName("dpmode")
    var dpmode: Int = 0

    @SerializedName("review")
    var review: Int = 0

    @SerializedName("pop_ver_code")
    var pop_ver_code: Int = 0

    @SerializedName("doz_mode")
    var doz_mode: Int = 0

    @SerializedName("service_state")
    var service_state: Int = 0

    @SerializedName("login_key")
    var login_key: String = ""

    @SerializedName("ph_service_key")
    var ph_service_key: String = ""

    @SerializedName("cm_service_key")
    var cm_service_key: String = ""

    /**
     * Both min_ver_code and app_ver_code are Ints, so they compare numerically without parsing.
     */
    @SerializedName("min_ver_code")
    var min_ver_code: Int = 0
}
