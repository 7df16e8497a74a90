/*
 * Stores and retrieves ad-related settings in one private SharedPreferences file named by
 * AD_CONFIG. Each specific accessor binds a fixed key and default, then delegates to the generic
 * read or write helpers. Those helpers open the preferences file on every call, and the writers
 * commit synchronously. String ad keys are read back through ComEncrypt.decodeText when non-empty,
 * but their write methods store the value exactly as received; only writeEncGoogleAid encodes
 * before storing. A key must always be written and read with the same type, because
 * SharedPreferences throws ClassCastException on a type mismatch.
 */
package com.veldeto.country.br.shared

import android.content.Context

import com.veldeto.country.br.common.ComEncrypt

/**
 * Holds no state other than the file name, so every call goes straight to storage and any Context
 * of the same app sees the same values.
 */
object AdPrefs {

    /**
     * Shared by every specific accessor below; changing it makes all previously stored settings
     * unreachable, since they live in the file with the old name.
     */
    private val AD_CONFIG = "CONFIG"

    fun readAdRunTime(context: Context): Int {
        // Yields 0 until writeAdRunTime has stored a value.
        return readIntValue(context, AD_CONFIG, "AdRunTime", 0)
    }

    fun readAdType(context: Context): Int {
        return readIntValue(context, AD_CONFIG, "AdType", 1)
    }

    fun readAdsETCBannerKey(context: Context): String {
        val strValue = readStringValue(context, AD_CONFIG, "PrefAmBan2", "")
        // An absent key yields the empty default, which is returned as-is so decodeText only ever
        // receives stored text; each read*Key method below repeats this pattern with its own key.
        return if (strValue!!.isNotEmpty()) {
            ComEncrypt.decodeText(strValue)
        } else strValue
    }

    fun readAdsETCNativeKey(context: Context): String {
        val strValue = readStringValue(context, AD_CONFIG, "PrefAmPlayNat1", "")
        return if (strValue!!.isNotEmpty()) {
            ComEncrypt.decodeText(strValue)
        } else strValue
    }

    fun readAdsETCPopupKey(context: Context): String {
        val strValue = readStringValue(context, AD_CONFIG, "PrefAmPop2", "")
        return if (strValue!!.isNotEmpty()) {
            ComEncrypt.decodeText(strValue)
        } else strValue
    }

    fun readAdsExitNativeKey(context: Context): String {
        val strValue = readStringValue(context, AD_CONFIG, "PrefAmPlayNat2", "")
        return if (strValue!!.isNotEmpty()) {
            ComEncrypt.decodeText(strValue)
        } else strValue
    }

    fun readAdsID(context: Context): String {
        val strValue = readStringValue(context, AD_CONFIG, "PrefSpId", "")
        return if (strValue!!.isNotEmpty()) {
            ComEncrypt.decodeText(strValue)
        } else strValue
    }

    fun readAdsListKey(context: Context): String {
        val strValue = readStringValue(context, AD_CONFIG, "PrefAmPlayNat3", "")
        return if (strValue!!.isNotEmpty()) {
            ComEncrypt.decodeText(strValue)
        } else strValue
    }

    fun readAdsMainBannerKey(context: Context): String {
        val strValue = readStringValue(context, AD_CONFIG, "PrefAmBan1", "")
        return if (strValue!!.isNotEmpty()) {
            ComEncrypt.decodeText(strValue)
        } else strValue
    }

    fun readAdsStartPopupKey(context: Context): String {
        val strValue = readStringValue(context, AD_CONFIG, "PrefAmPop1", "")
        return if (strValue!!.isNotEmpty()) {
            ComEncrypt.decodeText(strValue)
        } else strValue
    }

    /**
     * Returns the caller's value argument when strKey has never been written in the file strName.
     */
    fun readBooleanValue(context: Context, strName: String, strKey: String, value: Boolean): Boolean {
        val pref = context.getSharedPreferences(strName, Context.MODE_PRIVATE)
        return pref.getBoolean(strKey, value)
    }

    fun readDenyUnityPermissionCount(context: Context): Int {
        return readIntValue(context, AD_CONFIG, "DenyUnitPermissionCount", 0)
    }

    /**
     * Returns the stored text without decoding it, so the result is the ComEncrypt.encodeText form
     * written by writeEncGoogleAid, or empty if nothing was written.
     */
    fun readEncGoogleAid(context: Context): String? {
        return readStringValue(context, AD_CONFIG, "GoogleAid", "")
    }

    fun readFirstExecute(context: Context): Boolean {
        return readBooleanValue(context, AD_CONFIG, "FirstLogin", false)
    }

    /**
     * Generic int reader; nDefValue is returned only when the key is absent, not when zero was
     * stored.
     */
    fun readIntValue(context: Context, strName: String, strKey: String, nDefValue: Int): Int {
        val pref = context.getSharedPreferences(strName, Context.MODE_PRIVATE)
        return pref.getInt(strKey, nDefValue)
    }

    fun readLastPopupTime(context: Context): Long {
        // Returns 0 until a popup time has been recorded.
        return readLongValue(context, AD_CONFIG, "LastPlayPopupTime", 0)
    }

