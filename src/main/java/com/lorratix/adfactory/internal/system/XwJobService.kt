/*
 * Reports which ad-click records stored in XwAppDatabase led to an app install within one hour.
 * onStartJob reads every click on the IO dispatcher, checks whether each clicked package is
 * installed, and reports installs through NetRetrofit.sendAct. A click record is deleted after the
 * server responds or once it is over an hour old; recent clicks not yet installed stay for a later
 * run. The job ends as soon as the loop finishes.
 */
package com.lorratix.adfactory.internal.system

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.os.Environment
import android.util.Log
import com.google.gson.JsonObject
import com.lorratix.adfactory.internal.db.XwAppDatabase
import com.lorratix.adfactory.internal.lib.XwEncrypt
import com.lorratix.adfactory.internal.lib.XwMobileAds
import com.lorratix.adfactory.net.NetRetrofit
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class XwJobService : JobService() {
    companion object {
        val TAG = XwJobService::class.simpleName

        /**
         * Returns the absolute path of the XWLIB folder under external storage, creating it if
         * needed, or an empty string when mkdirs fails.
         */
        private fun makeMyAppFolder(service: XwJobService, context: Context): String {
            var dirName = ""
            val dir = File(Environment.getExternalStorageDirectory(), service.XWLIB)

            if (!dir.exists()) {
                if (dir.mkdirs())
                    dirName = dir.absolutePath
            } else {
                dirName = dir.absolutePath
            }


            return dirName
        }
    }

    // LOG 기록을 위한 장치들
    private val LOG_FILE_NAME = "log.txt"
    private val XWLIB = "XwLib"

    /**
     * Appends strContents to log.txt with no added newline, so callers supply their own
     * separators; an IOException is printed and then ignored.
     */
    private fun writeLog(strContents: String) {
        val path = makeMyAppFolder(this, this)
        if (path.length == 0) {
            return
        }

        var fos: FileOutputStream? = null
        try {
            // The second argument true opens the file in append mode.
            fos = FileOutputStream("$path/$LOG_FILE_NAME", true)
            val osw = BufferedWriter(OutputStreamWriter(fos))
            osw.write(strContents)
            osw.flush()
            osw.close()
            fos.close()

        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * 클릭 후 한시간 이내에 설치된 프로그램들을 리포트하는 Job 의 작업을 실행하는 스코프.
     */
    private val m_scope = CoroutineScope(Dispatchers.Main)

    /**
     * Returning true tells the system the work continues on m_scope until jobFinished is called.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        Log.d(TAG, "onStartJob")
        val service = this

        val clickDao = XwAppDatabase.getInstance(applicationContext).clickDao()

        m_scope.launch {

            withContext(Dispatchers.IO) {
                val items = clickDao.all

                // The stored createTime must match this pattern for the age check to work.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("ko", "KR"))
                for (click in items) {
                    val date = sdf.parse(click.createTime) ?: continue

                    // click 후 1시간 이내이면 설치 확인, 아니면 Click 정보 제거
                    val gapTime = System.currentTimeMillis() - date.time
                    // The limit is 3,600,000 ms, so a click made 59 minutes ago (3,540,000 ms) is
                    // checked for an install, and one made 61 minutes ago is deleted.
                    if (gapTime <= 60 * 60 * 1000) {
                        // 설치 확인되면 액션 호출
                        if (XwMobileAds.checkInstallPackage(service, click.strPackage)) {
                            // Sends the decoded akey with action code 1 and the click_seq. On
                            // failure the record is kept, so a later run can retry while the click
                            // is still within the hour.
                            NetRetrofit.sendAct(service,
                                XwEncrypt.decodeText(
                                    click.akey
                                ),
                                1,
                                click.click_seq,
                                object : Callback<JsonObject> {
                                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                                    }

                                    override fun onResponse(
                                        call: Call<JsonObject>,
                                        response: Response<JsonObject>
                                    ) {
                                        // 응답을 받으면 Click 정보 제거
                                        Thread(Runnable {
                                            // The deletion runs on a new thread because this
                                            // callback runs outside the IO coroutine.
                                            clickDao.delete(click)
                                        }).start()
                                    }
                                })

                        }
                    } else {
                        clickDao.delete(click)
                    }
                }
            }

            withContext(Dispatchers.Main) {
                // Passing false means no reschedule. It is called without waiting for pending
                // sendAct callbacks.
                jobFinished(params, false)
            }
        }

        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Returning false means a stopped job is not rescheduled; m_scope is not cancelled here.
        return false
    }
}
