/*
 * Callback telling, as a Boolean, whether the radio was torn down.
 */
package com.veldeto.country.br.listener

interface OnRadioDestroyedListener {
    fun RadioDestroyed(bResult: Boolean)
}
