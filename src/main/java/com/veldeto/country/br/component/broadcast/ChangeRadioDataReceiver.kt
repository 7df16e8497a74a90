/*
 * Passes a TubeLinkVo from any sender in this app to a registered listener. sendChangeRadioData
 * puts the object in an intent extra and broadcasts it within the package. onReceive reads it back
 * and hands it to OnChangeRadioDataListener.
 */
package com.veldeto.country.br.component.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.veldeto.country.br.data.model.vodata.TubeLinkVo

class ChangeRadioDataReceiver : BroadcastReceiver() {

    companion object {
        const val ACTION_RADIO_DATA_CHANGED = "com.veldeto.country.br.CHAT_RADIO_CHANGED"
        const val EXTRA_RADIO_DATA = "com.veldeto.country.br.EXTRA_RADIO_DATA"
        val TAG = ChangeRadioDataReceiver::class.java.simpleName

        fun sendChangeRadioData(context: Context, _voRadio: TubeLinkVo) {
            val intent = Intent(ACTION_RADIO_DATA_CHANGED)
            // The extra is read back with getParcelableExtra, so TubeLinkVo must be Parcelable for
            // the listener to get it.
            intent.putExtra(EXTRA_RADIO_DATA, _voRadio)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
        }
    }

    var m_hOnChangeRadioDataListener:  OnChangeRadioDataListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_RADIO_DATA_CHANGED) {
            // A missing or unreadable extra ends handling silently, with no callback.
            val radioVo = intent.getParcelableExtra<TubeLinkVo>(EXTRA_RADIO_DATA)?: return
            m_hOnChangeRadioDataListener?.onChangeRadioData(radioVo)
        }
    }

    fun registerReceiver(context: Context) {
        val filter = IntentFilter(ACTION_RADIO_DATA_CHANGED)
        // From Android 13, NOT_EXPORTED matches the package-limited send; older versions use the
        // two-argument call.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        else
            context.registerReceiver(this, filter)
    }

    fun unregisterReceiver(context: Context) {
        context.unregisterReceiver(this)
    }

    fun setOnDataChangeListener(listener: OnChangeRadioDataListener?) {
        m_hOnChangeRadioDataListener = listener
    }

    interface OnChangeRadioDataListener {
        fun onChangeRadioData(_voRadio: TubeLinkVo)
    }
}
