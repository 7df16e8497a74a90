/*
 * Callback fired when native ads have finished loading.
 */
package com.veldeto.country.br.listener

interface AdNativeListener {
    fun onNativeAdsLoad()
}
