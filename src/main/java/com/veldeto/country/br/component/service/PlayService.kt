/*
 * Runs playback for the whole app. onStartCommand with CMD_PLAY selects a position, and playRadio
 * starts RadioPlayerMgr. The manager's listener updates state and title, and each change goes
 * through showRadioChanged to the notification and to ChangeRadioDataReceiver, which the open
 * screens use to redraw. Screens reach the running service through the static instance, which is
 * set in onCreate and cleared in onDestroy, so it is null whenever the service is not alive.
 * Earphone, Bluetooth and headset-button receivers, plus a receiver for the notification buttons,
 * live from onCreate to onDestroy.
 */
package com.veldeto.country.br.component.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import com.privania.radioplayer.RadioPlayerMgr
import com.veldeto.country.br.common.ComEtc
import com.veldeto.country.br.component.broadcast.BlueToothConnectReceiver
import com.veldeto.country.br.component.broadcast.ChangeRadioDataReceiver
import com.veldeto.country.br.component.broadcast.EarphoneConnectReceiver
import com.veldeto.country.br.component.broadcast.HeadsetBtnReceiver
import com.veldeto.country.br.data.db.DaoPlayInfo
import com.veldeto.country.br.data.db.helper.RecentHelper
import com.veldeto.country.br.data.model.list.TubeArray
import com.veldeto.country.br.data.model.vodata.TubeLinkVo
import com.veldeto.country.br.global.MyApp
import com.veldeto.country.br.manager.NotificationMgr
import com.veldeto.country.br.shared.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Plays the station at m_nPlayPosition of MyApp.playLink through RadioPlayerMgr, shows the
 * now-playing notification and media session, stores the station in the recents, and stops on the
 * notification's close button, an unplugged earphone or a lost Bluetooth device.
 * State: RadioPlayerMgr's (1 loading, 2 stopped, 3 playing).
 */
class PlayService : Service() {

    companion object {
        const val EXTRA_CMD = "EXTRA_CMD"
        const val EXTRA_RADIO_POSITION = "EXTRA_RADIO_POSITION"
        const val CMD_PLAY = 1
        const val ACTION_BTN_PLAY = "com.veldeto.country.br.BTN_PLAY"
        const val ACTION_BTN_CLOSE = "com.veldeto.country.br.BTN_CLOSE"
        /** hit_count.php act of a station played (1 is a favourite) */
        const val HIT_ACT_PLAY = 2

        /**
         * Null while the service is not created, so callers must handle a missing service.
         */
        var instance: PlayService? = null
            @JvmName("instanceOrNull") get
            private set

        fun getInstance(): PlayService? = instance

        /**
         * Plays position of array, the list of page type pageType (see MyApp).
         */
        fun playRadioService(context: Context, array: TubeArray, position: Int, pageType: Int) {
            // The work runs on an IO coroutine in a new scope that no lifecycle cancels.
            CoroutineScope(Dispatchers.IO).launch(block = PlayServiceCompanionPlayRadioServiceClosure(context, array, position, pageType))
        }

        /**
         * Plays the current list again from its current position.
         */
        fun playRadioService(context: Context) {
            CoroutineScope(Dispatchers.IO).launch(block = PlayServiceCompanionPlayRadioServiceClosure2(context))
        }
    }

    private lateinit var m_mgrRadio: RadioPlayerMgr
    private lateinit var m_mediaSession: MediaSessionCompat
    private lateinit var m_mgrNotification: NotificationMgr
    private val m_rcEarphone = EarphoneConnectReceiver()
    private val m_rcBlueTooth = BlueToothConnectReceiver()
    private val m_rcHeadset = HeadsetBtnReceiver()

    var playRadioInfo: TubeLinkVo? = null
        @JvmName("playRadioInfoOrNull") get
        private set

    fun getPlayRadioInfo(): TubeLinkVo? = playRadioInfo

    /**
     * Starts at 2 (stopped), so onBtnPlay on a fresh service plays rather than stops.
     */
    var state: Int = 2
        private set

    var title: String = ""
        private set

    /** Closed from the notification: no notification is shown until a station plays again. */
    private var m_bClosed = false

