package com.veldeto.country.br.listener

/**
 * Forwards a permission request result: request code, permissions and grant results.
 */
interface OnRequestPermissionListener {
    fun onRequestPermissionListener(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}
