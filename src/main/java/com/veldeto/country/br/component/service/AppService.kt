/*
 * Runs short network tasks in a started service. A caller builds an intent whose CMD extra picks
 * either a heartbeat or a hit report. onStartCommand reads the extras and runs the matching call
 * on a new worker thread. When that call returns, the worker posts an empty message to
 * ExitHandler, which stops the service. Heartbeat replies are stored in AppPrefs as the last check
 * time, check result and success time, the same values JobHbService reads to throttle itself.
 */
package com.veldeto.country.br.component.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.util.Log
import com.veldeto.country.br.common.ComTime
import com.veldeto.country.br.data.model.vonet.NetResCode
import com.veldeto.country.br.retrofit.NetRetrofit
import com.veldeto.country.br.shared.AppPrefs
import com.google.gson.JsonObject
import retrofit2.Callback
import retrofit2.Response

class AppService : Service() {

    /**
     * Created in onCreate, so the Handler binds to the looper of the thread running onCreate,
     * which is the service's main thread, and stopSelf runs there rather than on a worker.
     */
    private lateinit var m_hThreadExit: ExitHandler

    override fun onCreate() {
        m_hThreadExit = ExitHandler()
    }

    override fun onDestroy() {
    }

    /**
     * Binding is not supported; the service is only used through startService.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // A null intent does no work and still returns START_NOT_STICKY.
            intent?.let {
                val nCmd = intent.getIntExtra(EXTRA_CMD, 0)

                when (nCmd) {
                    // 0 is the default when CMD is missing, so such an intent does nothing;
                    // unknown values match no branch either.
                    0 -> {}
                    CMD_HEARTBEAT -> {
                        val thread = Thread(Runnable {
                            cmdHeartbeat()

                            m_hThreadExit.sendEmptyMessage(0)
                        })
                        thread.start()
                    }
                    // Both codes take the same path; sendLiveHit only ever sends CMD_HIT_SEND.
                    CMD_HIT_SEND, CMD_HIT_SEND2 -> {
                        val nAct = intent.getIntExtra(EXTRA_ACT, -1)
                        val nAppLinkId = intent.getIntExtra(EXTRA_APPLINKID, -1)
                        val nLinkId = intent.getIntExtra(EXTRA_LINKID, -1)
                        val nSet = intent.getIntExtra(EXTRA_SET, -1)

                        // -1 is the default for a missing extra. An intent from startHeartBeat
                        // with CMD 2 carries no EXTRA_ACT, so it is dropped here without starting
                        // a thread.
                        if (nAct == -1 || nAppLinkId == -1 || nLinkId == -1 || nSet == -1)
                            return Service.START_NOT_STICKY

                        val thread = Thread(Runnable {
                            // this is the service, since neither the let nor the Runnable lambda
                            // has a receiver of its own.
                            cmdHitSend1(this, nAct, nAppLinkId, nLinkId, nSet)

                            m_hThreadExit.sendEmptyMessage(0)
                        })
                        thread.start()
                    }
                }
            }
        } catch (e: Exception) {}

        return Service.START_NOT_STICKY
    }

    inner class ExitHandler : Handler() {
        override fun handleMessage(msg: Message) {
            try {
                // stopSelf() with no start id stops the service regardless of starts received
                // after this one.
                stopSelf()

            } catch (e: Exception) {}
        }
    }

    fun cmdHeartbeat() {
        NetRetrofit.sendHearBeat(this, object : Callback<NetResCode> {
            override fun onFailure(call: retrofit2.Call<NetResCode>, t: Throwable) {
                Log.e(TAG, "heartBeat Fail")
            }

            // Check time is written on every reply, and success time only when the body is
            // non-null and res_code is 0. onFailure writes nothing, so a network failure leaves
            // all three values unchanged.
            override fun onResponse(call: retrofit2.Call<NetResCode>, response: Response<NetResCode>) {
                try {
                    val code = response.body()
                    val now = ComTime.getCurrentTime()
                    AppPrefs.writeLastHeartbeatCheckTime(applicationContext, now)

                    if (code != null && code.res_code == 0) {
                        AppPrefs.writeLastHeartbeatCheckResult(applicationContext, true)
                        AppPrefs.writeLastHeartbeatSuccessTime(applicationContext, now)
                    } else {
                        AppPrefs.writeLastHeartbeatCheckResult(applicationContext, false)
                    }

                } catch (e: Exception) {
                    Log.e(TAG, "heartBeat Fail")
                }
            }
        })
    }

    // for json response
    fun cmdHitSend1(context: Context, nAct: Int, nAppLinkId: Int, nLinkId: Int, nSet: Int) {
        // The reply is only logged and nothing is stored. Exceptions thrown while building the
        // request are logged at debug level.
        try {
            NetRetrofit.sendHit1(context, nAct, nAppLinkId, nLinkId, nSet, object: Callback<JsonObject> {
                override fun onFailure(call: retrofit2.Call<JsonObject>, t: Throwable) {
                    Log.d(TAG, "onFailure: ")
                }

                override fun onResponse(call: retrofit2.Call<JsonObject>, response: Response<JsonObject>) {
                    Log.d(TAG, "onResponse: ")
                }
            })
        } catch (e:Exception) {
            Log.d(TAG, "cmdHitSend: " + e.message)
        }
    }

    companion object {
        val TAG = AppService::class.java.simpleName

        /**
         * These keys are shared by the senders below and onStartCommand, so both sides must use
         * the same names.
         */
        val EXTRA_CMD = "CMD"
        val EXTRA_ACT = "EXTRA_ACT"
        val EXTRA_APPLINKID = "EXTRA_APPLINKID"
        val EXTRA_LINKID = "EXTRA_LINKID"
        val EXTRA_SET = "EXTRA_SET"

        val CMD_HEARTBEAT = 1
        val CMD_HIT_SEND = 2
        val CMD_HIT_SEND2 = 3

        /**
         * All four hit extras are set, so the -1 check in onStartCommand passes unless the caller
         * itself passes -1.
         */
        private fun sendCmd(context: Context, nCmd: Int, nAct: Int, nAppLinkId: Int, nLinkId: Int, nSet: Int) {
            val intent = Intent(context, AppService::class.java)
            intent.putExtra(EXTRA_CMD, nCmd)
            intent.putExtra(EXTRA_ACT, nAct)
            intent.putExtra(EXTRA_APPLINKID, nAppLinkId)
            intent.putExtra(EXTRA_LINKID, nLinkId)
            intent.putExtra(EXTRA_SET, nSet)
            context.startService(intent)
        }

        fun sendLiveHit(context: Context, nAct: Int, nAppLinkId: Int, nLinkId: Int, nSet: Int) {
            sendCmd(context, CMD_HIT_SEND, nAct, nAppLinkId, nLinkId, nSet)
        }

        /**
         * nCmd is passed through unchecked. Only CMD_HEARTBEAT does work, because hit commands
         * sent this way lack their extras.
         */
        fun startHeartBeat(context: Context, nCmd: Int) {
            val intent = Intent(context, AppService::class.java)
            intent.putExtra(EXTRA_CMD, nCmd)
            context.startService(intent)
        }
    }
}