    private val m_rcButton = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_BTN_PLAY -> onBtnPlay()
                ACTION_BTN_CLOSE -> onBtnClose()
            }
        }
    }

    private val m_hRadioListener = object : RadioPlayerMgr.OnRadioMgrListener {
        override fun onStateChanged(_nState: Int, _nSeq: Int) {
            // State reports for any station other than the current one are dropped, so a late
            // report from an earlier station cannot overwrite the new one's state. Title reports
            // are not filtered this way.
            if (_nSeq != playRadioInfo?.nAppLinkId) return
            state = _nState
            showRadioChanged()
        }

        override fun onTitleChanged(_strTitle: String?) {
            title = _strTitle ?: ""
            showRadioChanged()
        }

        override fun onErrorListener(_nPlayType: Int, _nWhat: Int, _nExtra: Int, strMessage: String) {}
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        m_mgrRadio = RadioPlayerMgr().apply {
            Initialized(this@PlayService)
            setOnRadioMgrListener(m_hRadioListener)
        }
        m_mediaSession = MediaSessionCompat(this, "PlayService").apply {
            setCallback(PlayServiceInitMediaSessionClosure1x1())
            isActive = true
        }
        m_mgrNotification = NotificationMgr(this)
        registerReceiver(m_rcButton, IntentFilter().apply {
            addAction(ACTION_BTN_PLAY)
            addAction(ACTION_BTN_CLOSE)
        }, Context.RECEIVER_NOT_EXPORTED)
        m_rcEarphone.setOnEarPhoneConnectListener(object : EarphoneConnectReceiver.OnEarPhoneConnectListener {
            override fun onEarPhoneConnectListener(bConnected: Boolean) {
                // Only a disconnect stops playback; a new connection does not start it.
                if (!bConnected) stopRadio()
            }
        })
        m_rcEarphone.registerReceiver(this)
        m_rcBlueTooth.setOnBlueToothConnectListener(object : BlueToothConnectReceiver.OnBlueToothConnectListener {
            override fun onBlueToothConnectListener(bConnect: Boolean) {
                if (!bConnect) stopRadio()
            }
        })
        m_rcBlueTooth.registerReceiver(this)
        m_rcHeadset.setOnEarPhoneTouchListener(object : HeadsetBtnReceiver.OnEarphoneTouchListener {
            override fun onEarphoneTouchListener(bTouched: Boolean) {
                // A headset button press works like the play / stop button.
                if (bTouched) onBtnPlay()
            }
        })
        m_rcHeadset.registerReceiver(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, or one without CMD_PLAY (the extra defaults to 0), only keeps the service
        // running and plays nothing.
        if (intent?.getIntExtra(EXTRA_CMD, 0) == CMD_PLAY) {
            playRadio(intent.getIntExtra(EXTRA_RADIO_POSITION, 0))
        }
        // The service is not recreated by the system after being killed.
        return START_NOT_STICKY
    }

    private fun playRadio(nPosition: Int) {
        val arr = (applicationContext as MyApp).playLink
        // A position outside the list is ignored. For example, a list of 3 with position 3 leaves
        // the current playback as it is.
        if (nPosition < 0 || nPosition >= arr.size) return
        val vo = arr[nPosition]
        // A new play brings the notification back after a close.
        m_bClosed = false
        playRadioInfo = vo
        // The previous station's title is cleared until the player reports the new one.
        title = ""
        m_mgrRadio.play(vo.strLink, vo.nRadioType, vo.nAppLinkId, vo.nPlayMode)
        // The stored volume is applied again on each play, so the new stream starts at the user's
        // level.
        setVolume(AppPrefs.readVolume(this))
        showRadioChanged()
        val context = applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            RecentHelper.insertRecent(context, RecentHelper.convertLinkToRecent(vo))
            // The hit is sent at most once a day per station, while the recents entry is written
            // on every play.
            if (!DaoPlayInfo.isTodayPlay(context, vo.nAppLinkId)) {
                ComEtc.sendLiveHit(context, HIT_ACT_PLAY, vo.nAppLinkId, vo.nLinkId, 1)
            }
        }
    }

    /** The playing station's state and title, to the notification and to the open screens. */
    private fun showRadioChanged() {
        val vo = playRadioInfo ?: return
        // The playing flag is true for both loading and playing. The broadcast below is sent even
        // after a close, so open screens still update.
        if (!m_bClosed) m_mgrNotification.showNotification(m_mediaSession, vo, title, state != 2)
        ChangeRadioDataReceiver.sendChangeRadioData(this, vo)
    }

    /**
     * The play / stop button: stops a playing station, plays the current one again otherwise.
     */
    fun onBtnPlay() {
        // Loading (1) and playing (3) both stop. Only stopped (2) plays again, from MyApp's
        // current position.
        if (state != 2) {
            stopRadio()
        } else {
            playRadio((applicationContext as MyApp).m_nPlayPosition)
        }
    }

    fun onBtnClose() {
        // The flag is set before stopRadio, so the showRadioChanged inside it skips the
        // notification that is being removed.
        m_bClosed = true
        stopRadio()
        m_mgrNotification.cancelPending()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * The player's volume, 0 to 1000 as AppPrefs keeps it.
     */
    fun setVolume(nVolume: Int) {
        // For example, 500 gives 0.5 on both channels and 1000 gives full volume.
        m_mgrRadio.setVolume(nVolume / 1000f, nVolume / 1000f)
    }

    fun stopRadio() {
        m_mgrRadio.stop()
        // State becomes stopped at once, without waiting for the player's report, so onBtnPlay and
        // the screens see the stop right away.
        state = 2
        showRadioChanged()
    }

    override fun onDestroy() {
        unregisterReceiver(m_rcButton)
        m_rcEarphone.unregisterReceiver(this)
        m_rcBlueTooth.unregisterReceiver(this)
        m_rcHeadset.unregisterReceiver(this)
        m_mgrRadio.onDestroyed()
        m_mediaSession.release()
        // Cleared on destroy, so screens stop calling into a destroyed service and get null
        // instead.
        instance = null
        super.onDestroy()
    }
}
