/*
 * Groups six Int values, one for each named native banner part.
 */
package com.veldeto.country.br.data.model.vodata

data class NativeBannerVo (
    val nHeadLine: Int,
    val nBody: Int,
    val nCallToAction: Int,
    val nIcon: Int,
    val nPrice: Int,
    val nStarRating: Int
    )
