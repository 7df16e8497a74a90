package com.lorratix.adfactory.listener

/**
 * Told when the time an interstitial may stay open has run out.
 */
interface InterstitialTimerListener {
    fun onInterstitialTimeOver()
}
