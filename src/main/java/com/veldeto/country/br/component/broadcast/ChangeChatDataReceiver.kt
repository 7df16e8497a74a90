/*
 * In-app signalling for chat state. The companion's send methods broadcast one of two actions
 * limited to this app's package, and a registered instance forwards each one to its
 * OnChatDataListener as onChangeData or onCancel. Senders need no reference to the receiver, but
 * delivery only happens while an instance is registered and has a listener set.
 */
package com.veldeto.country.br.component.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class ChangeChatDataReceiver : BroadcastReceiver() {

    companion object {
        const val ACTION_CHAT_DATA_CHANGED = "com.veldeto.country.br.CHAT_DATA_CHANGED"
        const val ACTION_CHAT_CONNECT_CANCEL = "com.veldeto.country.br.CHAT_CONNECTION_CANCEL"
        val TAG = ChangeChatDataReceiver::class.java.simpleName

        fun sendChatData(context: Context) {
            val intent = Intent(ACTION_CHAT_DATA_CHANGED)
            // Limiting the intent to this package keeps it away from other apps, and lets the
            // NOT_EXPORTED registration below still receive it.
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
        }
        fun sendChatConnectionCancel(context: Context) {
            val intent = Intent(ACTION_CHAT_CONNECT_CANCEL)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
        }
    }

    var m_hOnChatDataListener: OnChatDataListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        // Each intent carries one action, so at most one of these callbacks runs per broadcast.
        if (intent.action == ACTION_CHAT_DATA_CHANGED) {
            m_hOnChatDataListener?.onChangeData()
        }
        if(intent.action == ACTION_CHAT_CONNECT_CANCEL) {
            m_hOnChatDataListener?.onCancel()
        }
    }

    fun  registerReceiver(context: Context) {
        val filter = IntentFilter(ACTION_CHAT_DATA_CHANGED)
        filter.addAction(ACTION_CHAT_CONNECT_CANCEL)
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        else
            context.registerReceiver(this, filter)
    }

    fun unregisterReceiver(context: Context) {
        context.unregisterReceiver(this)
    }

    fun setOnDataChangeListener(listener: OnChatDataListener?) {
        m_hOnChatDataListener = listener
    }

    interface OnChatDataListener {
        fun onChangeData()
        fun onCancel()
    }
}
