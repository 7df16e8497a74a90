package com.veldeto.country.br.listener

/**
 * Callback asking its owner to load more list entries.
 */
interface OnMoreListListener {
    fun onMoreListListener()
}
