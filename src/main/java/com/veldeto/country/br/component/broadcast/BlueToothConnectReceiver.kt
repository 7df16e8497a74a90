/*
 * Relays Bluetooth ACL link events to a single listener. registerReceiver subscribes this instance
 * to the connect, disconnect-requested and disconnected broadcasts, and onReceive maps them to
 * true or false. unregisterReceiver must be called with the same instance to stop delivery.
 */
package com.veldeto.country.br.component.broadcast

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class BlueToothConnectReceiver : BroadcastReceiver() {

    var m_hBlueToothConnectListener: OnBlueToothConnectListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        // ACTION_ACL_DISCONNECT_REQUESTED passes the filter but matches neither branch, so it
        // reaches no listener.
        if (action == BluetoothDevice.ACTION_ACL_CONNECTED) {
            m_hBlueToothConnectListener?.onBlueToothConnectListener(true)
        } else if (action == BluetoothDevice.ACTION_ACL_DISCONNECTED) {
            m_hBlueToothConnectListener?.onBlueToothConnectListener(false)
        }
    }

    fun  registerReceiver(context: Context?) {
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        // From Android 13 (TIRAMISU) a receive flag is required, and EXPORTED lets the system's
        // Bluetooth broadcasts arrive. A null context skips registration without error.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
            context?.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
        else
            context?.registerReceiver(this, filter)
    }

    fun unregisterReceiver(context: Context) {
        context.unregisterReceiver(this)
    }

    fun setOnBlueToothConnectListener(listener: OnBlueToothConnectListener) {
        m_hBlueToothConnectListener = listener
    }

    interface OnBlueToothConnectListener {
        fun onBlueToothConnectListener(bConnect: Boolean)
    }
}
