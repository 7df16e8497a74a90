/*
 * Stores the chosen theme code, broadcasts it through ThemeChangeReceiver and redraws the preview
 * from ThemeSuperFactory's theme for that code. The preview is first drawn from the stored code,
 * and again after every choice.
 */
package com.veldeto.country.br.component.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.veldeto.country.br.R
import com.veldeto.country.br.component.broadcast.ThemeChangeReceiver
import com.veldeto.country.br.data.resource.ThemeSuperFactory
import com.veldeto.country.br.databinding.ActivityThemeBinding
import com.veldeto.country.br.shared.AppPrefs

/**
 * The theme choice (1 basic, 2 dark) with a preview of the bar, the background and the radio box;
 * a choice is stored and told to the open screens.
 */
class ThemeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityThemeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_theme)
        binding.vFlThemeBasic.setOnClickListener { choose(1) }
        binding.vFlThemeDark.setOnClickListener { choose(2) }
        binding.vLlGoBackContainer.setOnClickListener { finish() }
        showTheme(AppPrefs.readThemeCode(this))
    }

    private fun choose(nThemeType: Int) {
        // The code is stored before the broadcast, so screens that read AppPrefs on receiving it
        // see the new value.
        AppPrefs.writeThemeCode(this, nThemeType)
        ThemeChangeReceiver.send(this, nThemeType)
        showTheme(nThemeType)
    }

    private fun showTheme(nThemeType: Int) {
        // The theme object supplies the three preview backgrounds; only the code decides which one
        // is built.
        val theme = ThemeSuperFactory().createTheme(nThemeType)
        binding.vLlShowBar.setBackgroundResource(theme.getBarBackground())
        binding.vConShowBackground.setBackgroundResource(theme.getMainBackground())
        binding.vConRadioContainer.setBackgroundResource(theme.getPlayBackground())
        // Any code other than 2 ticks the basic theme, so an unknown stored code shows as basic.
        binding.vIvBasicCheck.visibility = if (nThemeType == 2) View.INVISIBLE else View.VISIBLE
        binding.vIvDarkCheck.visibility = if (nThemeType == 2) View.VISIBLE else View.INVISIBLE
    }
}
