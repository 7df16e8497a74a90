/*
 * Shows the app versions and three stored on / off options, and opens the theme and power settings
 * screens. Each toggle reads its value from AppPrefs once, then writes it back on every tap.
 * Logging out goes through a confirmation dialog and then NetRetrofit.signOut. Only a successful
 * reply changes the stored login and hides the logout row.
 */
package com.veldeto.country.br.component.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.veldeto.country.br.BuildConfig
import com.veldeto.country.br.common.ComDrawer
import com.veldeto.country.br.common.ComEtc
import com.veldeto.country.br.R
import com.veldeto.country.br.data.model.vonet.NetResLogin
import com.veldeto.country.br.databinding.ActivitySettingBinding
import com.veldeto.country.br.dlg.BaseDialog
import com.veldeto.country.br.dlg.GeneralDialog
import com.veldeto.country.br.listener.OnDialoglistener
import com.veldeto.country.br.retrofit.NetRetrofit
import com.veldeto.country.br.shared.AppPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The settings: push, playing over mobile data, playing on after leaving, the versions and the
 * update, and logging out.
 */
class SettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.vTvVersion.text = BuildConfig.VERSION_NAME
        // The latest version name is the one StartActivity stored from the login reply.
        binding.vTvLastVersion.text = AppPrefs.readAppVersionName(this)
        // A missing market address is passed on as an empty string.
        binding.vBtnUpdate.setOnClickListener { ComDrawer.openMarketUrl(this, AppPrefs.readMarketUrl(this) ?: "") }
        binding.vLlBack.setOnClickListener { finish() }
        binding.vConTheme.setOnClickListener { startActivity(Intent(this, ThemeActivity::class.java)) }
        binding.vConPowerRegist.setOnClickListener { startActivity(Intent(this, DozeSettingActivity::class.java)) }

        initToggle(binding.vIbPushState, AppPrefs.readUsePush(this)) { AppPrefs.writeUsePush(this, it) }
        initToggle(binding.vIbLTEState, AppPrefs.readUseLTEPlay(this)) { AppPrefs.writeUseLTEPlay(this, it) }
        initToggle(binding.vIbExitPlayState, AppPrefs.readUseExitPlay(this)) { AppPrefs.writeUseExitPlay(this, it) }

        // The logout row shows only while the stored login state is true, and logout hides it
        // again.
        binding.vConLogOutContainer.visibility = if (AppPrefs.readLoginState(this)) View.VISIBLE else View.GONE
        binding.vConLogOutContainer.setOnClickListener { askLogout() }
    }

    /** An on / off button: selected is on, each tap flips it and stores it. */
    private fun initToggle(button: ImageButton, bOn: Boolean, store: (Boolean) -> Unit) {
        // The selected state and the icon are always set together, so the view itself holds the
        // current value.
        fun show(bSelected: Boolean) {
            button.isSelected = bSelected
            button.setImageResource(if (bSelected) R.drawable.ic_notification_play else R.drawable.ic_notification_close)
        }
        show(bOn)
        button.setOnClickListener {
            // The view is flipped before storing, so store receives the value now shown. Reading
            // isSelected before the flip would store the old value.
            show(!button.isSelected)
            store(button.isSelected)
        }
    }

    private fun askLogout() {
        GeneralDialog(this, GeneralDialog.DLG_TYPE_LOGIN_OUT).apply {
            setOnDialogResult(object : OnDialoglistener {
                override fun onDialogResult(dlg: BaseDialog, nRes: Int, nParam: Int) {
                    // The dialog closes for every result; only RES_OK goes on to log out.
                    dlg.dismiss()
                    if (nRes == BaseDialog.RES_OK) logout()
                }
            })
        }.showDialog()
    }

    private fun logout() {
        NetRetrofit.signOut(this, object : Callback<NetResLogin> {
            override fun onFailure(call: Call<NetResLogin>, t: Throwable) {
                ComEtc.showMyToast(this@SettingActivity, R.string.no_connected_network)
            }

            override fun onResponse(call: Call<NetResLogin>, response: Response<NetResLogin>) {
                val res = response.body()
                // A missing body or a non-zero code changes nothing and shows the error toast.
                // Login state, keys and the row all stay as they were.
                if (res == null || res.res_code != 0) return ComEtc.showMyToast(this@SettingActivity, R.string.error_toast)
                AppPrefs.writeLoginState(this@SettingActivity, false)
                // The type and key the server returns replace the stored ones, besides clearing
                // the login flag.
                AppPrefs.writeLoginType(this@SettingActivity, res.login_type)
                AppPrefs.writeLoginKey(this@SettingActivity, res.login_key)
                binding.vConLogOutContainer.visibility = View.GONE
            }
        })
    }
}
