/*
 * Shows a dialog whose OK and close buttons report RES_OK or RES_CANCEL through
 * BaseDialog.sendResult. showDialog and onDestroy share m_bDestroyed, which starts true, so the
 * first showDialog call shows the dialog and later calls do nothing until onDestroy dismisses it.
 */
package com.veldeto.country.br.dlg

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.veldeto.country.br.R

class DeleteDialog(context: Context) : BaseDialog(context){

    internal val TAG : String = DeleteDialog::class.java.simpleName

    //view
    lateinit var v_btnOK : Button
    lateinit var v_btnClose : Button
    lateinit var v_tvDeleteMsg : TextView

    //variables
    private var m_bDestroyed : Boolean = true

     val m_hOnCLickListener: View.OnClickListener = View.OnClickListener { v ->


        when (v.id) {

            R.id.v_btnClose -> {
                sendResult(RES_CANCEL, 0)
            }

            R.id.v_btnOK -> {
                sendResult(RES_OK, 0)
            }
        }

    }


    init {
        // Must come before InitViewSetting; without a content view the lookups return null, and
        // assigning null to these non-null fields throws.
        setContentView(R.layout.dialog_delete)

        InitViewSetting()
        // Stops outside touches from cancelling the dialog; the back key still reports RES_CANCEL
        // through BaseDialog.onBackPressed.
        setCancelable(false)

        v_btnOK.visibility = View.VISIBLE
        v_btnClose.visibility = View.VISIBLE
        v_tvDeleteMsg.visibility = View.VISIBLE

    }


    private fun InitViewSetting(){
        v_btnOK = findViewById(R.id.v_btnOK)
        v_btnClose = findViewById(R.id.v_btnClose)
        v_tvDeleteMsg = findViewById(R.id.v_tvMsg)

        v_btnOK.setOnClickListener(m_hOnCLickListener)
        v_btnClose.setOnClickListener(m_hOnCLickListener)
    }

    fun onDestroy(){
        m_bDestroyed = true
        dismiss()
    }

    fun showDialog(){

        if(!m_bDestroyed)
            return

        m_bDestroyed = false
        show()
    }



}
