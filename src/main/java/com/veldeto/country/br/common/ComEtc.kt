/*
 * Groups stateless helpers used across the app: network checks, date and time strings, unit and
 * resource lookups, input validation, ad code mapping, viewer count formatting, and launchers for
 * share, browser, store, wallpaper, toast and dialog actions. Most helpers take a Context and act
 * at once, without keeping state between calls. checkNetwork builds on isWifiConnected and
 * isNetworkConnected and reports failures through showMyToast. Many helpers catch exceptions and
 * return false, 0 or the input, so callers get a fallback value rather than an exception.
 */
package com.veldeto.country.br.common

import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.Toast

import com.veldeto.country.br.R
import com.veldeto.country.br.component.activity.RadioPlayActivity
import com.veldeto.country.br.component.activity.StartActivity
import com.veldeto.country.br.component.service.AppService
import com.veldeto.country.br.data.db.DaoPlayInfo
import com.veldeto.country.br.global.AppConfig
import com.veldeto.country.br.shared.AdPrefs
import com.veldeto.country.br.shared.AppPrefs

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

import okhttp3.MediaType
import okhttp3.RequestBody

object ComEtc {
    /**
     * Wi-Fi always passes. A mobile-only link passes only when the LTE play preference is on, and
     * otherwise shows the no Wi-Fi toast. With no link at all it shows the no network toast. Each
     * false result has already told the user why.
     */
    fun checkNetwork(context: Context): Boolean {
        val bUseLTEPlay = AppPrefs.readUseLTEPlay(context)
        if (isWifiConnected(context)) {
            return true
        } else {
            if (isNetworkConnected(context)) {
                if (bUseLTEPlay) {
                    return true
                } else {
                    showMyToast(context, R.string.no_connected_wifi)
                    return false
                }
            }
            showMyToast(context, R.string.no_connected_network)
            return false
        }
    }