    fun readLongValue(context: Context, strName: String, strKey: String, value: Long): Long {
        val pref = context.getSharedPreferences(strName, Context.MODE_PRIVATE)
        return pref.getLong(strKey, value)
    }

    fun readPopupAdInterval(context: Context): Int {
        // Returns 600000 when no interval has been written.
        return readIntValue(context, AD_CONFIG, "PAdInterval", 600000)
    }

    fun readRunMode(context: Context): Int {
        return readIntValue(context, AD_CONFIG, "RMode", 1)
    }

    /**
     * The result type is nullable because getString's signature allows null; callers here handle
     * that with !! or with an elvis fallback.
     */
    fun readStringValue(context: Context, strName: String, strKey: String, strDefValue: String): String? {
        val pref = context.getSharedPreferences(strName, Context.MODE_PRIVATE)
        return pref.getString(strKey, strDefValue)
    }

    fun readXwAdsKey(context: Context): String {
        // Unlike the read*Key methods, this value is not decoded, and a null result becomes an
        // empty string.
        return readStringValue(context, AD_CONFIG, "XwAdsKey", "") ?: ""
    }

    fun writeAdRunTime(context: Context, value: Int) {
        writeIntValue(context, AD_CONFIG, "AdRunTime", value)
    }

    fun writeAdType(context: Context, value: Int) {
        writeIntValue(context, AD_CONFIG, "AdType", value)
    }

    fun writeAdsETCBannerKey(context: Context, value: String) {
        writeStringValue(context, AD_CONFIG, "PrefAmBan2", value)
    }

    fun writeAdsETCNativeKey(context: Context, value: String) {
        writeStringValue(context, AD_CONFIG, "PrefAmPlayNat1", value)
    }

    fun writeAdsETCPopupKey(context: Context, value: String) {
        writeStringValue(context, AD_CONFIG, "PrefAmPop2", value)
    }

    /**
     * Writes the key that readAdsExitNativeKey reads, even though the spelling of this method's
     * name differs from the reader's.
     */
    fun writeAdsExitNaitveKey(context: Context, value: String) {
        writeStringValue(context, AD_CONFIG, "PrefAmPlayNat2", value)
    }

    fun writeAdsID(context: Context, value: String) {
        writeStringValue(context, AD_CONFIG, "PrefSpId", value)
    }

    fun writeAdsListKey(context: Context, value: String) {
        writeStringValue(context, AD_CONFIG, "PrefAmPlayNat3", value)
    }

    fun writeAdsMainBannerKey(context: Context, value: String) {
        writeStringValue(context, AD_CONFIG, "PrefAmBan1", value)
    }

    fun writeAdsStartPopupKey(context: Context, value: String) {
        writeStringValue(context, AD_CONFIG, "PrefAmPop1", value)
    }

    /**
     * commit blocks the calling thread until the change is written, unlike apply; the other
     * generic writers behave the same way.
     */
    fun writeBooleanValue(context: Context, strName: String, strKey: String, value: Boolean) {
        val pref = context.getSharedPreferences(strName, Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putBoolean(strKey, value)
        edit.commit()
    }

    fun writeDenyUnityPermissionCount(context: Context, value: Int) {
        writeIntValue(context, AD_CONFIG, "DenyUnitPermissionCount", value)
    }

    fun writeEncGoogleAid(context: Context, value: String) {
        // Encoding happens here rather than on read, which is why readEncGoogleAid returns the
        // encoded text.
        val strValue = ComEncrypt.encodeText(value)
        writeStringValue(context, AD_CONFIG, "GoogleAid", strValue)
    }

    fun writeFirstExecute(context: Context, value: Boolean) {
        writeBooleanValue(context, AD_CONFIG, "FirstLogin", value)
    }

    /**
     * Generic int writer used by the run time, ad type, permission count, interval and run mode
     * setters; the stored value replaces any earlier one.
     */
    fun writeIntValue(context: Context, strName: String, strKey: String, nValue: Int) {
        val pref = context.getSharedPreferences(strName, Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putInt(strKey, nValue)
        edit.commit()
    }

    fun writeLastPopupTime(context: Context, value: Long) {
        writeLongValue(context, AD_CONFIG, "LastPlayPopupTime", value)
    }

    fun writeLongValue(context: Context, strName: String, strKey: String, value: Long) {
        val pref = context.getSharedPreferences(strName, Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putLong(strKey, value)
        // Persists the long synchronously, so a following readLastPopupTime returns it.
        edit.commit()
    }

    fun writePopupAdInterval(context: Context, value: Int) {
        writeIntValue(context, AD_CONFIG, "PAdInterval", value)
    }

    fun writeRunMode(context: Context, value: Int) {
        writeIntValue(context, AD_CONFIG, "RMode", value)
    }

    /**
     * Storing an empty string makes the matching read*Key method return empty without calling
     * decodeText.
     */
    fun writeStringValue(context: Context, strName: String, strKey: String, strValue: String) {
        val pref = context.getSharedPreferences(strName, Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString(strKey, strValue)
        edit.commit()
    }

    fun writeXwAdsKey(context: Context, value: String) {
        writeStringValue(context, AD_CONFIG, "XwAdsKey", value)
    }

}
