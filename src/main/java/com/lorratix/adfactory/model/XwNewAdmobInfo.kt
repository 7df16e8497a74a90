package com.lorratix.adfactory.model

/**
 * The app's own AdMob unit keys, put in place of the new AdMob entries of the settings.
 */
data class XwNewAdmobInfo(
    val banner: String = "",
    val interstitial: String = "",
    val native: String = ""
)
