package com.veldeto.country.br.common

import android.content.Context
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Resolves the app folder; if it cannot be obtained, marks the download as failed with a message
internal class ComFileDownloadPictureClosure1x1(
    private val appFolderPath: AtomicReference<String?>,
    private val context: Context,
    private val success: AtomicReference<Boolean?>,
    private val message: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null path is not treated as a failure. Only an empty string from makeMyAppFolder sets
     * success to false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        appFolderPath.set(ComFile.makeMyAppFolder(context))
        if (appFolderPath.get()?.isEmpty() == true) {
            success.set(false)
            message.set("앱 폴더 경로를 얻어 올 수 없습니다.")
        }
    }
}
