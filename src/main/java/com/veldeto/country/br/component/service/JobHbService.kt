/*
 * Runs the heartbeat as a scheduled job. It skips the run when AppPrefs shows a recent success or
 * a recent attempt. Otherwise it sends the heartbeat and records the reply in the same preference
 * values AppService writes, then marks the job finished from the response callback.
 */
package com.veldeto.country.br.component.service

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build
import android.util.Log
import com.veldeto.country.br.common.ComTime
import com.veldeto.country.br.data.model.vonet.NetResCode
import com.veldeto.country.br.retrofit.NetRetrofit
import com.veldeto.country.br.shared.AppPrefs
import retrofit2.Callback
import retrofit2.Response

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class JobHbService : JobService() {
    internal val TAG = JobHbService::class.java.simpleName

    @SuppressLint("CheckResult")
    override fun onStartJob(params: JobParameters): Boolean {
        val context = applicationContext

        val nNow = ComTime.getCurrentTime()
        val nLastCheckTime = AppPrefs.readLastHeartbeatCheckTime(context)
        val nLastSuccessTime = AppPrefs.readLastHeartbeatSuccessTime(context)

        // Times are in milliseconds, so 12 hours is 43,200,000. A stored value of 0 or less skips
        // this check. With a success 5 hours ago, the job returns false.
        if (nLastSuccessTime > 0 && (nNow - nLastSuccessTime) < 12 * 60 * 60 * 1000) // 성공시 12시간 동안 응답하지 않음(하루 2회)
            return false
        // Check time is written on every reply, success included. A failed check 30 minutes ago
        // skips the run, while one 2 hours ago lets it proceed.
        if (nLastCheckTime > 0 && (nNow - nLastCheckTime) < 1 * 60 * 60 * 1000) // 실패시 1시간 동안 응답하지 않음
            return false

        NetRetrofit.sendHearBeat(this, object : Callback<NetResCode> {
            override fun onFailure(call: retrofit2.Call<NetResCode>, t: Throwable) {
                Log.e(TAG, "heartBeat Fail")
            }

            override fun onResponse(call: retrofit2.Call<NetResCode>, response: Response<NetResCode>) {
                try {
                    val code = response.body()
                    val now = ComTime.getCurrentTime()
                    AppPrefs.writeLastHeartbeatCheckTime(applicationContext, now)

                    if (code != null && code.res_code == 0) {
                        AppPrefs.writeLastHeartbeatCheckResult(applicationContext, true)
                        // Success time is nNow, taken when the job started, while check time uses
                        // the reply time.
                        AppPrefs.writeLastHeartbeatSuccessTime(applicationContext, nNow)
                    } else {
                        AppPrefs.writeLastHeartbeatCheckResult(applicationContext, false)
                    }

                } catch (e: Exception) {
                    Log.e(TAG, "heartBeat Fail")
                }

                // Reached after either branch, even when an exception was caught. Passing false
                // asks for no reschedule.
                jobFinished(params, false)
            }
        })

        // true tells the system the work continues until jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // false means no retry is requested when the system stops the job early.
        return false
    }
}
