/*
 * Routes media-session callbacks to the running PlayService through its static instance. Two
 * custom action strings map to onBtnPlay and onBtnClose, and hardware media keys are mapped on
 * key-down only. Every branch does nothing when no instance exists.
 */
package com.veldeto.country.br.component.service

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent

class PlayServiceInitMediaSessionClosure1x1 internal constructor() : MediaSessionCompat.Callback() {
    override fun onCustomAction(action: String?, extras: Bundle?) {
        super.onCustomAction(action, extras)
        if (action == "com.veldeto.country.br.BTN_PLAY") {
            val service:PlayService? = PlayService.Companion.instance
            if (service!= null) {
                service!!.onBtnPlay()
            }
        } else if (action == "com.veldeto.country.br.BTN_CLOSE") {
            val service:PlayService? = PlayService.instance
            if (service!= null) {
                service.onBtnClose()
            }
        }
    }
    override  fun onMediaButtonEvent(mediaButtonIntent: Intent): Boolean {

        // Intents without a key event skip the mapping and go straight to the base handler.
        val event: KeyEvent? = mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT)
                ?: return super.onMediaButtonEvent(mediaButtonIntent)
        val action: Int = event!!.action
        val keyCode = event.keyCode

        var service :PlayService?= null

        // On key-down: play/pause and the headset key toggle, play plays a stopped station, pause
        // and stop stop a playing one; other keys (skip) leave the player as it is.
        if (action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_HEADSETHOOK)) {
            service =  PlayService.instance
            if (service != null) {
                service.onBtnPlay()
            }
        } else if (action == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_MEDIA_PLAY == keyCode) {
            service =  PlayService.instance
            // Acts only when state is 2. For example, a play key with state 5 is ignored, unlike
            // play/pause, which always toggles.
            if (service != null && service.state == 2) {
                service.onBtnPlay()
            }
        }
        else if (action == KeyEvent.ACTION_DOWN && (KeyEvent.KEYCODE_MEDIA_PAUSE == keyCode || KeyEvent.KEYCODE_MEDIA_STOP == keyCode)) {
            service =  PlayService.instance
            if (service != null && service.state != 2) {
                service.onBtnPlay()
            }
        }
        // Reached for every key event, handled or not, including key-up events that match no
        // branch. The return value comes from the base class.
        return super.onMediaButtonEvent(mediaButtonIntent)
    }

}
