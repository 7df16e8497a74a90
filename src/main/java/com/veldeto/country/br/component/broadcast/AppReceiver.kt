/*
 * A broadcast receiver with a private heartbeat check. The check reads the last check and last
 * success times from AppPrefs, and asks AppService to run CMD_HEARTBEAT only when neither time is
 * recent.
 */
package com.veldeto.country.br.component.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.veldeto.country.br.common.ComTime
import com.veldeto.country.br.component.service.AppService
import com.veldeto.country.br.shared.AppPrefs

class AppReceiver : BroadcastReceiver()
{
    override fun onReceive(context: Context, intent: Intent) {
        when(intent.action) {
        }
    }

    private fun sendHeartBeat(context: Context)
    {
        val curTime = ComTime.getCurrentTime()
        val lastCheckTime = AppPrefs.readLastHeartbeatCheckTime(context)
        val lastSuccessTime = AppPrefs.readLastHeartbeatSuccessTime(context)

        // Zero means no success is recorded. 12 * 60 * 60 * 1000 = 43,200,000, which is twelve
        // hours when the times are milliseconds.
        if(lastSuccessTime > 0L) {
            val diff = curTime - lastSuccessTime
            if(diff < 12 * 60L * 60L * 1000L) {
                return
            }
        }

        // A check within the last 3,600,000 (one hour) also skips the heartbeat.
        if(lastCheckTime > 0L) {
            val diff = curTime - lastCheckTime
            if(diff < 60 * 60L * 1000L) {
                return
            }
        }

        AppService.startHeartBeat(context, AppService.CMD_HEARTBEAT)

    }
}
