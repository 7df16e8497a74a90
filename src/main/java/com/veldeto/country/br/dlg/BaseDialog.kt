/*
 * Provides a dialog base that reports its outcome to an OnDialoglistener using the RES_* codes in
 * the companion object. A latch flag lets sendResult deliver only the first result after each
 * onStart, and the back key goes through that same path.
 */
package com.veldeto.country.br.dlg

import android.app.Dialog
import android.content.Context
import com.veldeto.country.br.R
import com.veldeto.country.br.listener.OnDialoglistener
import com.veldeto.country.br.listener.OnStopTimeListener

/**
 * Reports exactly one result per showing through the dialog listener.
 */
open class BaseDialog : Dialog {

    companion object {
        val RES_OK = 1
        val RES_CANCEL = 2
        val RES_FAIL = 3
        val RES_REVIEW = 11
    }

    //interface

    private var m_hDialogResult : OnDialoglistener? = null
    private var m_hOnStopTime : OnStopTimeListener? = null

    //variables

    private var m_bClose : Boolean = false


    constructor(context: Context):super(context, R.style.FullScreenDialogTheme)


    constructor(context: Context, nTheme: Int):super(context, nTheme)


    /**
     * Reports RES_CANCEL instead of calling super, so the back key never runs Dialog's own cancel
     * or dismiss here; closing is left to whoever handles the result.
     */
    override fun onBackPressed() {
        sendResult(RES_CANCEL, 0)
    }


    override fun onStart() {
        super.onStart()
        m_bClose = false
    }


    fun sendResult(nRes : Int, nParam : Int){
        if(m_bClose)
            return

        m_bClose = true
        m_hDialogResult?.onDialogResult(this, nRes, nParam)
    }


    fun setOnDialogResult(h: OnDialoglistener){
        m_hDialogResult = h
    }

    fun setOnStopListener(h: OnStopTimeListener){
        m_hOnStopTime = h
    }






}
