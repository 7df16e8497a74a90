/*
 * Shows the station the screen was opened with, or the one PlayService is playing, and sends every
 * control to the running PlayService. The screen never changes playback itself. Redrawing is
 * driven by ChangeRadioDataReceiver: each broadcast from the service replaces m_voRadio and calls
 * showRadio. That receiver is registered in onCreate and released in onDestroy, together with the
 * two ad managers. Volume is kept on a 0 to 1000 scale that is shared with AppPrefs and
 * PlayService.setVolume.
 */
package com.veldeto.country.br.component.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.lorratix.adfactory.AdsMgr
import com.lorratix.adfactory.AdsMobile
import com.lorratix.adfactory.Builder
import com.lorratix.adfactory.listener.InterstitialAdsListener
import com.lorratix.adfactory.listener.NativeAdsListener
import com.veldeto.country.br.R
import com.veldeto.country.br.common.ComEtc
import com.veldeto.country.br.component.broadcast.ChangeRadioDataReceiver
import com.veldeto.country.br.component.broadcast.LikeReceiver
import com.veldeto.country.br.component.service.PlayService
import com.veldeto.country.br.data.model.vodata.TubeLinkVo
import com.veldeto.country.br.databinding.ActivityRadioPlayBinding
import com.veldeto.country.br.dlg.BaseDialog
import com.veldeto.country.br.dlg.PlayNoticeDialog
import com.veldeto.country.br.dlg.StopTimeDialog
import com.veldeto.country.br.global.GlideApp
import com.veldeto.country.br.global.MyApp
import com.veldeto.country.br.listener.OnDialoglistener
import com.veldeto.country.br.shared.AdPrefs
import com.veldeto.country.br.shared.AppPrefs

/**
 * The player screen: the playing station with its stream title, play / stop, previous and next in
 * the playing list, favourite and the stop timer.
 */
class RadioPlayActivity : AppCompatActivity() {

    companion object {
        val TAG: String = RadioPlayActivity::class.java.simpleName
        const val EXTRA_RADIO = "EXTRA_RADIO"

        /**
         * Passes the station as a parcel, so the screen can show it before the service reports
         * anything.
         */
        fun openActivityNormal(activity: Activity, vo: TubeLinkVo) {
            activity.startActivity(Intent(activity, RadioPlayActivity::class.java).putExtra(EXTRA_RADIO, vo))
        }
    }

    private lateinit var binding: ActivityRadioPlayBinding
    private var m_voRadio: TubeLinkVo? = null
    private val m_rcChangeRadioData = ChangeRadioDataReceiver()
    private var m_adsNative: AdsMgr? = null
    private var m_adsPopup: AdsMgr? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRadioPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The intent's station takes priority. Without one, the screen shows whatever the running
        // service plays, and m_voRadio stays null when no service is running.
        m_voRadio = intent.getParcelableExtra(EXTRA_RADIO) ?: PlayService.instance?.playRadioInfo
        showRadio()

        binding.vLlBack.setOnClickListener { finish() }
        // Play / stop goes to the service only. The icon changes when the service broadcasts its
        // new state back to this screen.
        binding.vLlRadioBoxPlay.setOnClickListener { PlayService.instance?.onBtnPlay() }
        binding.vLlRadioBoxPrev.setOnClickListener { playNext(-1) }
        binding.vLlRadioBoxNext.setOnClickListener { playNext(1) }
        binding.vLlFav.setOnClickListener {
            m_voRadio?.let {
                // The flag is flipped on this screen's copy, sent out by
                // LikeReceiver.sendFavorite, and redrawn at once without waiting for a reply.
                it.bFav = !it.bFav
                LikeReceiver.sendFavorite(this, it)
                showRadio()
            }
        }
        binding.vBtnStopTimer.setOnClickListener {
            // The dialog result is not read here; every result just closes it.
            StopTimeDialog(this).apply {
                setOnDialogResult(object : OnDialoglistener {
                    override fun onDialogResult(dlg: BaseDialog, nRes: Int, nParam: Int) {
                        dlg.dismiss()
                    }
                })
            }.show()
        }
        binding.vIvIcon.setOnClickListener { m_voRadio?.let { ZoomActivity.openActivity(this, it.strIcon) } }
        binding.vLlShare.setOnClickListener { m_voRadio?.let { ComEtc.openSharePicture(this, it.nAppLinkId.toString()) } }
        // The 0 to 1000 range matches PlayService.setVolume, which divides by 1000. For example,
        // progress 250 plays at a quarter of full volume.
        binding.sbPlay.max = 1000
        binding.sbPlay.progress = AppPrefs.readVolume(this)
        binding.sbPlay.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Setting progress from code (the stored volume above) also fires this listener.
                // That call is skipped, so only a drag by the user is stored and sent to the
                // service.
                if (!fromUser) return
                AppPrefs.writeVolume(this@RadioPlayActivity, progress)
                PlayService.instance?.setVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        m_rcChangeRadioData.setOnDataChangeListener(object : ChangeRadioDataReceiver.OnChangeRadioDataListener {
            override fun onChangeRadioData(_voRadio: TubeLinkVo) {
                // The broadcast station replaces the shown one, so after next or previous the
                // screen follows what is now playing.
                m_voRadio = _voRadio
                showRadio()
            }
        })
        m_rcChangeRadioData.registerReceiver(this)
        loadAds()

