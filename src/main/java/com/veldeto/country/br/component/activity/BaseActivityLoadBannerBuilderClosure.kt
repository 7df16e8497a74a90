/*
 * Banner ad listener that shows the container layout only after an ad loads. It hides the layout
 * entirely when loading fails.
 */
package com.veldeto.country.br.component.activity

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lorratix.adfactory.listener.BannerAdsListener

class BaseActivityLoadBannerBuilderClosure internal constructor(private val layout: LinearLayout): BannerAdsListener {
    override fun onBannerFailToLoad(errorMessage: String) {
        layout.visibility = View.GONE
    }

    override fun onBannerLoaded() {
        val param = layout.layoutParams
        // Height changes to wrap content so the layout fits the banner, and reassigning
        // layoutParams makes the view apply the change.
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layout.layoutParams = param
        layout.visibility = View.VISIBLE
    }
}
