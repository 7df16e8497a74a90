package com.lorratix.adfactory.listener

interface InterstitialAdsListener {
    fun onInterstitialLoaded(adsKey: String)
    fun onInterstitialFailToLoad(errorMessage: String)
    fun onInterstitialFailToShow(errorMessage: String) {}
    fun onInterstitialClose() {}
    fun onInterstitialOpend() {}
    fun onInterstitialCauly() {}
}
