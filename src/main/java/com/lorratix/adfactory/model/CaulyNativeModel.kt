package com.lorratix.adfactory.model

/**
 * The views of a Cauly native layout, found by their names in it (null: none).
 */
data class CaulyNativeModel(
    val layoutId: Int,
    val headline: Int? = null,
    val body: Int? = null,
    val callToAction: Int? = null,
    val appIcon: Int? = null,
    val media: Int? = null,
    val subtitle: Int? = null
)
