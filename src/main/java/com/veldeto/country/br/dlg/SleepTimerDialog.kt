/*
 * Lets the user reserve a stop time by picking a preset number of minutes, writing now plus that
 * span to AppPrefs and starting StopTimeMgr. When the dialog is built, init reads any stored stop
 * time and, if it is still in the future, starts a ReservedTimer handler that redraws the
 * remaining time once a second and shows the cancel-timer button. Choosing a duration, cancelling
 * the timer or reaching the stop time all end in closeTimeDlg, which sends a result and drops the
 * handler. m_nReservedTime, m_nTimerState and m_hReservedHandler are the state these paths share.
 */
package com.veldeto.country.br.dlg

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast
import com.veldeto.country.br.R
import com.veldeto.country.br.common.ComTime
import com.veldeto.country.br.manager.StopTimeMgr
import com.veldeto.country.br.shared.AppPrefs

class SleepTimerDialog(context: Context) : BaseDialog(context) {
    val m_arrTvTime = mutableListOf<TextView>()
    /**
     * Preset minutes, filled in initTimeButtonSetting; index i belongs to m_arrTvTime[i], and
     * tvTime1 to tvTime7 dispatch as indexes 0 to 6.
     */
    val m_arrMinute = IntArray(MAX_TIME_COUNT)

    lateinit var v_wvHour: NumberPicker
    lateinit var v_wvMinute: NumberPicker
    lateinit var v_btnSetCancel: Button
    lateinit var v_btnCancel: Button
    lateinit var v_tvRemainTime: TextView

    val m_hBtnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.v_btnCancel -> closeTimeDlg(RES_CANCEL)
            R.id.v_btnOK -> onBtnOk()
            R.id.v_btnSetCancel -> onSetCancel()

