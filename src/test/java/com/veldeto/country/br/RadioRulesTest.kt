/*
 * Exercises PlayService and its helpers directly, without any screen. playing() starts a
 * one-station list through playRadioService, builds the service from the recorded start intent and
 * waits for state 3. Most tests then send broadcasts, media keys or player callbacks and poll the
 * state, where 3 is treated as playing and 2 as stopped. Timing rules are driven by real sleeps
 * combined with idling Robolectric's main looper, because posted work only runs when that looper
 * is idled.
 */
package com.veldeto.country.br

import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.KeyEvent
import com.privania.radioplayer.meta.IcyStreamMeta
import com.veldeto.country.br.common.ComEncrypt
import com.veldeto.country.br.common.ComTime
import com.veldeto.country.br.component.service.PlayService
import com.veldeto.country.br.component.service.PlayServiceInitMediaSessionClosure1x1
import com.veldeto.country.br.data.model.list.TubeArray
import com.veldeto.country.br.data.model.vodata.TubeLinkVo
import com.veldeto.country.br.global.MyApp
import com.veldeto.country.br.listener.OnStopTimeListener
import com.veldeto.country.br.manager.StopTimeMgr
import com.veldeto.country.br.shared.AppPrefs
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.privania.radioplayer.data.RadioConst
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.BackendServer

@RunWith(RobolectricTestRunner::class)
class RadioRulesTest {
    private lateinit var server: BackendServer
    /**
     * JUnit makes a new instance for each test, so this is always the application of the current
     * test's Robolectric environment.
     */
    private val app = RuntimeEnvironment.getApplication() as MyApp

    @Before
    fun setUp() {
        resetAppDatabase()
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /** A station playing through PlayService, as a list starts it. */
    private fun playing(nPlayerType: Int = 31): PlayService {
        // The stream of station 102 is registered with the shadow player first, so preparing it
        // succeeds at once.
        val url = server.baseUrl + "stream/102"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(Int.MAX_VALUE, 0))
        // nPlayerType picks which player PlayService uses, 31 unless a test passes another.
        val arr = TubeArray().apply { add(TubeLinkVo(nAppLinkId = 102, strTitle = ComEncrypt.encodeText("Viola"), strLink = url, nRadioType = nPlayerType, nPlayType = 1)) }
        // Plays index 0 of the one-item list. The service is not running yet: only its start
        // intent is recorded, and the lines below pick it up.
        PlayService.playRadioService(app, arr, 0, 3)
        var intent: Intent? = null
        waitFor("the service start") { intent = shadowOf(app).nextStartedService; intent != null }
        val service = Robolectric.buildService(PlayService::class.java, intent).create().startCommand(0, 1).get()
        // Waiting for 3 makes sure the stream is playing before any test acts on it.
        waitFor("playing") { service.state == 3 }
        return service
    }

    @Test
    fun icyMetadataIsReadFromTheStreamAndParsed() {
        server.streamTitle = "Artista - Música"
        // The metadata is read over HTTP from the backend's stream/1, where the title set above is
        // served.
        val meta = IcyStreamMeta(URL(server.baseUrl + "stream/1"))
        meta.refreshMeta()
        assertEquals("Artista - Música", meta.getFullTitle())
        assertFalse(meta.isError())
        // parseMetadata splits semicolon-ended key='value' pairs; here two keys come back with
        // their quotes removed.
        assertEquals(mapOf("StreamTitle" to "a", "StreamUrl" to "b"), IcyStreamMeta.parseMetadata("StreamTitle='a';StreamUrl='b';"))
        assertFalse(IcyStreamMeta.isUTF8(byteArrayOf(0x4D, 0xFA.toByte(), 0x73)))   // "Mús" in Latin-1
    }

    @Test
    fun theLinksPlayerTypeChoosesThePlayer() {
        val players = ArrayList<ShadowMediaPlayer>()
        // Every MediaPlayer created from here on is recorded, so the list size tells how many
        // players the service built.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        playing(32)     // Vitamio (its stand-in hands on to the platform's player)
        // Player type 32 must still create exactly one platform player.
        assertEquals(1, players.size)
        // the volume kept in the settings is the player's
        AppPrefs.writeVolume(app, 250)
        // The stored volume reaches the player scaled by 1/1000: 250 becomes 0.25f on the left
        // channel.
        PlayService.instance!!.setVolume(AppPrefs.readVolume(app))
        assertEquals(0.25f, players.last().leftVolume, 0.001f)
    }

