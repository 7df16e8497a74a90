/*
 * Hosts ZoomFragment over the whole screen with the encoded picture address from the intent, and
 * closes on a tap anywhere on the root.
 */
package com.veldeto.country.br.component.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.veldeto.country.br.R
import com.veldeto.country.br.component.fragment.ZoomFragment
import com.veldeto.country.br.databinding.ActivityZoomBinding

/**
 * A station's picture, zoomable: ZoomFragment with the picture's address as the list stores it
 * (encoded).
 */
class ZoomActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_URL = "EXTRA_URL"

        fun openActivity(act: Activity, strEncodedUrl: String) {
            act.startActivity(Intent(act, ZoomActivity::class.java).putExtra(EXTRA_URL, strEncodedUrl))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityZoomBinding = DataBindingUtil.setContentView(this, R.layout.activity_zoom)
        // The root is given a known ID so the fragment transaction has a container to add into.
        binding.root.id = R.id.v_flContentContainer
        binding.root.setOnClickListener { finish() }
        // After a recreation the fragment manager restores the fragment itself. Adding here only
        // on first creation avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.root.id, ZoomFragment.newInstance(intent.getStringExtra(EXTRA_URL) ?: "")).commit()
        }
    }
}
