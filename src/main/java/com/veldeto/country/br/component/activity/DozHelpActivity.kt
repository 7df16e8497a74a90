/*
 * Shows a tabbed pager of help pages built from the stored doz address, plus one button to the
 * battery optimization settings and one to leave. The adapter makes one SettHelperFragment per
 * title and gives each the same address with its own page number appended. The caller's EXTRA_PAGE
 * picks the tab shown first.
 */
package com.veldeto.country.br.component.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.veldeto.country.br.R
import com.veldeto.country.br.component.fragment.SettHelperBaseFragment
import com.veldeto.country.br.component.fragment.SettHelperFragment
import com.veldeto.country.br.databinding.ActivityDozHelpBinding
import com.veldeto.country.br.shared.AppPrefs

/**
 * How to keep the radio playing when the phone saves battery: the server's help pages (the login's
 * doz address, one page a tab), and a button to the phone's battery settings.
 */
class DozHelpActivity : AppCompatActivity() {
    companion object {
        /**
         * Zero-based tab index that onCreate reads; DozeSettingActivity sends 0, 1 or 2.
         */
        const val EXTRA_PAGE = "EXTRA_PAGE"
    }

    private lateinit var binding: ActivityDozHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDozHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val titles = listOf(R.string.setting_doz_title1, R.string.setting_doz_title2, R.string.setting_doz_title3)
        val strUrl = AppPrefs.readDozUrl(this) ?: ""
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment is resumed.
        // The page count follows the titles list, so a new page needs a new title.
        binding.vViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            override fun getItem(position: Int): Fragment = SettHelperFragment().apply {
                // Pages count from one while positions count from zero, so position 2 loads the
                // address with "?page=3".
                arguments = Bundle().apply { putString(SettHelperBaseFragment.EXTRA_URL, "$strUrl?page=${position + 1}") }
            }
            override fun getPageTitle(position: Int): CharSequence = getString(titles[position])
        }
        binding.vTabLayout.setupWithViewPager(binding.vViewPager)
        // This is set after the adapter and the tab setup so the tab strip follows it. With no
        // extra the first tab shows.
        binding.vViewPager.currentItem = intent.getIntExtra(EXTRA_PAGE, 0)
        binding.vBtnSetting.setOnClickListener { startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)) }
        binding.vLlGoBackContainer.setOnClickListener { finish() }
    }
}
