/*
 * Reports whether a download succeeded, with an error message string.
 */
package com.veldeto.country.br.listener

interface OnDownloadListener {
    fun onDownloadResultListener(bSuccess: Boolean, strErrorMsg: String)
}
