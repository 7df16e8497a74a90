/*
 * Lists three rows that each open DozHelpActivity on its own tab, plus a back control that closes
 * the screen.
 */
package com.veldeto.country.br.component.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.veldeto.country.br.databinding.ActivityDozeSettingBinding

/**
 * What keeps the radio playing while the phone saves power: battery, doze and background, each
 * opening its page of the battery help.
 */
class DozeSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDozeSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vLlGoBackContainer.setOnClickListener { finish() }
        // The list order sets the tab: battery opens tab 0, doze tab 1 and background tab 2, in
        // line with the three titles in DozHelpActivity.
        listOf(binding.vLlSettBettery, binding.vLlSettDoz, binding.vLlSettBackGround).forEachIndexed { nPage, row ->
            row.setOnClickListener {
                startActivity(Intent(this, DozHelpActivity::class.java).putExtra(DozHelpActivity.EXTRA_PAGE, nPage))
            }
        }
    }
}
