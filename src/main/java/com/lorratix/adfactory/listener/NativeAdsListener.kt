package com.lorratix.adfactory.listener

interface NativeAdsListener {
    fun onNativeLoaded()
    fun onNativeFailToLoad(errorMessage: String)
    fun onNativeClicked() {}
}
