/*
 * Pairs a gallery URI string with a temporary flag, false by default.
 */
package com.veldeto.country.br.data.model.vodata

data class GalleryVo(
    val strUri: String,
    val bTemp: Boolean = false
) {
}
