/*
 * Shows a wait screen whose content is built on creation, with the animation started at once.
 */
package com.veldeto.country.br.dlg

import android.content.Context
import android.os.Bundle
import android.view.animation.AnimationUtils
import com.veldeto.country.br.R
import com.veldeto.country.br.databinding.DialogWaitBinding

/**
 * A full-screen dialog with the turning wait icon.
 */
class WaitDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogWaitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back and outside taps cannot cancel it, so the code that showed it must dismiss it.
        setCancelable(false)
        binding.ivLoading.startAnimation(AnimationUtils.loadAnimation(context, R.anim.wait_dialog))
    }
}
