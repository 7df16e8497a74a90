/*
 * setData replaces the list and shows index 0. showAd renders one ad, reports its exposure and
 * arms m_hRefresh, which shows the next index and wraps at the end. A tap reports the click and
 * opens the link; when the reply accepts a click on an ad that names a package, the click is
 * stored and an install-check job is scheduled. The host calls onResume, onStop and onDestroyed so
 * the timer follows its lifecycle.
 */
package com.lorratix.adfactory.internal.ads.view

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.lorratix.adfactory.R
import com.lorratix.adfactory.internal.db.XwAppDatabase
import com.lorratix.adfactory.internal.db.data.net.NetResponse
import com.lorratix.adfactory.internal.db.data.vo.XwVoAds
import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsClick
import com.lorratix.adfactory.internal.db.data.voarr.XwAdsArray
import com.lorratix.adfactory.internal.lib.XwEncrypt
import com.lorratix.adfactory.internal.system.XwJobService
import com.lorratix.adfactory.net.NetRetrofit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * An in-house ad: the first of the ads given (sorted by weight), then the next one every refresh
 * interval. Each shown ad is reported (ad_exp.php); a tap is reported (ad_click.php), an ad of an
 * app to install keeps its click for XwJobService, and the ad's link opens. An ad with a picture
 * shows in the banner layout, one without in the native layout (icon, title, subtitle).
 */
open class XwAdsBannerView(context: Context) : FrameLayout(context) {
    companion object {
        /**
         * A fixed job id, so scheduling again replaces the pending job rather than adding a second
         * one.
         */
        private const val INSTALL_CHECK_JOB_ID = 0x5857
    }

    private val m_arrAds = XwAdsArray()
    private var m_lRefreshTime: Long = 0
    private var m_nItemBannerView = 0
    protected var m_nItemNativeView = 0
    private var m_strAdsKey = ""
    private var m_nIndex = 0
    private val m_handler = Handler(Looper.getMainLooper())
    private val m_hRefresh = Runnable { showAd(m_nIndex + 1) }
    private val m_hIgnore = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {}
    }

    /**
     * An empty list returns false and leaves the current ads and timer as they were.
     */
    fun setData(arr: XwAdsArray, lRefreshTime: Long, nItemBannerView: Int, nItemNativeView: Int, strAdsKey: String): Boolean {
        if (arr.isEmpty()) return false
        m_arrAds.clear()
        m_arrAds.addAll(arr)
        m_lRefreshTime = lRefreshTime
        m_nItemBannerView = nItemBannerView
        m_nItemNativeView = nItemNativeView
        m_strAdsKey = strAdsKey
        showAd(0)
        return true
    }

    /**
     * Open so that XwAdsNativeBannerView can force the native layout; here a null or empty
     * image_url picks the native one.
     */
    protected open fun getItemLayout(vo: XwVoAds): Int =
        if (vo.image_url.isNullOrEmpty()) m_nItemNativeView else m_nItemBannerView

    private fun showAd(nIndex: Int) {
        // Removing the pending refresh keeps a single timer. The modulo wraps, so with three ads
        // index 3 becomes 0; a size of 0 would divide by zero, which setData's empty check
        // prevents.
        m_handler.removeCallbacks(m_hRefresh)
        m_nIndex = nIndex % m_arrAds.size
        val vo = m_arrAds[m_nIndex]
        removeAllViews()
        val view = LayoutInflater.from(context).inflate(getItemLayout(vo), this, false)
        // A layout that lacks any of these ids just skips that field.
        view.findViewById<TextView>(R.id.xw_tvTitle)?.text = vo.title
        view.findViewById<TextView>(R.id.xw_tvSubTitle)?.text = vo.stitle
        view.findViewById<ImageView>(R.id.xw_ivImage)?.let { Glide.with(context).load(vo.image_url).into(it) }
        view.findViewById<ImageView>(R.id.xw_ivIcon)?.let { Glide.with(context).load(vo.icon_url).into(it) }
        view.setOnClickListener { onAdClicked(vo) }
        addView(view)
        NetRetrofit.sendExposure(context, m_strAdsKey, vo.ad_seq, m_hIgnore)
        // One ad, or a refresh time of 0 or less, is shown once with no timer.
        if (m_lRefreshTime > 0 && m_arrAds.size > 1) m_handler.postDelayed(m_hRefresh, m_lRefreshTime)
    }

    private fun onAdClicked(vo: XwVoAds) {
        // The application context stays valid if the view is gone by the time the reply arrives.
        val appContext = context.applicationContext
        NetRetrofit.sendClick(context, m_strAdsKey, vo.ad_seq, null, object : Callback<NetResponse> {
            override fun onFailure(call: Call<NetResponse>, t: Throwable) {}

            override fun onResponse(call: Call<NetResponse>, response: Response<NetResponse>) {
                val res = response.body() ?: return
                // A non-zero res_code or an ad with no package stores nothing; strPackage keys the
                // click table, so a repeat click on that package's ad replaces its row.
                if (res.res_code != 0 || vo.strPackage.isEmpty()) return
                val click = XwVoAdsClick(res.click_id, vo.ad_seq, vo.ad_type, vo.action, XwEncrypt.encodeText(m_strAdsKey), vo.strPackage,
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("ko", "KR")).format(Date()))
                // Room refuses queries on the main thread unless its builder allows them, and
                // XwAppDatabase's builder does not, so the insert and the scheduling run on a new
                // thread.
                Thread {
                    XwAppDatabase.getInstance(appContext).clickDao().insert(click)
                    // the install check runs while clicks wait (XwJobService drops them after an hour)
                    val job = JobInfo.Builder(INSTALL_CHECK_JOB_ID, ComponentName(appContext, XwJobService::class.java))
                        .setPeriodic(15 * 60 * 1000L).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build()
                    (appContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
                }.start()
            }
        })
        if (vo.click_url.isNotEmpty()) {
            // The link opens at once, without waiting for the report; the new-task flag lets the
            // start work from a context that is not an activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(vo.click_url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Restarts the whole interval rather than the time that was left.
     */
    fun onResume() {
        if (m_lRefreshTime > 0 && m_arrAds.size > 1) {
            m_handler.removeCallbacks(m_hRefresh)
            m_handler.postDelayed(m_hRefresh, m_lRefreshTime)
        }
    }

    fun onStop() {
        m_handler.removeCallbacks(m_hRefresh)
    }

    fun onDestroyed() {
        m_handler.removeCallbacks(m_hRefresh)
        removeAllViews()
    }
}
