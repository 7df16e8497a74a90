/*
 * One mark is shared by the whole process, so a tap anywhere blocks taps everywhere.
 */
package com.veldeto.country.br.lib

import com.veldeto.country.br.common.ComTime

/**
 * Drops repeated taps: sendTry() lets one tap through, then refuses every tap for BLOCK_TIME ms.
 */
object BlockTouchTimer {
    const val BLOCK_TIME = 500L

    private var m_nLastTime = 0L

    @Synchronized
    fun sendTry(): Boolean {
        val nNow = ComTime.getCurrentTime()
        // Example: a tap at 1000 ms passes and sets the mark. A tap at 1400 is refused (400 < 500)
        // and does not move the mark. A tap at 1500 passes.
        if (nNow - m_nLastTime < BLOCK_TIME) return false
        m_nLastTime = nNow
        return true
    }
}
