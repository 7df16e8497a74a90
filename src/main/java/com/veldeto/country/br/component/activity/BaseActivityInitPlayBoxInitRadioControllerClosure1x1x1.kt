/*
 * Glide listener that, once the image is ready, sets the drawable as the background of the given
 * ImageView. A failed load is only logged.
 */
package com.veldeto.country.br.component.activity

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BaseActivityInitPlayBoxInitRadioControllerClosure1x1x1 internal constructor(private val view: ImageView): RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        Log.d(BaseActivity.TAG, "onLoadFailed: ")
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        view.background = resource
        // Returning false here and in onLoadFailed lets Glide also carry on with its normal
        // handling of the target.
        return false
    }
}
