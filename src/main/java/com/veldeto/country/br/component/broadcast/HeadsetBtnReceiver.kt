/*
 * Carries an earphone-touch signal inside the app. sendTouchReceiver broadcasts
 * ACTION_EARPHONE_TOUCH to this package, and a registered instance passes it on to the listener
 * set with setOnEarPhoneTouchListener.
 */
package com.veldeto.country.br.component.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class HeadsetBtnReceiver : BroadcastReceiver() {

    companion object {
        val ACTION_EARPHONE_TOUCH = "com.veldeto.country.br.EARPHONE_TOUCH"
        internal val TAG = HeadsetBtnReceiver::class.java.simpleName

        fun sendTouchReceiver(context: Context) {
            context.sendBroadcast(Intent(ACTION_EARPHONE_TOUCH).setPackage(context.packageName))
        }
    }

    /**
     * This field is private, so setOnEarPhoneTouchListener is the only way to set it; it stays
     * null until then.
     */
    private var m_hEarPhoneTouchListener: OnEarphoneTouchListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        // The filter admits only ACTION_EARPHONE_TOUCH, so in practice this is true. Any other
        // action would still call the listener, with false.
        val bTouch = (intent.action == ACTION_EARPHONE_TOUCH)

        m_hEarPhoneTouchListener?.let {
            it.onEarphoneTouchListener(bTouch)
        }
    }

    fun  registerReceiver(context: Context) {
        val filter = IntentFilter(ACTION_EARPHONE_TOUCH)
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
            // NOT_EXPORTED keeps broadcasts from other apps out on Android 13 and later.
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        else
            context.registerReceiver(this, filter)
    }

    fun unregisterReceiver(context: Context) {
        context.unregisterReceiver(this)
    }

    fun setOnEarPhoneTouchListener(listener: OnEarphoneTouchListener) {
        m_hEarPhoneTouchListener = listener
    }

    interface OnEarphoneTouchListener {
        fun onEarphoneTouchListener(bTouched: Boolean)
    }
}
