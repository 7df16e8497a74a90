/*
 * Forwards with(context) straight to Glide.with, returning Glide's own request manager.
 */
package com.veldeto.country.br.global

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
