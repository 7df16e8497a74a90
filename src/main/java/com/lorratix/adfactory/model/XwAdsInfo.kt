package com.lorratix.adfactory.model

/**
 * Who asks for ads: the app's keys (XwEncrypt-encoded once AdsMobile has them), versions, ad id.
 */
data class XwAdsInfo(
    var app_key: String,
    var user_key: String,
    val version: Int,
    val ad_ver: Int,
    val gaid: String
)
