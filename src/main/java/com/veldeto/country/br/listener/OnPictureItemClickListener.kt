package com.veldeto.country.br.listener

/**
 * Callback receiving the position of a clicked picture item.
 */
interface OnPictureItemClickListener {
    fun onItemClickListener(position: Int)
}
