/*
 * Final download step: asks the media scanner to index the saved file, then reports the shared
 * success flag and message to the listener. Earlier steps fill these references, and file must
 * hold a value before this runs.
 */
package com.veldeto.country.br.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.veldeto.country.br.listener.OnDownloadListener
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Announces the saved file to the media scanner and reports the result to the listener
internal class ComFileDownloadPictureClosure1x2(
    private val file: AtomicReference<File?>,
    private val context: Context,
    private val listener: OnDownloadListener?,
    private val success: AtomicReference<Boolean?>,
    private val message: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        mediaScanIntent.setData(Uri.fromFile(file.get()!!))
        context.sendBroadcast(mediaScanIntent)

        // An unset success counts as failure, and a missing message is sent as "".
        listener?.onDownloadResultListener(success.get() == true, message.get() ?: "")
    }
}