    /**
     * Returns false as soon as the dialog is shown and does not wait for the user's choice, so
     * callers must not expect YouTube to be installed after a false result. The dialog cannot be
     * cancelled, so the user has to press one of its two buttons.
     */
    fun checkYoutube(context: Context): Boolean {
        if (isPackageInstalled(context, "com.google.android.youtube")) {
            return true
        }
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setMessage(R.string.youtube_install)
        alertDialogBuilder.setTitle(context.resources.getString(R.string.youtube_download_title))
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(context.resources.getString(R.string.button_install)) { dialog, _ ->
            dialog.dismiss()
            val strUrl = "market://details?id=com.google.android.youtube"
            ComDrawer.openMarketUrl(context, strUrl)
        }
        alertDialogBuilder.setNegativeButton(context.resources.getString(R.string.button_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
        return false
    }

    /**
     * Parses as GMT and reformats in the device's default time zone as "MM.dd.yyyy", keeping only the
     * date part. Null or empty input gives "". Malformed text throws ParseException from parse,
     * which is not caught here.
     */
    fun convertGMTDateToLocal(strGMT: String?): String {
        if (strGMT.isNullOrEmpty())
            return ""
        val sdf0 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf0.timeZone = TimeZone.getTimeZone("GMT")
        val strDate = sdf0.parse(strGMT)
        return if (strDate != null) {
            val now = strDate.time
            val datePatter = "MM.dd.yyyy"
            val sdf1 = SimpleDateFormat(datePatter, Locale.getDefault())
            sdf1.format(Date(now))
        } else {
            ""
        }
    }

    /**
     * Current device-local time in the same yyyy-MM-dd HH:mm:ss layout that convertGMTDateToLocal
     * parses.
     */
    fun getCreateTime(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(Calendar.getInstance().time)
    }

    /**
     * getDimension returns pixels as a float, and the fraction is dropped. An unknown id gives 0
     * instead of throwing.
     */
    fun getDimenssions(context: Context, dimensId: Int): Int {
        return try {
            context.resources.getDimension(dimensId).toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Current time formatted in GMT with the yyyy-MM-dd HH:mm:ss layout.
     */
    @Throws(ParseException::class)
    fun getGMTDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        return sdf.format(sdf.parse(sdf.format(Date())))
    }

    /**
     * Truncates rather than rounds: 10 dp at density 2.75 gives 27.5, which becomes 27 px.
     */
    fun getPxFromDp(context: Context, dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    /**
     * Draws each character from 10 digits and 26 lowercase letters. A length of 0 gives an empty
     * string, and a negative length throws when the StringBuilder is created.
     */
    fun getRandomString(nLength: Int): String {
        val rnd = Random()
        val chars = "0123456789qwertyuiopasdfghjklzxcvbnm"
        val sb = StringBuilder(nLength)
        for (i in 0 until nLength)
            sb.append(chars[rnd.nextInt(chars.length)])
        return sb.toString()
    }

    /**
     * Wraps a plain string as an okhttp3 body with the text/plain media type.
     */
    fun getRequestParam(strParam: String): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain"), strParam)
    }

    fun isCheckDarkMode(context: Context) {
        val currentNightMode = context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_YES -> { /* Night mode is active, we're using dark theme */
            }
            Configuration.UI_MODE_NIGHT_NO -> { /* Night mode is not active, we're using the light theme */
            }
            else -> {
            }
        }
    }

    /**
     * Runs its body only on the first launch. It sets the flag first and stores the current time
     * as the last review popup time, so the review timer counts from the first run.
     */
    fun isCheckFirstAppRun(context: Context) {
        if (AdPrefs.readFirstExecute(context).not()) {
            AdPrefs.writeFirstExecute(context, true)
            AppPrefs.writeLastReviewPopupTime(context, ComTime.getCurrentTime())
        }
    }

    /**
     * getResourceName throws for an id that does not exist, and that case is caught and turned
     * into false.
     */
    fun isCheckResourceId(context: Context, resId: Int): Boolean {
        return try {
            val strName = context.resources.getResourceName(resId)
            strName != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A String counts as empty when, after trimming every character up to and including space,
     * nothing is left. Maps, Lists and arrays are empty when they have no elements. Any other
     * non-null type, such as a Set or a number, is never treated as empty.
     */
    fun isEmpty(strData: Any?): Boolean {
        if (null == strData)
            return true
        if (strData is String) {
            if (strData.trim { it <= ' ' }.isEmpty())
                return true
        }
        if (strData is Map<*, *>)
            return strData.isEmpty()
        if (strData is List<*>)
            return strData.isEmpty()
        if (strData is Array<*>)
            return strData.isEmpty()
        return false
    }

    /**
     * Reads the per-type NetworkInfo for Wi-Fi and mobile. Either one being connected gives true,
     * and a missing info object or any exception gives false.
     */
    fun isNetworkConnected(context: Context): Boolean {
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            val mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            if (wifi?.isConnected == true || mobile?.isConnected == true)
                return true
        } catch (_: Exception) { }
        return false
    }

    /**
     * getPackageInfo throws when the package is absent, so the catch is the usual not-installed
     * path.
     */
    fun isPackageInstalled(context: Context, strPackage: String): Boolean {
        val pm = context.packageManager
        val app_installed = try {
            pm.getPackageInfo(strPackage, 0)
        } catch (e: Exception) {
            return false
        }
        return app_installed != null
    }

    /**
     * Returns 2 only when the pending extra exists and equals RadioPlayActivity.TAG. A missing
     * extra or any other value gives 1.
     */
    fun isPendingCheck(intent: Intent): Int {
        if (intent.hasExtra(StartActivity.PENDING_RADIO_EXTRA)) {
            val tagExtra = intent.getStringExtra(StartActivity.PENDING_RADIO_EXTRA)
            if (tagExtra == RadioPlayActivity.TAG) {
                return 2
            }
        }
        return 1
    }

    /**
     * The * quantifier lets an empty nickname match, so callers must check the length themselves.
     */
    fun isValidNickname(strNickname: String): Boolean {
        val p : Pattern = Pattern.compile("^[0-9a-zA-Z]*$")
        val m : Matcher = p.matcher(strNickname)
        return m.matches()
    }

    /**
     * Same pattern as isValidNickname with extra Unicode ranges allowed. An empty string also
     * matches.
     */
    fun isValidNicknameVerJapn(strNickname: String): Boolean {
        val p : Pattern = Pattern.compile("^[a-zA-Z0-9\u3041-\u3094\u30a1-\u30f4\u30fc\u3005\u3006\u3024\u4e00-\u9fa5]*$")
        val m : Matcher = p.matcher(strNickname)
        return m.matches()
    }

    /**
     * Same pattern again with its own Unicode ranges. An empty string matches here too.
     */
    fun isValidNicknameVerKorea(strNickname: String): Boolean {
        val p : Pattern = Pattern.compile("^[\u3131-\u314e\uac00-\ud787\u3131-\u314e\u314f-\u31630-9a-zA-Z]*$")
        val m : Matcher = p.matcher(strNickname)
        return m.matches()
    }

    fun isWifiConnected(context: Context): Boolean {
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val mInternetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) ?: return false
            if (mInternetInfo.isConnected)
                return true
        } catch (_: Exception) { }
        return false
    }

    /**
     * The token is the ComEncrypt output of the package name joined with the given key. It has
     * spaces stripped and is URL-encoded before being added as a query parameter. An empty token
     * or any exception gives false, so no chooser appears.
     */
    fun openSharePicture(context: Context, strWkey: String): Boolean {
        try {
            var str = ComEncrypt.encodeText("RDOBR@$strWkey@${context.packageName}")
            str = str.replace(" ", "")
            str = Uri.encode(str)
            if (str.isEmpty())
                return false

            val intent = Intent(Intent.ACTION_SEND)
            val struri = "${AppConfig.URL_HOME}link.php?token=${str}"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.app_title))
            intent.putExtra(Intent.EXTRA_TITLE, context.resources.getString(R.string.app_title))
            intent.putExtra(Intent.EXTRA_TEXT, struri)
            context.startActivity(Intent.createChooser(intent, context.resources.getString(R.string.share_chooser)))
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows a non-Activity context to start the viewer. A malformed URL or
     * no matching app ends in the catch and gives false.
     */
    fun openUrl(context: Context, strUrl: String): Boolean {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(strUrl))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Matching ignores case. "NO" and any unknown code both give 1, and "MX" is the only code
     * mapped to 99.
     */
    fun parseAdTypeString(strType: String): Int {
        if (strType.equals("AM", true))
            return 2
        if (strType.equals("ST", true))
            return 3
        if (strType.equals("IN", true))
            return 4
        if (strType.equals("UT", true))
            return 5
        if (strType.equals("MX", true))
            return 99
        if (strType.equals("AN", true))
            return 6
        if (strType.equals("AF", true))
            return 7
        if (strType.equals("CA", true))
            return 8
        if (strType.equals("FA", true))
            return 9
        if (strType.equals("NO", true))
            return 1
        if (strType.equals("ZS", true))
            return 10
        return 1
    }

    /**
     * Codes 1, 3, 4 and 5 have their own colon-separated pairs. Code 2 and every other value fall
     * through to "320:100".
     */
    fun parseAdsSizeType(nType: Int): String {
        return when (nType) {
            1 -> "320:50"
            5 -> "100:100"
            3 -> "300:250"
            4 -> "250:250"
            else -> "320:100"
        }
    }

    /**
     * Values under 1000, including negatives, are returned as plain numbers. Otherwise the
     * thousands and one truncated tenth are shown: 1234 gives 1 and then (1234 % 1000) / 100 = 2,
     * so "1.2k", and 25000 gives "25.0k". Text that is not a number is returned as it was passed
     * in.
     */
    fun parseViwerCount(strCount: String): String {
        try {
            val count = Integer.parseInt(strCount)
            return if (count < 1000) {
                count.toString()
            } else {
                var nInt = count / 1000
                val strInt = nInt.toString()
                nInt = (count % (nInt * 1000)) / 100
                "${strInt}.${nInt}k"
            }
        } catch (_: Exception) { }
        return strCount
    }

    /**
     * Asks the media scanner to index one file. No MIME type or completion callback is given, so
     * the call returns before scanning ends.
     */
    fun scanFile(context: Context, strFilePath: String) {
        MediaScannerConnection.scanFile(context, arrayOf(strFilePath), null, null)
    }

    /**
     * Sends the hit first and then stores the current time as the send time for nAppLinkId. The
     * stored time is updated even if the service request later fails.
     */
    fun sendLiveHit(context: Context, nAct: Int, nAppLinkId: Int, linkId: Int, nSet: Int) {
        AppService.sendLiveHit(context, nAct, nAppLinkId, linkId, nSet)
        DaoPlayInfo.setSendTime(context, nAppLinkId, ComTime.getCurrentTime())
    }

    /**
     * Any exception from setBitmap, such as an I/O or permission error, gives false.
     */
    fun setWallpaper(context: Context, bitmap: Bitmap): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(context)
        try {
            wallpaperManager.setBitmap(bitmap)
            return true
        } catch (_: Exception) { }
        return false
    }

    /**
     * The title is skipped when null or empty. No buttons are added, so the user closes the dialog
     * by cancelling it.
     */
    fun showAlertDialog(context: Context, strTitle: String?, strMessage: String) {
        val builder = AlertDialog.Builder(context)
        if (!strTitle.isNullOrEmpty())
            builder.setTitle(strTitle)
        builder.setMessage(strMessage)
        builder.show()
    }

    /**
     * Uses the application context, so the toast does not depend on the caller's activity staying
     * alive.
     */
    fun showMyToast(context: Context, strRes: String) {
        Toast.makeText(context.applicationContext, strRes, Toast.LENGTH_SHORT).show()
    }

    fun showMyToast(context: Context, nRes: Int) {
        Toast.makeText(context.applicationContext, context.resources.getString(nRes), Toast.LENGTH_SHORT).show()
    }
}