        // The notice is shown on every opening until the stored hide flag is set.
        if (!AppPrefs.readHideRadioNoticePopup(this)) {
            PlayNoticeDialog(this, PlayNoticeDialog.RADIO_NOTICE).apply {
                setOnDialogResult(object : OnDialoglistener {
                    override fun onDialogResult(dlg: BaseDialog, nRes: Int, nParam: Int) {
                        dlg.dismiss()
                    }
                })
            }.show()
        }
    }

    /**
     * Starts the service on the neighbouring station of MyApp.playLink. The search moves nStep at
     * a time from MyApp.m_nPlayPosition and keeps the current list page type.
     */
    private fun playNext(nStep: Int) {
        val app = applicationContext as MyApp
        val arr = app.playLink
        // the next or previous station: the links the radio does not play (videos) are passed over
        val nPosition = (1..arr.size).map { (app.m_nPlayPosition + nStep * it).mod(arr.size) }
            .firstOrNull { arr[it].isRadioTypeCheck } ?: return
        PlayService.playRadioService(this, arr, nPosition, app.m_nRadioPlayTypePage)
    }

    private fun showRadio() {
        val vo = m_voRadio ?: return
        val service = PlayService.instance
        binding.vTvTitle.text = vo.deTitle
        // The stream title is shown only when the service plays this very station (same
        // nAppLinkId); otherwise the subtitle is cleared.
        binding.vTvRadioBoxSubTitle.text = if (service?.playRadioInfo?.nAppLinkId == vo.nAppLinkId) service.title else ""
        binding.vIvRadioBoxPlay.setImageResource(
            if (service != null && service.state != 2) R.drawable.ic_notification_stop else R.drawable.ic_notification_play)
        binding.vTvFav.setCompoundDrawablesWithIntrinsicBounds(
            if (vo.bFav) R.drawable.ic_like_on_medium else R.drawable.ic_like_off_medium, 0, 0, 0)
        // A failed icon load shows the launcher icon instead.
        GlideApp.with(this).load(vo.deIcon).error(R.mipmap.ic_launcher).into(binding.vIvIcon)
    }

    /**
     * The play native under the player, and the play popup (an interstitial) at most once a popup
     * interval (login's sp_pitv, in ms).
     */
    private fun loadAds() {
        m_adsNative = AdsMobile.getAdsMgr(Builder(this)
            .addNativeLayout(R.layout.ad_native_radio_play, R.layout.ad_native_cauly_medium, R.layout.ad_native_facebook_medium, R.layout.ad_native_wad_medium)
            .addAdsNativeListener(object : NativeAdsListener {
                override fun onNativeLoaded() {
                    // The exposure is reported only after the native ad has loaded.
                    m_adsNative?.sendNativeExposure()
                }

                override fun onNativeFailToLoad(errorMessage: String) {}
            }))
        m_adsNative?.loadNative(binding.vLiAd, AdsMobile.playNativeData)

        // lNow is taken before loading, and that same time is stored on a successful show, so the
        // interval counts from this screen's opening.
        val lNow = System.currentTimeMillis()
        // For example, an interval of 600000 with the last popup shown 300000 ms ago returns here,
        // and no interstitial is created.
        if (lNow - AdPrefs.readLastPopupTime(this) < AdPrefs.readPopupAdInterval(this)) return
        m_adsPopup = AdsMobile.getAdsMgr(Builder(this).addAdsInterstitialListener(object : InterstitialAdsListener {
            override fun onInterstitialLoaded(adsKey: String) {
                // The time is written only when the interstitial is actually shown, so a load that
                // does not show leaves the next opening free to try again.
                if (m_adsPopup?.showInterstitial() == true) AdPrefs.writeLastPopupTime(this@RadioPlayActivity, lNow)
            }

            override fun onInterstitialFailToLoad(errorMessage: String) {}
        }))
        m_adsPopup?.loadInterstitial(AdsMobile.playPopupData)
    }

    override fun onDestroy() {
        // This undoes the registration made in onCreate, so the service's broadcasts stop reaching
        // a destroyed screen.
        m_rcChangeRadioData.unregisterReceiver(this)
        m_adsNative?.onDestroy()
        m_adsPopup?.onDestroy()
        super.onDestroy()
    }
}
