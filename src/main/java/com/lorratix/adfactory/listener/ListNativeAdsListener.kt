package com.lorratix.adfactory.listener

import android.view.ViewGroup

/**
 * A list native ad: the view to place in the list's ad slots, or why there is none.
 */
interface ListNativeAdsListener {
    fun onListNativeLoaded(ads: ViewGroup)
    fun onListNativeFail(errorMsg: String)
}
