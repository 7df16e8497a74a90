/*
 * Collects file and bitmap helpers: Gallery, Icon and Temp folders under filesDir, an app-titled
 * folder on external storage, HTTP downloads to memory or disk, bitmap decoding, scaling, corner
 * rounding and JPEG saving, and reading the first entry of a zip file. Several methods catch their
 * own exceptions and report failure as null, false or an empty string instead of throwing. The
 * path getters call mkdirs each time, so a returned folder can be written to at once.
 * resizeXwBitmap goes through getResizedBitmap, which recycles its input, so callers must keep
 * only the returned bitmap.
 */
package com.veldeto.country.br.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.veldeto.country.br.R
import com.veldeto.country.br.listener.OnDownloadListener
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipInputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ComFile {
    fun deleteChildFileFromDir(strDirPath: String) {
        val parent = File(strDirPath)
        if (parent.isDirectory) {
            // listFiles gives null when the directory cannot be read, and then nothing is deleted.
            val files = parent.listFiles() ?: return
            for (file in files) {
                // Only direct children are removed; File.delete fails on a subdirectory that still
                // has contents, and the result is not checked, so such entries remain.
                file.delete()
            }
        }
    }

    fun deleteFile(strPath: String) {
        try {
            val file = File(strPath)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            print("Error")
        }
    }

    /**
     * Hands the work to ComFileDownloadPictureClosure on a new CoroutineScope backed by
     * Dispatchers.IO and returns at once; the outcome reaches the caller only through listener.
     */
    fun downloadPicture(context: Context, strHttpPhotoUrl: String, listener: OnDownloadListener?) {
        val weakContext = WeakReference(context)

        CoroutineScope(Dispatchers.IO).launch(
            block = ComFileDownloadPictureClosure(weakContext, strHttpPhotoUrl, context, listener)
        )
    }

    /**
     * Decodes the image straight from the response stream; returns null if the connection fails or
     * BitmapFactory cannot decode the data.
     */
    fun getBitmapFromHttp(strUrl: String): Bitmap? {
        var httpURLConnection: HttpURLConnection? = null
        var bitmap: Bitmap? = null

        try {
            val url = URL(strUrl)
            httpURLConnection = url.openConnection() as HttpURLConnection
            httpURLConnection.doInput = true
            httpURLConnection.connect()

            val inputStream = httpURLConnection.inputStream
            bitmap = BitmapFactory.decodeStream(inputStream)

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on both the success and the failure path, after decoding has consumed the
            // stream.
            httpURLConnection?.disconnect()
        }

        return bitmap
    }

    fun getBitmapFromStorage(context: Context, strUrl: String): Bitmap? {
        var bitmap: Bitmap? = null
        // ImageDecoder exists from API level 28; older devices use the MediaStore call, whose
        // errors are caught here and leave the result null.
        if (Build.VERSION.SDK_INT < 28) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(
                    context.contentResolver, Uri.parse(strUrl)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val source = ImageDecoder.createSource(
                context.contentResolver, Uri.parse(strUrl)
            )
            bitmap = ImageDecoder.decodeBitmap(source)
        }

        return bitmap
    }

    /**
     * Writes the bitmap as full-quality JPEG to Gallery/<name>.jpg, replacing any file of that
     * name; returns null if writing throws.
     */
    fun getBitmapToFile(context: Context, bitmap: Bitmap, name: String): File? {
        val file = File(getGalleryFileDir(context), "$name.jpg")

        try {
            val out: OutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            return file
        } catch (e: Exception) {
            Log.e(ComFile::class.java.simpleName, "Error writing bitmap", e)
            return null
        }
    }

    fun getFileNameFromUrl(strUrl: String): String {
        val nSlashIdx: Int = strUrl.lastIndexOf('/')
        if (nSlashIdx < 0) return ""

        return strUrl.substring(nSlashIdx + 1, strUrl.length)
    }

    /**
     * The Gallery subfolder of filesDir, made here if it is missing.
     */
    fun getGalleryFileDir(context: Context): String {
        val fileDir = context.filesDir
        val strPath = "${fileDir.path}/Gallery"

        // mkdirs also creates missing parents and does nothing when the folder already exists.
        File(strPath).mkdirs()

        return strPath
    }

    private fun getIconFileDir(context: Context): String {
        val fileDir = context.filesDir
        val strPath = "${fileDir.path}/Icon"

        File(strPath).mkdirs()

        return strPath
    }

    /**
     * Builds the path only; the file itself is neither created nor checked.
     */
    fun getIconFilePath(context: Context, strFName: String): String {
        return "${getIconFileDir(context)}/$strFName"
    }

    /**
     * Scales x and y by separate factors, so the aspect ratio follows newWidth and newHeight; e.g.
     * 1000x500 to 200x100 uses 0.2 for both axes.
     */
    fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        val resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
        // The source is recycled, so bm must not be drawn or reused after this returns.
        bm.recycle()

        return resizedBitmap
    }

    /**
     * Paints a rounded rectangle of radius nPx as a mask and then draws the source through it, so
     * corners outside the rounded shape stay transparent in the ARGB_8888 output.
     */
    fun getRoundedCornerBitmap(bitmap: Bitmap, nPx: Int): Bitmap? {
        val output = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)

        val color = -0xbdbdbe
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        val roundPx = nPx.toFloat()

        paint.isAntiAlias = true
        // Clears the canvas to fully transparent so everything outside the mask has zero alpha.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = color
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint)

        // SRC_IN keeps source pixels only where the mask was painted, so the mask's color never
        // shows in the result.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)

        return output
    }

    fun getTempFilePath(context: Context, strFName: String): String {
        return "${getTempFileDir(context)}/$strFName"
    }

    private fun getTempFileDir(context: Context): String {
        val fileDir = context.filesDir
        val strPath = "${fileDir.path}/Temp"

        File(strPath).mkdirs()

        return strPath
    }

    /**
     * Streams the URL to strLocalPath in 4 KB chunks and returns true when at least Content-Length
     * bytes arrived.
     */
    fun httpDownloadFile(strUrl: String, strLocalPath: String): Boolean {
        var bSuccess = false
        try {
            val input: InputStream
            val output: FileOutputStream

            var strUrlEdit = strUrl
            // Only spaces are percent-encoded; every other character goes to URL as given.
            strUrlEdit = strUrlEdit.replace(" ".toRegex(), "%20")

            val connect: HttpURLConnection
            val url = URL(strUrlEdit)
            connect = url.openConnection() as HttpURLConnection
            connect.connect()

            // contentLength is -1 when the server sends no length, and then any byte count passes
            // the final check.
            val fileLen: Int = connect.contentLength
            input = connect.inputStream
            output = FileOutputStream(strLocalPath)

            var nReadSize = 0
            var total = 0
            val data = ByteArray(4096)
            // read returns -1 at end of stream, which ends the loop.
            while (input.read(data).also { nReadSize = it } >= 0) {
                output.write(data, 0, nReadSize)
                total += nReadSize
            }

            output.flush()
            output.close()
            input.close()

            // e.g. 10,000 bytes received with Content-Length 10000 gives true; an exception
            // anywhere leaves the default false.
            bSuccess = total >= fileLen
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("XwNet", "download exception : " + e.message)
        }

        return bSuccess
    }

    fun isFileExist(strFile: String): Boolean {
        val file = File(strFile)

        return file.exists()
    }

    /**
     * Compares whole kilobytes against nMbyte megabytes; with nMbyte 2 the limit is 2048 KB, and
     * because the division truncates, a file of 2,098,175 bytes still passes. A null file counts
     * as over the limit.
     */
    fun isLimitSize(f: File?, nMbyte: Int): Boolean {
        if (f == null) return false

        return (f.length() / 1024) <= (nMbyte * 1024)
    }

    /**
     * Uses mkdir, which does not create missing parents, unlike the mkdirs in getGalleryFileDir.
     */
    fun makeGalleryDir(context: Context) {
        val path = context.filesDir.path + "/Gallery"
        val file = File(path)
        if (!file.isDirectory) {
            file.mkdir()
        }
    }

    fun makeIconDir(context: Context) {
        val path = context.filesDir.path + "/Icon"
        val file = File(path)
        if (!file.isDirectory) {
            file.mkdir()
        }
    }

    fun makeMyAppFolder(context: Context): String {
        // Folder named after the app title on external storage; empty string if it cannot be created
        val file = File(
            Environment.getExternalStorageDirectory(),
            context.resources.getString(R.string.app_title)
        )
        if (!file.exists()) {
            if (file.mkdirs()) {
                return file.absolutePath
            }
        } else {
            return file.absolutePath
        }

        // Reached only when the folder was missing and mkdirs failed;
        // ComFileDownloadPictureClosure1x1 treats this empty value as failure.
        return ""
    }

    fun makeTempDir(context: Context) {
        val path = context.filesDir.path + "/Temp"
        val file = File(path)
        if (!file.isDirectory) {
            file.mkdir()
        }
    }

    /**
     * Returns the bitmap unchanged when its width is at most nSize, even if its height is larger;
     * otherwise the longer side becomes nSize and the other shrinks by the same percentage.
     */
    fun resizeXwBitmap(bitmap: Bitmap?, nSize: Int): Bitmap? {
        if (bitmap == null) return null

        try {
            val nWidth = bitmap.width
            val nHeight = bitmap.height
            if (nWidth <= nSize) return bitmap

            var resizedBitmap: Bitmap? = null
            if (nWidth >= nHeight) {
                // e.g. 1000x500 with nSize 200: the ratio is 80, so the height becomes 500 - 400 =
                // 100 and the result is 200x100.
                val nRatio = (nWidth - nSize) / nWidth.toDouble() * 100
                val nNewHeight = nHeight - (nHeight * nRatio * 0.01).roundToInt()
                resizedBitmap = getResizedBitmap(bitmap, nSize, nNewHeight)
            } else {
                // e.g. 300x900 with nSize 200: the ratio is about 77.78, so the width becomes 300
                // - 233 = 67 and the result is 67x200.
                val nRatio = (nHeight - nSize) / nHeight.toDouble() * 100
                val nNewWidth = nWidth - (nWidth * nRatio * 0.01).roundToInt()
                resizedBitmap = getResizedBitmap(bitmap, nNewWidth, nSize)
            }

            return resizedBitmap
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Returns false for a null bitmap or when creating, opening or writing the file throws.
     */
    fun saveBitmapToFileCache(bitmap: Bitmap?, strFilePath: String): Boolean {
        if (bitmap == null) {
            return false
        }

        val fileCache = File(strFilePath)

        var out: OutputStream? = null
        try {
            // createNewFile does nothing when the file exists, and FileOutputStream then truncates
            // it, so an existing file is overwritten.
            fileCache.createNewFile()
            out = FileOutputStream(fileCache)

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                if (out != null) {
                    out.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return true
    }

    /**
     * Decodes the first zip entry as UTF-8 text; an empty archive, a missing file or any read
     * error gives "".
     */
    fun unZipToString(strLocalPath: String): String {
        try {
            val fis = FileInputStream(strLocalPath)
            val zis = ZipInputStream(fis)

            val sb = StringBuffer()
            val buf = CharArray(1024)

            val entry = zis.nextEntry // Only first entry
            if (entry == null) {
                return ""
            }

            val br = BufferedReader(InputStreamReader(zis, "utf-8"))
            while (true) {
                val nReadSize = br.read(buf)
                // read returns -1 at the end of the current entry, so later entries are never
                // read.
                if (nReadSize <= 0) {
                    break
                }
                sb.append(buf, 0, nReadSize)
            }
            br.close()

            return sb.toString()
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Uses MediaStore on every API level; a null uri or any decoding error yields null.
     */
    fun getBitmapFromStorage(context: Context, uri: Uri?): Bitmap? {
        if (uri == null) {
            return null
        }

        var bitmap: Bitmap? = null
        try {
            bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bitmap
    }


}
