package com.veldeto.country.br.common

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build

/**
 * Device and app facts sent with every request.
 */
object ComApp {
    fun getAppVersionNo(context: Context): Int {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            0
        }
    }

    fun getMacAddr(context: Context): String {
        return try {
            val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifi.connectionInfo?.macAddress ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getLanguageCode(context: Context): String = context.resources.configuration.locales[0].language

    fun getCountryCode(context: Context): String = context.resources.configuration.locales[0].country

    fun getAndroidVersionCode(): Int = Build.VERSION.SDK_INT

    fun getPhoneModel(): String = Build.MODEL ?: ""
}
