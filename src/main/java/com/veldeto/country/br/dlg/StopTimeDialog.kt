/*
 * Lets the user pick a delay after which a stop time is stored and StopTimeMgr is started, or
 * cancel a stop time already set. Construction binds the views, fills the hour and minute pickers
 * and the three preset labels, then reads the saved stop time from AppPrefs. If that time is still
 * ahead, a ReservedTimer refreshes the remaining-time text once a second until the time passes. A
 * preset or the OK button goes through setAlarmMinute, which stores the time, starts StopTimeMgr
 * and closes with RES_OK. The cancel paths close with RES_CANCEL through closeTimeDlg, which also
 * stops the ticking.
 */
package com.veldeto.country.br.dlg

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast

import com.veldeto.country.br.R
import com.veldeto.country.br.common.ComTime
import com.veldeto.country.br.databinding.DialogTimerBinding
import com.veldeto.country.br.manager.StopTimeMgr
import com.veldeto.country.br.shared.AppPrefs

import java.lang.reflect.Field

class StopTimeDialog(context: Context) : BaseDialog(context) {
    private var mBinding: DialogTimerBinding? = null
    /**
     * Throws if read while mBinding is null; init assigns mBinding before any other step reads it.
     */
    private val binding get() = mBinding!!

    lateinit var v_btnCancel: Button
    lateinit var v_btnOk: Button
    lateinit var v_btnSetCancel: Button
    lateinit var v_wvHour: NumberPicker
    lateinit var v_wvMinute: NumberPicker
    lateinit var v_tvRemainTime: TextView
    lateinit var v_llWheelContainer: ViewGroup

    /**
     * m_arrTvTime and m_arrMinute are parallel by index, so label i triggers the preset
     * m_arrMinute[i].
     */
    val m_arrTvTime = mutableListOf<TextView>()
    val m_arrMinute = IntArray(MAX_TIME_COUNT)
    var m_nSelTime = 0
    /**
     * Absolute stop time in the millisecond units of ComTime.getCurrentTime, since setAlarmMinute
     * adds minutes times 60000 to it; 0 means none is set.
     */
    var m_nReservedTime: Long = 0

    var m_nTimerState = false
    var m_hReservedHandler: ReservedTimer? = null

    val arrStrHour: MutableList<String> = mutableListOf()
    val arrStrMinute: MutableList<String> = mutableListOf()


    /**
     * Maps each clickable view id to its action; tvTime1 to tvTime3 pass indexes 0 to 2 into
     * m_arrMinute.
     */
    val m_hBtnClickListener = View.OnClickListener { view ->
        val id = view.id
        if (id == R.id.v_btnCancel) {
            closeTimeDlg(RES_CANCEL)
        } else if (id == R.id.v_btnOK) {
            onBtnOk()
        } else if (id == R.id.v_btnSetCancel) {
            onSetCancel()
        } else if (id == R.id.tvTime1) {
            onBtnTime(0)
        } else if (id == R.id.tvTime2) {
            onBtnTime(1)
        } else if (id == R.id.tvTime3) {
            onBtnTime(2)
        }
    }

    init {
        mBinding = DialogTimerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initViewSetting must run first, because initWheelViewSetting reads the lateinit pickers
        // it assigns.
        initViewSetting()
        initWheelViewSetting()
        initTimeButtonSetting()
        m_nReservedTime = AppPrefs.readReservedStopTime(context)
        // A stored time already in the past is treated as no stop time, so no countdown is shown
        // for it.
        if(m_nReservedTime < ComTime.getCurrentTime()){
            m_nReservedTime = 0
        }

        if (m_nReservedTime > 0) {
            m_nTimerState = true
            changeTimerStateView(true)
            v_btnOk!!.setOnClickListener(m_hBtnClickListener)

            // 유보시간기정된 시간경과가 끝나도록 시작한다.
            m_hReservedHandler = ReservedTimer()
            updateReservedTime()
            // The first refresh happens immediately; later ones come from ReservedTimer re-posting
            // itself every 1000 ms.
            m_hReservedHandler?.sendEmptyMessageDelayed(0, 1000)
        } else {
            m_nTimerState = false
            changeTimerStateView(false)
        }
    }

    /**
     * 정시종료타이머
     */
    inner class ReservedTimer : Handler() {
        /**
         * Each tick either ends the countdown and closes the dialog through clearReservedTime, or
         * refreshes the text and schedules the next tick. removeMessages(0) elsewhere breaks this
         * chain.
         */
        override fun handleMessage(msg: Message) {
            val tmCurrent = ComTime.getCurrentTime()
            if (m_nReservedTime <= tmCurrent) {
                clearReservedTime()
                return
            }
            updateReservedTime()

            m_hReservedHandler?.sendEmptyMessageDelayed(0, 1000)
        }
    }

