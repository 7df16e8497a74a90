/*
 * Callback receiving the list position of a clicked item.
 */
package com.veldeto.country.br.listener

interface OnItemClickListener {
    fun onItemClickListener(nPosition: Int)
}
