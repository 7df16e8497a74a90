package com.veldeto.country.br.listener

/**
 * Reports a popup's lifecycle: loaded, failed to load, or closed.
 */
interface OnPopupListener {
    fun onPopupLoaded()
    fun onPopupFailToLoad()
    fun onPopupClosed()
}
