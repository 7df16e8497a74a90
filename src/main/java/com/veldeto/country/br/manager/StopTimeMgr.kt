/*
 * Runs a one-second polling loop on a Handler that stops radio playback once a stop time saved in
 * AppPrefs is reached. start sets the listener, keeps the application context and schedules the
 * first poll. Each handled message checks the stored time and reposts itself while timerState is
 * TIMER_PLAY. stop clears the listener, the saved time and any pending poll.
 */
package com.veldeto.country.br.manager

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.Log

import com.veldeto.country.br.common.ComTime
import com.veldeto.country.br.component.service.PlayService
import com.veldeto.country.br.listener.OnStopTimeListener
import com.veldeto.country.br.shared.AppPrefs

@SuppressLint("StaticFieldLeak")
object StopTimeMgr: Handler() {
    internal val TAG: String = StopTimeMgr::class.java.simpleName
    var m_hOnStopTime: OnStopTimeListener? = null
    var m_context: Context? = null
    val TIMER_PLAY = 5
    val TIMER_STOP = 6
    var timerState = TIMER_STOP

    /**
     * A stored time of 0 means none is set. Once now reaches stopAt, the time is cleared, but
     * playback stops only within 10 seconds past it. For example, with stopAt 100000, now 105000
     * stops playback, while now 115000 just clears the time and polling continues.
     */
    private fun checkAlarm() {
        Log.d(TAG, "checkAlarm: ")
        if (timerState == TIMER_STOP) return
        val stopAt: Long = AppPrefs.readReservedStopTime(m_context!!)
        val now = ComTime.getCurrentTime()
        if (stopAt == 0L) return
        if (now < stopAt) return
        AppPrefs.writeReservedStopTime(m_context!!, 0L)
        if (now - stopAt < 10 * 1000) {
            // playing stop
            val playService = PlayService.instance
            Log.d(TAG, "checkAlarm:State" + playService?.state)
            if (playService != null) {
                if (playService.state == 3) {
                    Log.d(TAG, "checkAlarm:PLAY IN")
                    playService.stopRadio()
                }
            }
            if (m_hOnStopTime != null) {
                m_hOnStopTime?.onStopTime()
            }
            timerState = TIMER_STOP
        }
    }

    /**
     * The next poll is posted only if checkAlarm left the timer running, so a completed stop ends
     * the loop.
     */
    override fun handleMessage(msg: Message) {
        if (timerState == TIMER_PLAY) {
            checkAlarm()
            if (timerState == TIMER_PLAY) {
                sendEmptyMessageDelayed(0, 1 * 1000L)
            }
        }
    }

    /**
     * While already running, only the listener is replaced; otherwise polling starts with the
     * listener set.
     */
    fun start(context: Context, h: OnStopTimeListener?) {
        if (timerState == TIMER_PLAY) {
            m_hOnStopTime = h
        } else if (timerState == TIMER_STOP) {
            m_hOnStopTime = h
            timerState = TIMER_PLAY
            m_context = context.applicationContext
            sendEmptyMessageDelayed(0, 1 * 1000L)
        }
    }

    /**
     * The listener is dropped even when no timer is running; m_context is set only by start.
     */
    fun stop() {
        if (m_hOnStopTime != null) {
            m_hOnStopTime = null
        }
        if (timerState == TIMER_STOP) return
        if (m_context == null) return
        AppPrefs.writeReservedStopTime(m_context!!, 0L)
        removeMessages(0)
        timerState = TIMER_STOP
    }
}