    @Test
    fun unpluggingTheEarphoneStopsThePlayer() {
        val service = playing()
        // ACTION_HEADSET_PLUG with state 0 is the platform's unplugged signal, and the service
        // must react by stopping (state 2).
        app.sendBroadcast(Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 0))
        waitFor("the stop") { service.state == 2 }
    }

    @Test
    fun theMediaKeysDoWhatTheyAsk() {
        val service = playing()
        // Each call wraps a key-down event in a media-button intent and hands it straight to
        // onMediaButtonEvent of PlayServiceInitMediaSessionClosure1x1.
        val down = { nKeyCode: Int ->
            val key = Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, nKeyCode))
            PlayServiceInitMediaSessionClosure1x1().onMediaButtonEvent(key)
        }
        // PLAY_PAUSE toggles: the first press stops, the second plays again.
        down(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        waitFor("the stop") { service.state == 2 }
        down(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        waitFor("playing again") { service.state == 3 }
        // play while playing, and a skip, which the player has not, leave it playing
        down(KeyEvent.KEYCODE_MEDIA_PLAY)
        down(KeyEvent.KEYCODE_MEDIA_NEXT)
        assertEquals(3, service.state)
        // PAUSE takes effect at once, so it is asserted without waiting, and a second PAUSE leaves
        // it stopped.
        down(KeyEvent.KEYCODE_MEDIA_PAUSE)
        assertEquals(2, service.state)
        down(KeyEvent.KEYCODE_MEDIA_PAUSE)
        assertEquals(2, service.state)
        // PLAY from stopped reaches state 3 only later, hence the wait here but not for PAUSE.
        down(KeyEvent.KEYCODE_MEDIA_PLAY)
        waitFor("played by its key") { service.state == 3 }
    }

    @Test
    fun theNotificationsCloseButtonEndsTheService() {
        val service = playing()
        // The foreground notification must be up before the close is sent, so its absence at the
        // end means it was removed.
        waitFor("the notification") { shadowOf(service).lastForegroundNotification != null }
        // Sent only to this package, as the notification's close button would send it.
        app.sendBroadcast(Intent(PlayService.ACTION_BTN_CLOSE).setPackage(app.packageName))
        waitFor("the close") { service.state == 2 && shadowOf(service).isStoppedBySelf }
        // and its notification does not come back
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        // About a second of real time with the looper idled ten times lets any delayed repost run,
        // so null here means none came back.
        assertEquals(null, shadowOf(service).lastForegroundNotification)
    }

    @Test
    fun eachStallIsPlayedAgainUpToTheReconnectCount() {
        // The MediaPlayer objects are kept rather than their shadows, since the buffering listener
        // is read from the instance by reflection.
        val players = ArrayList<android.media.MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        // what the platform's player tells of its buffer (the host's player keeps the listener as is)
        val buffering = { percent: Int ->
            val field = android.media.MediaPlayer::class.java.getDeclaredField("mOnBufferingUpdateListener")
            field.isAccessible = true
            (field.get(players.last()) as android.media.MediaPlayer.OnBufferingUpdateListener).onBufferingUpdate(players.last(), percent)
        }
        // buffering at 0 % for over a second: the player reports the stream lost
        val lose = {
            buffering(0)
            Thread.sleep(1100)
            buffering(0)
        }
        // A stall is a lost stream followed by 20 seconds of main-looper time, during which the
        // reconnect attempts it triggers run.
        val stall = {
            lose()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        }
        // Kept so this stream can be registered again below with other preparation delays: -1
        // never finishes preparing, 0 prepares at once.
        val stream = DataSource.toDataSource(server.baseUrl + "stream/102")
        val service = playing()
        stall()
        // played again at once
        assertEquals(2, players.size)
        assertEquals(3, service.state)
        // from now on the stream never gets ready again, and it stalls a second time
        ShadowMediaPlayer.addMediaInfo(stream, ShadowMediaPlayer.MediaInfo(Int.MAX_VALUE, -1))
        stall()
        // RECONNTED_MAX_COUNT more tries, then it gives up
        assertEquals(2 + RadioConst.RECONNTED_MAX_COUNT, players.size)
        // After the last failed try the service stops (state 2) instead of creating more players.
        assertEquals(2, service.state)
        // played again, it stalls, and the user stops it while it is being played again: it stays stopped
        ShadowMediaPlayer.addMediaInfo(stream, ShadowMediaPlayer.MediaInfo(Int.MAX_VALUE, 0))
        // onBtnPlay from the stopped state starts the stream again, which now prepares at once.
        service.onBtnPlay()
        waitFor("playing") { service.state == 3 }
        ShadowMediaPlayer.addMediaInfo(stream, ShadowMediaPlayer.MediaInfo(Int.MAX_VALUE, -1))
        // Only lose(), not stall(): the looper is idled without moving its clock, so the retry is
        // under way when onBtnPlay is pressed.
        lose()
        shadowOf(Looper.getMainLooper()).idle()
        // Counted before the press; after 20 more seconds no new player may appear, so no retry
        // outlived the stop.
        val tried = players.size
        service.onBtnPlay()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals(tried, players.size)
        assertEquals(2, service.state)
    }

    @Test
    fun theStopTimerStopsThePlayerWhenItsTimeComes() {
        val service = playing()
        // The stop time is 1.5 s ahead: the 1 s idle below falls short of it, and the 1.6 s sleep
        // passes it.
        AppPrefs.writeReservedStopTime(app, ComTime.getCurrentTime() + 1500)
        var bTold = false
        // The listener only records in bTold that it was called.
        StopTimeMgr.start(app, object : OnStopTimeListener {
            override fun onStopTime() { bTold = true }
        })
        // After 1 s the 1.5 s have not passed, so the station still plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(3, service.state)
        // The real sleep passes the stored time, and the following idle lets the timer's next
        // check run.
        Thread.sleep(1600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, service.state)
        // Reaching the stop time also resets the stored time to 0.
        assertEquals(0L, AppPrefs.readReservedStopTime(app))
        // and the caller that started it is told
        assertTrue(bTold)
    }
}
