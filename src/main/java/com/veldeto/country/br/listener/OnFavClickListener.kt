/*
 * Callback receiving the list position of a tapped favorite control.
 */
package com.veldeto.country.br.listener

interface OnFavClickListener {
    fun onFavClickListener(position: Int)
}
