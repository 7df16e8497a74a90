package com.lorratix.adfactory.model

/**
 * The views of an Audience Network native layout, found by their names in it (null: none).
 */
data class FacebookNativeModel(
    val layoutId: Int,
    val headlineViewId: Int? = null,
    val bodyViewId: Int? = null,
    val callToActionId: Int? = null,
    val mediaViewId: Int? = null,
    val iconViewId: Int? = null,
    val subtitleViewId: Int? = null,
    val optionViewId: Int? = null
)
