package com.privania.xwloglib

import android.content.Context
import android.util.Log
import java.io.File

/**
 * The ad layer's logger: logcat, and with initXwLog(..., true) also a file under the app's files.
 */
object XwLog {
    private var m_file: File? = null

    fun initXwLog(context: Context, strDir: String, strFile: String, bFileLog: Boolean) {
        m_file = if (bFileLog) File(File(context.filesDir, strDir).apply { mkdirs() }, strFile) else null
    }

    fun v(tag: String, msg: String) {
        Log.v(tag, msg)
        write("V", tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
        write("E", tag, msg)
    }

    @Synchronized
    private fun write(level: String, tag: String, msg: String) {
        m_file?.appendText("$level/$tag: $msg\n")
    }
}
