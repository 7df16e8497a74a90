/*
 * Measures the time between start() and end() and logs it; timing also begins when the object is
 * first used.
 */
package com.veldeto.country.br.manager

import android.util.Log

import com.veldeto.country.br.common.ComTime

object TimeCheckMgr {
    internal var start :Long
    internal var end :Long

    init {
        //초기화 구분
        start = 0
        end = start;
        start();
    }

    fun start() {
        start = ComTime.getCurrentTime()
    }

    fun end() {
        end = ComTime.getCurrentTime()
        // The difference is divided by 1000 and truncated, so 2500 logs as 2.
        Log.w("시간측정",((end-start)/1000).toString() +"얼마나 걸렸니?")
        start = 0
        end = start
    }
}
