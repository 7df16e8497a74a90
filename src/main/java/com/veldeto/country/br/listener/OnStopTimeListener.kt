package com.veldeto.country.br.listener

/**
 * Called by StopTimeMgr once the scheduled stop time is reached.
 */
interface OnStopTimeListener {
    fun onStopTime()
}