            R.id.tvTime1 -> onBtnTime(0)
            R.id.tvTime2 -> onBtnTime(1)
            R.id.tvTime3 -> onBtnTime(2)
            R.id.tvTime4 -> onBtnTime(3)
            R.id.tvTime5 -> onBtnTime(4)
            R.id.tvTime6 -> onBtnTime(5)
            R.id.tvTime7 -> onBtnTime(6)
        }
    }

    var m_nSelTime = 0
    var m_nReservedTime = 0L  // reserved stop time in ms, 0 when no timer is set
    var m_nTimerState = false // true while a timer is running
    var m_hReservedHandler: ReservedTimer? = null

    // Refreshes the remaining time once a second until the reserved time is reached
    inner class ReservedTimer : Handler() {
        /**
         * Each message first checks for expiry, so the reserved time is never drawn once it has
         * passed. Otherwise it redraws and posts the next message, which keeps a single chain of
         * ticks running.
         */
        override fun handleMessage(msg: Message) {
            val nCurrentTime = ComTime.currentTime
            if (m_nReservedTime <= nCurrentTime) {
                clearReservedTime()
                return
            }
            updateReservedTime()
            // Posting through the field rather than this lets the chain stop once closeTimeDlg has
            // set the field to null.
            m_hReservedHandler?.sendEmptyMessageDelayed(0, 1000)
        }
    }

    private fun changeTimerStateView(bShow: Boolean) {
        if (bShow) {
            v_btnSetCancel.visibility = View.VISIBLE
        } else if (!bShow) {
            v_btnSetCancel.visibility = View.GONE
        }
    }

    /**
     * Runs when the stop time is reached: it resets the display to 0:00, hides the cancel button
     * and closes with RES_CANCEL. The value in AppPrefs is left as it was.
     */
    private fun clearReservedTime() {
        m_nReservedTime = 0
        m_hReservedHandler?.removeMessages(0)
        v_tvRemainTime.text = "0:00"
        m_nTimerState = false
        changeTimerStateView(m_nTimerState)
        closeTimeDlg(RES_CANCEL)
    }

    /**
     * The result is sent before the handler is torn down. The null check lets this be called when
     * no timer was running.
     */
    private fun closeTimeDlg(nRes: Int) {
        sendResult(nRes, 0)

        if (m_hReservedHandler == null) {
            return
        }
        m_hReservedHandler?.removeMessages(0)
        m_hReservedHandler = null
    }


    /**
     * Splits milliseconds into hours, minutes and seconds. For example, 3,725,000 gives 1 hour, a
     * remainder of 125,000, so 2 minutes and 5 seconds.
     */
    private fun formatTime(nParam: Int): Map<String, Int> {
        val timeMap = mutableMapOf<String, Int>()
        val nHour: Int = nParam / (60 * 60 * 1000)
        val nMin: Int = (nParam - nHour * 60 * 60 * 1000) / (60 * 1000)
        val nSec: Int = ((nParam - nHour * 60 * 60 * 1000) % (60 * 1000)) / 1000

        timeMap[MAP_HOUR_KEY] = nHour
        timeMap[MAP_MINUTE_KEY] = nMin
        timeMap[MAP_SECOND_KEY] = nSec
        return timeMap.toMap()
    }

    private fun initTimeButtonSetting() {
        m_arrTvTime.add(findViewById(R.id.tvTime1))
        m_arrTvTime.add(findViewById(R.id.tvTime2))
        m_arrTvTime.add(findViewById(R.id.tvTime3))
        m_arrTvTime.add(findViewById(R.id.tvTime4))
        m_arrTvTime.add(findViewById(R.id.tvTime5))
        m_arrTvTime.add(findViewById(R.id.tvTime6))
        m_arrTvTime.add(findViewById(R.id.tvTime7))

        m_arrMinute[0] = 10
        m_arrMinute[1] = 15
        m_arrMinute[2] = 30
        m_arrMinute[3] = 45
        m_arrMinute[4] = 60
        m_arrMinute[5] = 90
        m_arrMinute[6] = 120

        val szHour: String = context.resources.getString(R.string.timer_hour)
        val szMinute: String = context.resources.getString(R.string.timer_minute)

        for (i in 0 until MAX_TIME_COUNT) {
            // The label is the minute count followed by the timer_minute string, for example 30
            // followed by that text.
            val szTime: String = """${m_arrMinute[i]}$szMinute"""

            m_arrTvTime[i].text = szTime
            m_arrTvTime[i].setOnClickListener(m_hBtnClickListener)
        }
    }

    private fun initViewSetting() {
        v_btnSetCancel = findViewById(R.id.v_btnSetCancel)
        v_tvRemainTime = findViewById(R.id.tvRemainTime)
        v_btnCancel = findViewById(R.id.v_btnCancel)
        v_btnCancel.setOnClickListener(m_hBtnClickListener)

        // Button Setting
        v_btnSetCancel.setOnClickListener(m_hBtnClickListener)
    }

    private fun onBtnOk() {
        // Converts the pickers to total minutes, so 1 hour and 30 minutes gives 90.
        m_nSelTime = v_wvHour.value * 60 + v_wvMinute.value
        setAlarmMinute(m_nSelTime)
    }

    private fun onBtnTime(nIdx: Int) {
        m_nSelTime = m_arrMinute[nIdx]
        setAlarmMinute(m_nSelTime)
    }

    private fun onSetCancel() {
        // Storing 0 means the next time the dialog opens, init treats it as past and shows no
        // timer.
        AppPrefs.writeReservedStopTime(context, 0L)
        StopTimeMgr.stop()
        Toast.makeText(context, context.getResources().getString(R.string.toast_timer_cancel_message), Toast.LENGTH_SHORT)
        	.show();
        m_nTimerState = false
        closeTimeDlg(RES_CANCEL)
    }

    private fun setTimerValue(nIdx: Int) {
    }

    private fun setAlarmMinute(nMinute: Int) {
        // Only a positive duration writes a new stop time. With 0, the stored value stays but
        // StopTimeMgr.start is still called. For example, 30 minutes stores now plus 1,800,000 ms.
        if (nMinute > 0) {
            // stop time = now + nMinute * 60 * 1000
            val reservedTime: Long = ComTime.currentTime + nMinute * 60 * 1000
            AppPrefs.writeReservedStopTime(context, reservedTime)
        }
        StopTimeMgr.start(context, null)

        Toast.makeText(context, context.getResources().getString(R.string.toast_timer_ok_message), Toast.LENGTH_SHORT).show();
        closeTimeDlg(RES_OK)
    }

    private fun updateReservedTime() {
        val nNow = ComTime.currentTime
        // A time that has already passed leaves the display as it is; handleMessage handles
        // expiry.
        if (nNow > m_nReservedTime) {
            return
        }
        // For example, 90,000 ms remaining shows as 0:01:30.
        val timeParam = formatTime((m_nReservedTime - nNow).toInt())
        val szTime = String.format(
            "%d:%02d:%02d",
            timeParam[MAP_HOUR_KEY],
            timeParam[MAP_MINUTE_KEY],
            timeParam[MAP_SECOND_KEY]
        )
        v_tvRemainTime.text = szTime
        m_nTimerState = true
        changeTimerStateView(m_nTimerState)
    }

    init {
        setContentView(R.layout.dialog_sleep_timer)

        initViewSetting()

        initTimeButtonSetting()

        // Restore a previously reserved stop time
        m_nReservedTime = AppPrefs.readReservedStopTime(context)
        if (m_nReservedTime < ComTime.currentTime ) {
            // reserved time already passed
            m_nReservedTime = 0
        }

        // The remaining time is drawn at once and the first tick is posted 1000 ms later, so the
        // text is never blank for the first second.
        if (m_nReservedTime > 0) {
            m_nTimerState = true
            changeTimerStateView(m_nTimerState)
            m_hReservedHandler = ReservedTimer()
            updateReservedTime()
            m_hReservedHandler?.sendEmptyMessageDelayed(0, 1000)
        } else {
            m_nTimerState = false
            changeTimerStateView(m_nTimerState)
        }
    }

    companion object {
        /**
         * Must equal the number of tvTime views and preset values, because initTimeButtonSetting
         * indexes both arrays up to this count.
         */
        private const val MAX_TIME_COUNT = 7
        private const val MAP_HOUR_KEY = "HOUR"
        private const val MAP_MINUTE_KEY = "MINUTE"
        private const val MAP_SECOND_KEY = "SECOND"
    }
}
