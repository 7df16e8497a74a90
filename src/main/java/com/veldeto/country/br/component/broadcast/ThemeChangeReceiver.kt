/*
 * Sends an integer theme type as a broadcast under a custom action and passes it to one listener.
 * The companion's send builds the intent and broadcasts it without needing an instance. A receiver
 * instance hears nothing until registerReceiver is called, and it forwards values only after
 * setOnChangeThemeListener has stored a listener.
 */
package com.veldeto.country.br.component.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log

class ThemeChangeReceiver : BroadcastReceiver() {
    /**
     * Broadcasts that arrive before a listener is set are dropped silently.
     */
    private var m_hOnChangeThemeListener: OnChangeThemeListener? = null

    companion object {
        private val TAG = this::class.java.simpleName
        private const val ACTION_THEME_CHANGE = "com.veldeto.country.br.THEMECHANGED"
        private const val EXTRA_THEME_TYPE = "EXTRA_THEME_TYPE"

        fun send(context: Context, nThemeType: Int) {
            val intent = Intent(ACTION_THEME_CHANGE).apply {
                putExtra(EXTRA_THEME_TYPE, nThemeType)
            }

            context.sendBroadcast(intent)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Intents with any other action are ignored, even if they were delivered to this receiver.
        if (intent.action != ACTION_THEME_CHANGE) {
            return
        }
        // Any exception thrown by the listener is logged and swallowed, so onReceive never
        // rethrows it.
        try {
            if (m_hOnChangeThemeListener != null)
                // If the extra is missing, the theme type defaults to 1.
                m_hOnChangeThemeListener!!.onChangeThemeListener(intent.getIntExtra(EXTRA_THEME_TYPE, 1))
        } catch (e: Exception) {
            Log.e(TAG, "state_action exception : ${e.message}")
        }
    }

    fun registerReceiver(context: Context) {
        val intentFilter = IntentFilter(ACTION_THEME_CHANGE)
        // From API 33, a runtime-registered receiver must declare its export state;
        // RECEIVER_EXPORTED also admits broadcasts from other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            context.registerReceiver(this, intentFilter, Context.RECEIVER_EXPORTED)
        else
            context.registerReceiver(this, intentFilter)
    }

    fun unregisterReceiver(context: Context) {
        // Android throws IllegalArgumentException if this instance is not currently registered.
        context.unregisterReceiver(this)
    }

    /* set listener */
    fun setOnChangeThemeListener(listener: OnChangeThemeListener) {
        m_hOnChangeThemeListener = listener
    }

    /* theme change listener */
    interface OnChangeThemeListener {
        fun onChangeThemeListener(nThemeType: Int)
    }
}
