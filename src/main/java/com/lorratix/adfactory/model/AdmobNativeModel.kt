package com.lorratix.adfactory.model

/**
 * The views of an AdMob native layout, found by their names in it (null: the layout has none).
 */
data class AdmobNativeModel(
    val rootLayout: Int,
    val headlineViewId: Int? = null,
    val bodyViewId: Int? = null,
    val callToActionViewId: Int? = null,
    val iconViewId: Int? = null,
    val priceViewId: Int? = null,
    val startRatingViewId: Int? = null,
    val storeViewId: Int? = null,
    val mediaViewId: Int? = null,
    val adChoiceViewId: Int? = null
)
