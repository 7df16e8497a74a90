/*
 * A single delayed message with what 0 is the whole state: startTime posts it, and handleMessage
 * checks the activity before notifying.
 */
package com.lorratix.adfactory.etc

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.lorratix.adfactory.listener.InterstitialTimerListener
import java.lang.ref.WeakReference

/**
 * Counts the seconds an interstitial may stay open: startTime() starts the count, and when it ends
 * the listener is told, unless the activity that showed the ad is gone.
 */
class ClearHandler(act: Activity, private val nTime: Int, private val listener: InterstitialTimerListener) :
    Handler(Looper.getMainLooper()) {

    private val m_activity = WeakReference(act)

    fun startTime() {
        // Removing the pending message first makes a second call restart the count instead of
        // firing twice; an nTime of 5 gives 5 * 1000L = 5000 ms.
        removeMessages(0)
        sendEmptyMessageDelayed(0, nTime * 1000L)
    }

    override fun handleMessage(msg: Message) {
        val act = m_activity.get() ?: return
        if (act.isFinishing) return
        listener.onInterstitialTimeOver()
    }
}
