/*
 * Runs the launch sequence, in which each step starts only after the one before it succeeds. First
 * NetRetrofit.appRun runs. Its reply is stored in AppPrefs and AdPrefs, the ad mediation is set up
 * and the heartbeat job is scheduled. Then either the update dialog shows, or the country list is
 * fetched, written to the database on an IO coroutine, and BaseActivity opens with this intent's
 * extras. A failure at any network step takes down the wait screen and shows a toast, and the
 * splash stays open.
 */
package com.veldeto.country.br.component.activity

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.lorratix.adfactory.AdsMobile
import com.veldeto.country.br.R
import com.veldeto.country.br.common.ComApp
import com.veldeto.country.br.common.ComDrawer
import com.veldeto.country.br.common.ComEtc
import com.veldeto.country.br.component.service.JobHbService
import com.veldeto.country.br.data.db.helper.CountryHelper
import com.veldeto.country.br.data.model.vonet.NetResAppRun
import com.veldeto.country.br.data.model.vonet.NetResCountryInfo
import com.veldeto.country.br.databinding.ActivityStartBinding
import com.veldeto.country.br.global.AppConfig
import com.veldeto.country.br.retrofit.NetRetrofit
import com.veldeto.country.br.shared.AdPrefs
import com.veldeto.country.br.shared.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The launcher: the splash while the app logs in (login.php), stores what the server hands out,
 * asks for an update when this version is below the server's minimum, reads the countries, and
 * opens the main screen, which then fetches the list.
 */
class StartActivity : BaseActivity() {

    companion object {
        const val PENDING_RADIO_EXTRA = "PENDING_RADIO_EXTRA"
        /**
         * A fixed job ID, so scheduling on every launch replaces the earlier job instead of adding
         * another.
         */
        const val HEARTBEAT_JOB_ID = 1
    }

    override fun initScreen() {
        setContentView(ActivityStartBinding.inflate(layoutInflater).root)
        ComEtc.isCheckFirstAppRun(this)
        // The wait screen stays up until onFail, showUpdate or the next screen takes over.
        m_mgrWait.showWaitFragment()
        NetRetrofit.appRun(this, object : Callback<NetResAppRun> {
            override fun onFailure(call: Call<NetResAppRun>, t: Throwable) {
                onFail()
            }

            override fun onResponse(call: Call<NetResAppRun>, response: Response<NetResAppRun>) {
                val res = response.body()
                if (res == null || res.res_code != 0) return onFail()
                storeAppRun(res)
                initAds(res)
                scheduleHeartbeat()
                // For example, an installed version 105 with a minimum of 110 shows only the
                // update dialog, and the countries are not read. Equal versions go on.
                if (ComApp.getAppVersionNo(this@StartActivity) < res.min_ver_code) {
                    showUpdate(res.market_url)
                } else {
                    getCountryInfo()
                }
            }
        })
    }

    private fun storeAppRun(res: NetResAppRun) {
        AppPrefs.writeUserKey(this, res.user_key)
        // The service key is written only while none is stored, so the first one received is kept
        // across launches.
        if (AppPrefs.readServiceKey(this).isEmpty()) AppPrefs.writeServiceKey(this, res.service_key)
        AppPrefs.writeSnapshotKey(this, res.snkey)
        AppPrefs.writeMarketUrl(this, res.market_url)
        AppPrefs.writeAppVersionCode(this, res.app_ver_code)
        AppPrefs.writeAppVersionName(this, res.app_ver_name)
        AppPrefs.writeUseGroup(this, res.group == 1)
        AppPrefs.writeTubeUrl(this, res.val1)
        AppPrefs.writeDefaultPlayerType(this, res.dpmode)
        AppPrefs.writeEnableReviewPopup(this, res.review == 1)
        AppPrefs.writeDozUrl(this, res.doz)
        AppPrefs.writeLoginKey(this, res.login_key)
        AppPrefs.writeServiceState(this, res.service_state)
        AppPrefs.writePopupVerCode(this, res.pop_ver_code)
        // The group flag is also kept on the application object, besides being written to
        // AppPrefs.
        m_app.m_bGroupUse = res.group == 1
        AdPrefs.writeAdsID(this, res.ad_id)
        AdPrefs.writeXwAdsKey(this, res.ad_key)
        AdPrefs.writeAdsMainBannerKey(this, res.main_banner)
        AdPrefs.writeAdsStartPopupKey(this, res.start_popup)
        AdPrefs.writeAdsETCPopupKey(this, res.sub_popup)
        AdPrefs.writeAdsListKey(this, res.list_native)
        AdPrefs.writeAdsETCBannerKey(this, res.etc_banner)
        AdPrefs.writeAdsExitNaitveKey(this, res.exit_native)
        AdPrefs.writePopupAdInterval(this, res.sp_pitv)
    }

    /**
     * The ad settings, read by the mediation from the app's server.
     */
    private fun initAds(res: NetResAppRun) {
        AdsMobile.SettingBuilder(this)
            .addHomeUrl(AppConfig.RETRO_BASIC_URL)
            .addAppKey("RDOBR")
            .addUserKey(res.user_key)
            .addAppVersion(ComApp.getAppVersionNo(this))
            .addGoogleAdsId(AdPrefs.readEncGoogleAid(this) ?: "")
            .build()
    }

    /**
     * The heartbeat job runs every hour; JobHbService itself sends at most twice a day.
     */
    private fun scheduleHeartbeat() {
        (getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(
            JobInfo.Builder(HEARTBEAT_JOB_ID, ComponentName(this, JobHbService::class.java))
                .setPeriodic(60 * 60 * 1000L)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build())
    }

    private fun showUpdate(strMarketUrl: String) {
        // The wait screen is removed so the dialog is the only thing left on the splash.
        m_mgrWait.removeAllWaitFragment()
        AlertDialog.Builder(this)
            .setMessage(R.string.update_message_low)
            .setCancelable(false)
            .setPositiveButton(R.string.button_update) { _, _ ->
                ComDrawer.openMarketUrl(this, strMarketUrl)
                finish()
            }
            .show()
    }

    private fun getCountryInfo() {
        NetRetrofit.getCountryInfo(this, object : Callback<NetResCountryInfo> {
            override fun onFailure(call: Call<NetResCountryInfo>, t: Throwable) {
                onFail()
            }

            override fun onResponse(call: Call<NetResCountryInfo>, response: Response<NetResCountryInfo>) {
                val res = response.body()
                if (res == null || res.res_code != 0) return onFail()
                val context = this@StartActivity
                // The database reset runs off the main thread. The activity start waits until it
                // has finished, so the next screen reads the new countries.
                CoroutineScope(Dispatchers.IO).launch {
                    CountryHelper.resetData(context, res.arrCountry)
                    withContext(Dispatchers.Main) {
                        // putExtras copies every extra of the launching intent, such as a pending
                        // station, to the next screen.
                        startActivity(Intent(context, BaseActivity::class.java).putExtras(intent))
                        finish()
                    }
                }
            }
        })
    }

    /**
     * The splash stays open with no retry here; only a toast tells of the failure.
     */
    private fun onFail() {
        m_mgrWait.removeAllWaitFragment()
        ComEtc.showMyToast(this, R.string.no_connected_network)
    }
}