    /**
     * 설명 : 밀리초값을 시, 분, 초로 나눈다.
     */
    private fun formatTime(nParam: Int): Map<String, Int> {
        val m_Data: MutableMap<String, Int> = mutableMapOf()
        var h: Int // 시간 단위
        var m: Int // 분 단위
        var s: Int // 초 단위

        // Input is in milliseconds. Example: 5,430,000 gives h = 1, then 1,830,000 left gives m =
        // 30, then 30,000 left gives s = 30.
        h = nParam / (60 * 60 * 1000)
        m = (nParam - h * (60 * 60 * 1000)) / (60 * 1000)
        s = (nParam - h * (60 * 60 * 1000) - m * (60 * 1000)) / 1000

        m_Data[MAP_HOUR_KEY] = h
        m_Data[MAP_MINUTE_KEY] = m
        m_Data[MAP_SECOND_KEY] = s
        return m_Data.toMap()
    }

    /**
     * Finds NumberPicker's private mSelectionDivider field by reflection and replaces it with a
     * solid-colour drawable. If the field is not found, the picker is left unchanged. Colour 0 is
     * fully transparent, which hides the divider lines.
     */
    private fun setDividerColor(picker: NumberPicker, nColor: Int) {
        val pickerFields: Array<Field> = NumberPicker::class.java.declaredFields
        for (pf: Field in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    pf[picker] = ColorDrawable(nColor)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                break
            }
        }
    }

    fun changeTimerStateView(bShow: Boolean) {
        if (bShow) {
            v_btnSetCancel.setVisibility(View.VISIBLE)
        } else if (!bShow) {
            v_btnSetCancel.setVisibility(View.GONE)
        }
    }

    /**
     * 유보기정시간값을 지우고 타이머종료와 대화창종료현시를 진행한다.
     */
    fun clearReservedTime() {
        m_nReservedTime = 0

        if (m_hReservedHandler != null) {
            m_hReservedHandler!!.removeMessages(0)
        }

        v_tvRemainTime.text = "0:00"
        m_nTimerState = false
        changeTimerStateView(false)
        closeTimeDlg(RES_CANCEL)
    }

    /**
     * Passes nRes to sendResult, then removes pending ticks and drops the handler. A second call
     * still sends the result but skips the handler step.
     */
    fun closeTimeDlg(nRes: Int) {
        sendResult(nRes, 0)

        if (m_hReservedHandler == null) {
            return
        }
        m_hReservedHandler!!.removeMessages(0)
        m_hReservedHandler = null
    }

    /**
     * 정시종료시간선택단추들을 초기화한다.
     */
    fun initTimeButtonSetting() {
        m_arrTvTime.add(findViewById<TextView>(R.id.tvTime1))
        m_arrTvTime.add(findViewById<TextView>(R.id.tvTime2))
        m_arrTvTime.add(findViewById<TextView>(R.id.tvTime3))

        m_arrMinute[0] = 10
        m_arrMinute[1] = 30
        m_arrMinute[2] = 60

        val strHour = context.resources.getString(R.string.timer_hour)
        val strMin = context.resources.getString(R.string.timer_minute)

        for (i in 0 until MAX_TIME_COUNT) {
            // Presets of 60 or more are labelled in whole hours by integer division, so 60 shows
            // "1" plus the hour string. Smaller ones show minutes, so 10 shows "10" plus the
            // minute string.
            if (m_arrMinute[i] >= 60) {
                m_arrTvTime.get(i).text =
                    (m_arrMinute[i] / 60).toString() + strHour
                m_arrTvTime[i].setOnClickListener(m_hBtnClickListener)
            } else {
                m_arrTvTime.get(i).text =
                    m_arrMinute[i].toString() + strMin
                m_arrTvTime[i].setOnClickListener(m_hBtnClickListener)
            }
        }
    }

    fun initViewSetting() {
        v_llWheelContainer = findViewById<ViewGroup>(R.id.v_llWheelContainer)
        v_wvHour = findViewById<NumberPicker>(R.id.npHour)
        v_wvMinute = findViewById<NumberPicker>(R.id.npMinute)
        v_btnSetCancel = findViewById<Button>(R.id.v_btnSetCancel)
        v_tvRemainTime = findViewById<TextView>(R.id.tvRemainTime)
        v_btnOk = findViewById<Button>(R.id.v_btnOK)
        v_btnCancel = findViewById<Button>(R.id.v_btnCancel)

        v_btnOk!!.setOnClickListener(m_hBtnClickListener)
        v_btnCancel!!.setOnClickListener(m_hBtnClickListener)
        v_btnSetCancel!!.setOnClickListener(m_hBtnClickListener)
    }

    fun initWheelViewSetting() {
        arrStrHour.clear()
        arrStrMinute.clear()
        // Builds 60 minute labels and 24 hour labels so that each list's size matches its picker's
        // min-to-max range set just below. NumberPicker rejects displayedValues shorter than that
        // range.
        for (i in 0..59) {
            arrStrMinute.add(i.toString())
            if (i <= 23) {
                arrStrHour.add(i.toString())
            }
        }

        v_wvHour.setMinValue(0)
        v_wvHour.setMaxValue(23)
        v_wvMinute.setMinValue(0)
        v_wvMinute.setMaxValue(59)

        // Blocking descendant focus keeps the picker's inner text field from taking focus for
        // typing, so values change only by scrolling.
        v_wvHour.descendantFocusability =
            NumberPicker.FOCUS_BLOCK_DESCENDANTS
        v_wvMinute.descendantFocusability =
            NumberPicker.FOCUS_BLOCK_DESCENDANTS

        binding.npHour.displayedValues = arrStrHour.toTypedArray()
        binding.npMinute.displayedValues = arrStrMinute.toTypedArray()
        binding.npHour.value = 0
        // The wheels open at 0:30.
        binding.npMinute.value = 30
        setDividerColor(binding.npHour, 0)
        setDividerColor(binding.npMinute, 0)
    }


    fun onBtnOk() {
        // Converts the wheels to total minutes, e.g. 1 hour and 30 minutes gives 90. The largest
        // value, 23:59, is 1439.
        m_nSelTime = v_wvHour.value * 60 + v_wvMinute.value
        setAlarmMinute(m_nSelTime)
    }

    /**
     * 설명 : 지정한 시간변에 따라 알람을 설정한다.
     *
     * @param nIdx : 시간단추 색인
     */
    fun onBtnTime(nIdx: Int) {
        m_nSelTime = m_arrMinute[nIdx]
        setAlarmMinute(m_nSelTime)
    }

    /**
     * 설명 : 알람설정해제
     */
    fun onSetCancel() {
        // Writing 0 clears the stored stop time, matching the 0 = none rule that init relies on.
        AppPrefs.writeReservedStopTime(context, 0)
        StopTimeMgr.stop()
        Toast.makeText(
            context,
            context.resources.getString(R.string.toast_timer_cancel_message),
            Toast.LENGTH_SHORT

        ).show()

        m_nTimerState = false
        closeTimeDlg(RES_CANCEL)
    }

    /**
     * 설명 : 알람설정
     *
     * @param nMinute : 분값
     */
    fun setAlarmMinute(nMinute: Int) {
        // Only a positive minute count writes a new stop time. 1439 minutes times 60000 is
        // 86,340,000, which fits in Int before being added to the Long current time.
        if (nMinute > 0) {
            val tmStop = (ComTime.getCurrentTime()
                    + nMinute * 60 * 1000)
            AppPrefs.writeReservedStopTime(context, tmStop)
        }

        StopTimeMgr.start(context, null)
        Toast.makeText(
            context,
            context.resources.getString(R.string.toast_timer_ok_message), Toast.LENGTH_SHORT
        ).show()
        closeTimeDlg(RES_OK)
    }

    fun setTimerValue(nIdx: Int) {
    }

    /**
     * 설명 : 남은 시간을 표시한다.
     */
    fun updateReservedTime() {
        val tmCurrent = ComTime.getCurrentTime()
        // After the stop time has passed, the last shown text is left as is; ReservedTimer handles
        // that case itself.
        if (tmCurrent > m_nReservedTime) {
            return
        }

        val tmRemain = m_nReservedTime - tmCurrent // 남은 시간
        // The remainder is narrowed to Int before being split into hours, minutes and seconds.
        // Seconds are discarded.
        var m_Time: Map<String, Int> = formatTime(tmRemain.toInt())
        var nMin = m_Time[MAP_MINUTE_KEY]
        // A remainder under one minute still shows 1 minute rather than 0. For example, 45 seconds
        // left gives m = 0, which is shown as 1.
        if (nMin != null && nMin == 0) {
            nMin = 1
        }

        val strExit = context.getString(R.string.timer_exit_text)
        // timer_exit_text receives the hour first and then the minute.
        val strExitText = java.lang.String.format(strExit, m_Time[MAP_HOUR_KEY], nMin)
        v_tvRemainTime.setText(strExitText)

        m_nTimerState = true
        changeTimerStateView(true)
    }

    companion object {
        /**
         * 정시종료 타이머 프리셋들의 최대값
         */
        private const val MAX_TIME_COUNT = 3

        /**
         * 회전휘들의 현시정보들의 글자크기값
         */
        private const val WHEEL_VIEW_TEXT_SIZE = 19

        private const val MAP_HOUR_KEY = "HOUR"
        private const val MAP_MINUTE_KEY = "MINUTE"
        private const val MAP_SECOND_KEY = "SECOND"

    }
}
