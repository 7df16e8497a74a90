package com.veldeto.country.br.common

import android.content.Context
import android.content.Intent
import android.net.Uri

object ComDrawer {
    /**
     * Opens a store page (market:// or http) in whatever app handles it.
     */
    fun openMarketUrl(context: Context, strUrl: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(strUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
