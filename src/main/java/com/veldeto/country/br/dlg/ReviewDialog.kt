/*
 * Shows a review prompt that cannot be cancelled and reports the button pressed through sendResult
 * as a review, OK or cancel result. The listener is created before init runs, so it already exists
 * when initViewSetting attaches it to the buttons.
 */
package com.veldeto.country.br.dlg

import android.content.Context
import android.view.View
import com.veldeto.country.br.R

class ReviewDialog(context: Context) : BaseDialog(context){

    var onClickListener = View.OnClickListener {
        when(it.id) {
            R.id.v_btnReview -> sendResult(RES_REVIEW, 0)
            R.id.v_tvReview -> sendResult(RES_REVIEW, 0)
            R.id.v_btnOK -> sendResult(RES_OK, 0)
            R.id.v_btnClose -> sendResult(RES_CANCEL, 0)
        }
    }

    init {
        setContentView(R.layout.dialog_review)
        initViewSetting()

        // The back key and touches outside cannot dismiss the dialog, so it closes only through a
        // button or onDestroy.
        setCancelable(false)
    }

    private fun initViewSetting() {
        findViewById<View>(R.id.v_btnReview).setOnClickListener(onClickListener)
        findViewById<View>(R.id.v_btnOK).setOnClickListener(onClickListener)
        findViewById<View>(R.id.v_btnClose).setOnClickListener(onClickListener)
    }

    public fun onDestroy() {
        dismiss()
    }
}
