package com.veldeto.country.br.common

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import com.veldeto.country.br.R

object ComAni {
    /**
     * Slides the view out from right to left.
     */
    fun directOutRightToLeft(context: Context, view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.direct_out_right_left))
    }
}
