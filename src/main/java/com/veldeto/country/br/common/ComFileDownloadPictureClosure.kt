package com.veldeto.country.br.common

import android.content.Context
import android.graphics.Bitmap
import com.veldeto.country.br.listener.OnDownloadListener
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Downloads the picture into the app folder, then reports the result on the main thread
internal class ComFileDownloadPictureClosure(
    private val weakContext: WeakReference<Context>,
    private val strHttpPhotoUrl: String,
    private val context: Context,
    private val listener: OnDownloadListener?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val appFolderPath = AtomicReference<String?>()
        val success = AtomicReference<Boolean?>(true)
        val message = AtomicReference<String?>("")
        val file = AtomicReference<File?>()

        withContext(Dispatchers.Main, ComFileDownloadPictureClosure1x1(appFolderPath, context, success, message))
        if (success.get() == true) {
            val bitmap = ComFile.getBitmapFromHttp(strHttpPhotoUrl)
            if (bitmap == null) {
                success.set(false)
                message.set("")
            } else {
                file.set(File(appFolderPath.get(), "${ComTime.getCurrentTime()}.jpg"))
                FileOutputStream(file.get()).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }
        }
        val ctx = weakContext.get() ?: return
        if (file.get() == null) file.set(File(appFolderPath.get() ?: ""))
        withContext(Dispatchers.Main, ComFileDownloadPictureClosure1x2(file, ctx, listener, success, message))
    }
}
