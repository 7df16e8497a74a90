/*
 * Reports wired headset plug and unplug events to one listener. registerReceiver subscribes to
 * AudioManager.ACTION_HEADSET_PLUG, and onReceive turns the intent's state extra into true or
 * false. unregisterReceiver clears the listener before unsubscribing.
 */
package com.veldeto.country.br.component.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

class EarphoneConnectReceiver : BroadcastReceiver() {
    internal val TAG = EarphoneConnectReceiver::class.java.simpleName
    var m_hEarhPhoneConnectListener: OnEarPhoneConnectListener? = null


    override fun onReceive(context: Context, intent: Intent) {
        if(AudioManager.ACTION_HEADSET_PLUG != intent.action) {
            return
        }

        // The platform sends state 0 for unplugged and 1 for plugged. -1 marks a missing extra; it
        // and any other value call nothing.
        val state = intent.getIntExtra("state", -1)
        when(state) {
            0 -> {
                m_hEarhPhoneConnectListener?.let{
                    it.onEarPhoneConnectListener(false)
                }
            }
            1 -> {
                m_hEarhPhoneConnectListener?.let {
                    it.onEarPhoneConnectListener(true)
                }
            }
        }
    }

    fun  registerReceiver(context: Context) {
        val filter = IntentFilter(AudioManager.ACTION_HEADSET_PLUG)
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
            // EXPORTED lets the system's headset broadcast reach this receiver on Android 13 and
            // later.
            context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
        else
            context.registerReceiver(this, filter)
    }

    internal fun unregisterReceiver(context: Context) {
        // Clearing the listener first means a late delivery finds null and does nothing.
        m_hEarhPhoneConnectListener = null
        context.unregisterReceiver(this)
    }

    fun setOnEarPhoneConnectListener(listener: OnEarPhoneConnectListener) {
        m_hEarhPhoneConnectListener = listener
    }

    interface OnEarPhoneConnectListener {
        fun onEarPhoneConnectListener(bConnected: Boolean)
    }
}
