/*
 * Reports a dialog's result code and an extra integer to its owner.
 */
package com.veldeto.country.br.listener

import com.veldeto.country.br.dlg.BaseDialog

interface OnDialoglistener {
    fun onDialogResult(dlg: BaseDialog, nRes: Int, nParam: Int)
}
