/*
 * Stores and reads app settings in the private SharedPreferences file named "CONFIG", with a typed
 * read and write pair for each key. Each pair goes through the generic string, int, long and
 * boolean helpers. Every helper reopens the file by name, so a read always sees the latest write
 * made in this process. String, int and long writes use apply, but boolean writes use commit.
 * Several keys are mirrored in DataStore: login key, login type, comm and photo service keys,
 * nickname and photo. Their writers set the DataStore field first, and their readers fall back to
 * it when the stored value is empty, blank or zero.
 */
package com.veldeto.country.br.shared

import android.content.Context
import android.content.SharedPreferences

import com.veldeto.country.br.common.ComEncrypt
import com.veldeto.country.br.data.DataStore

/**
 * Holds no fields of its own, so all state lives in the preferences file or in DataStore. Matching
 * readers and writers must use the same key string, including odd spellings such as "Servicekey",
 * "prtype" and "val1".
 */
object AppPrefs {

    /**
     * Returns strDefValue when the key is absent. The result is nullable because getString is
     * declared that way, and callers either map null to "" or return it as is.
     */
    private fun readStringValue(context: Context, strName: String, strKey: String, strDefValue: String): String? {
        val pref = context.getSharedPreferences(strName, Context.MODE_PRIVATE)
        return pref.getString(strKey, strDefValue)
    }

    /**
     * apply updates the in-memory copy at once and writes to disk in the background. A read right
     * after this call sees the new value, but a process kill before the disk write can lose it.
     */
    private fun writeStringValue(context: Context, strName: String, strKey: String, strValue: String?) {
        val pref = context.getSharedPreferences(strName, Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString(strKey, strValue)
        edit.apply()
    }

    /**
     * Returns 0 when no version code has been stored yet.
     */
    fun readAppVersionCode(context: Context): Int {
        return readIntValue(context, "CONFIG", "AppVersionCode", 0)
    }

    fun readAppVersionName(context: Context): String? {
        return readStringValue(context, "CONFIG", "AppVersionName", "")
    }

    /**
     * Generic boolean reader; the `val` argument is returned when the key is absent.
     */
    fun readBooleanValue(context: Context,strName:String, strKey: String, `val`: Boolean): Boolean {
        val pref: SharedPreferences = context.getSharedPreferences(strName, Context.MODE_PRIVATE)
        return pref.getBoolean(strKey, `val`)
    }

    /**
     * Uses a blank check, so an empty or whitespace-only stored key is replaced by
     * DataStore.commServiceKey. For example, a stored "  " yields the DataStore value.
     */
    fun readCommServiceKey(context: Context): String {
        var rtvalue = readStringValue(context, "CONFIG", "CommServiceKey", "")
        if(rtvalue.isNullOrBlank()) {
            rtvalue = DataStore.commServiceKey
        }
        return rtvalue
    }

    /**
     * Defaults to 2 when unset and serves as the fallback for readPlayerType.
     */
    fun readDefaultPlayerType(context: Context): Int {
        return readIntValue(context, "CONFIG", "dpmode", 2)
    }

    /**
     * Defaults to true, so the state reads as enabled until something writes false.
     */
    fun readDozState(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "DozState", true)
    }

    fun readDozUrl(context: Context): String? {
        return readStringValue(context, "CONFIG", "DozUrl", "")
    }

    fun readEnableReviewPopup(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "EnableReviewPopup", false)
    }

    fun readHideRadioNoticePopup(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "HideRadioNoticePopup", false)
    }

    fun readHideTubeNoticePopup(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "HideTubeNoticePopup", false)
    }

    /**
     * Returns 0 when no initial version code has been stored.
     */
    fun readInitAppVersionCode(context: Context): Int {
        return readIntValue(context, "CONFIG", "InitAppVer", 0)
    }

    /**
     * Defaults to true, so it reads true on a fresh install until writeInitExecute stores false.
     */
    fun readInitExecute(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "InitExecute", true)
    }

    /**
     * Generic int reader; nDefValue is returned only when the key is absent, never for a stored 0.
     */
    fun readIntValue(context: Context,strName:String, strKey: String, nDefValue: Int): Int {
        val pref: SharedPreferences = context.getSharedPreferences(strName, Context.MODE_PRIVATE)
        return pref.getInt(strKey, nDefValue)
    }

    fun readLastHeartbeatCheckResult(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "LastHeartbeatCheckResult", false)
    }

    /**
     * Both heartbeat timestamps read 0 when nothing has been recorded, which callers can use to
     * detect the never-run case.
     */
    fun readLastHeartbeatCheckTime(context: Context): Long {
        return readLongValue(context, "CONFIG", "LastHeartbeatCheckTime", 0)
    }

    fun readLastHeartbeatSuccessTime(context: Context): Long {
        return readLongValue(context, "CONFIG", "LastHeartbeatSuccessTime", 0)
    }

    fun readLastNewVersionPopup(context: Context): Int {
        return readIntValue(context, "CONFIG", "LastNewVersionPopup", 0)
    }

    /**
     * The stored key is "NewVersionPopupTime", not the method name, and
     * writeLastNewVersionPopupTime uses the same key.
     */
    fun readLastNewVersionPopupTime(context: Context): Long {
        return readLongValue(context, "CONFIG", "NewVersionPopupTime", 0)
    }

    fun readLastReviewPopupTime(context: Context): Long {
        return readLongValue(context, "CONFIG", "LastReviewPopupTime", 0)
    }

    fun readLineNoticeLink(context: Context): String? {
        return readStringValue(context, "CONFIG", "LineNoticeLink", "")
    }

    fun readLineNoticeText(context: Context): String? {
        return readStringValue(context, "CONFIG", "LineNoticeText", "")
    }

    fun readListUpdateKey(context: Context): String? {
        return readStringValue(context, "CONFIG", "ListUpdateKey", "")
    }

    fun readLiveTvUpdateKey(context: Context): String? {
        return readStringValue(context, "CONFIG", "LiveTvUpdateKey", "")
    }

    /**
     * Unlike readCommServiceKey, this checks only for empty, so a whitespace-only stored key is
     * returned unchanged. Any exception thrown while reading the stored value or DataStore makes
     * the method return "".
     */
    fun readLoginKey(context: Context): String {
        try {
            var rtv = readStringValue(context, "CONFIG", "LoginKey", "")
            if(rtv.isNullOrEmpty()) {
                rtv = DataStore.loginKey
            }
            return rtv
        }catch(ex:Exception) {
            return ""
        }
    }

    /**
     * A stored true wins. A stored false or a missing key falls back to whether
     * DataStore.login_type is non-zero. So writeLoginState(false) alone still yields true while
     * DataStore.login_type is, say, 3.
     */
    fun readLoginState(context: Context): Boolean {
        var rtv = readBooleanValue(context, "CONFIG", "LoginState", false)
        if(!rtv) {
            rtv = DataStore.login_type != 0
        }
        return rtv
    }

    /**
     * A missing key gives 99, not the DataStore value. Only an explicitly stored 0 triggers the
     * fallback to DataStore.login_type. For example, with nothing stored the result is 99, but
     * after writeLoginType(0) it is 0, taken from DataStore.
     */
    fun readLoginType(context: Context): Int {
        var rtv = readIntValue(context, "CONFIG", "LoginType", 99)
        if(rtv == 0) {
            rtv = DataStore.login_type
        }
        return rtv
    }

    /**
     * Generic long reader; the `val` argument is the default for a missing key.
     */
    fun readLongValue(context: Context,strName:String, strKey: String, `val`: Long): Long {
        val pref: SharedPreferences = context.getSharedPreferences(strName, Context.MODE_PRIVATE)
        return pref.getLong(strKey, `val`)
    }

    fun readMarketUrl(context: Context): String? {
        return readStringValue(context, "CONFIG", "MarketUrl", "")
    }

    fun readMenuList(context: Context): String? {
        return readStringValue(context, "CONFIG", "MenuList", "")
    }

    fun readNoriImei(context: Context): String? {
        return readStringValue(context, "CONFIG", "NoriImei", "")
    }

    fun readNotifyReceive(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "RecvNotify", true)
    }

    /**
     * Falls back to DataStore.photoServiceKey only on null or empty; a whitespace-only value is
     * returned as stored.
     */
    fun readPhotoServiceKey(context: Context): String? {
        var rtv = readStringValue(context, "CONFIG", "PhotoServiceKey", "")
        if(rtv.isNullOrEmpty()) {
            rtv = DataStore.photoServiceKey
        }
        return rtv
    }

    fun readPlayRepeat(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "PlayRepeat", false)
    }

    /**
     * A stored or missing 0 is replaced by the default player type. For example, with neither
     * "prtype" nor "dpmode" set, the result is 2. Storing 0 through writePlayerType therefore
     * resets to the default type rather than selecting a type 0.
     */
    fun readPlayerType(context: Context): Int {
        var rtv = readIntValue(context, "CONFIG", "prtype", 0)
        if(rtv == 0) {
            rtv = readDefaultPlayerType(context)
        }
        return rtv
    }

    /**
     * Defaults to 1 when unset.
     */
    fun readPopupVerCode(context: Context): Int {
        return readIntValue(context, "CONFIG", "PopupVerCode", 1)
    }
    /**
     * Returns "" when no registration id has been stored.
     */
    fun readRegGcmId(context: Context): String?{
        return readStringValue(context, "CONFIG", "RegGcmId", "")
    }

    /**
     * Returns 0 when no stop time has been stored.
     */
    fun readReservedStopTime(context: Context): Long {
        return readLongValue(context, "CONFIG", "ReservedStopTime", 0)
    }

    fun readReviewClicked(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "ReviewClicked", false)
    }

    /**
     * Maps a null result to "", so callers always receive a non-null string. Note the lower-case k
     * in the key "Servicekey".
     */
    fun readServiceKey(context: Context): String {
        val rtvalue = readStringValue(context, "CONFIG", "Servicekey", "")
        return rtvalue ?: ""
    }

    /**
     * Defaults to 1 when unset.
     */
    fun readServiceState(context: Context): Int {
        return readIntValue(context, "CONFIG", "ServiceState", 1)
    }

    /**
     * Like readServiceKey, this returns "" instead of null; the key is spelled "Snapshotkey".
     */
    fun readSnapshotKey(context: Context): String {
        val rtvalue = readStringValue(context, "CONFIG", "Snapshotkey", "")
        return rtvalue ?: ""
    }

    /**
     * Theme code defaults to 1 when unset.
     */
    fun readThemeCode(context: Context): Int {
        return readIntValue(context, "CONFIG", "UserTheme", 1)
    }

    fun readTubeNoticeCount(context: Context): Int {
        return readIntValue(context, "CONFIG", "TubeNoticeCount", 0)
    }

    /**
     * The value lives under the key "val1" and is passed through ComEncrypt.decodeText on every
     * read, with null turned into "" first. writeTubeUrl stores its argument without encoding, so
     * only text in the form decodeText accepts will round-trip.
     */
    fun readTubeUrl(context: Context): String {
        val recvData = readStringValue(context, "CONFIG", "val1", "")
        return  ComEncrypt.decodeText(recvData ?: "")
    }

    /**
     * Several playback and network flags default to true when unset, while the group flag defaults
     * to false.
     */
    fun readUseAlwaysPlay(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "UseAlwaysPlay", true)
    }

    fun readUseDataNetwork(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "UseDataNetwork", true)
    }

    fun readUseExitPlay(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "ExitPlay", true)
    }

    fun readUseGroup(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "UGroup", false)
    }

    fun readUseLTEPlay(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "LTEPlay", true)
    }

    fun readUseNotification(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "UseNotification", true)
    }

    /**
     * Reads the key "UseAlarm", which writeUsePush also uses.
     */
    fun readUsePush(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "UseAlarm", true)
    }

    fun readUseReconnection(context: Context): Boolean {
        return readBooleanValue(context, "CONFIG", "UseReconnection", true)
    }

    fun readUserKey(context: Context): String? {
        return readStringValue(context, "CONFIG", "UserKey", "")
    }

    /**
     * Falls back to DataStore.nickName when the stored name is null, empty or blank.
     */
    fun readUserNickName(context: Context): String {
        val value = readStringValue(context, "CONFIG", "NickName", "")
        if(value.isNullOrBlank()) {
            return DataStore.nickName
        }
        return value
    }

    /**
     * Same blank fallback as the nickname, using DataStore.userPhoto.
     */
    fun readUserPhoto(context: Context): String {
        val value = readStringValue(context, "CONFIG", "UserPhoto", "")
        if(value.isNullOrBlank()) {
            return DataStore.userPhoto
        }
        return value
    }

    /**
     * Volume defaults to 1000 when unset.
     */
    fun readVolume(context: Context): Int {
        return readIntValue(context, "CONFIG", "Volume", 1000)
    }

    fun writeAppVersionCode(context: Context, `val`: Int) {
        writeIntValue(context, "CONFIG", "AppVersionCode", `val`)
    }

    fun writeAppVersionName(context: Context,str: String) {
        writeStringValue(context, "CONFIG", "AppVersionName", str)
    }

    /**
     * Uses commit, which writes synchronously on the calling thread. Its success result is
     * ignored, so a failed write goes unreported.
     */
    fun writeBooleanValue(context: Context, strName:String,strKey: String, `val`: Boolean) {
        val pref = context.getSharedPreferences(strName, Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putBoolean(strKey, `val`)
        edit.commit()
    }

    /**
     * DataStore is updated before the preference is stored. Writing a blank key stores blank, and
     * the reader then falls back to the DataStore field, which now holds that same blank value.
     */
    fun writeCommServiceKey(context: Context, `val`: String) {
        DataStore.commServiceKey = `val`
        writeStringValue(context, "CONFIG", "CommServiceKey", `val`)
    }

    fun writeDefaultPlayerType(context: Context, `val`: Int) {
        writeIntValue(context, "CONFIG", "dpmode", `val`)
    }

    fun writeDozState(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "DozState", `val`)
    }

    fun writeDozUrl(context: Context, `val`: String) {
        writeStringValue(context, "CONFIG", "DozUrl", `val`)
    }

    fun writeEnableReviewPopup(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "EnableReviewPopup", `val`)
    }

    fun writeHideRadioNoticePopup(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "HideRadioNoticePopup", `val`)
    }

    fun writeHideTubeNoticePopup(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "HideTubeNoticePopup", `val`)
    }

    fun writeInitAppVersionCode(context: Context, `val`: Int) {
        writeIntValue(context, "CONFIG", "InitAppVer", `val`)
    }

    fun writeInitExecute(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "InitExecute", `val`)
    }

    /**
     * Uses apply, like the string and long writers.
     */
    fun writeIntValue(context: Context, strName:String,strKey: String, nValue: Int) {
        val pref = context.getSharedPreferences(strName, Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putInt(strKey, nValue)
        edit.apply()
    }

    /**
     * Heartbeat writers store the result flag (via commit) and the two timestamps (via apply)
     * under separate keys. Nothing here groups them into one atomic update.
     */
    fun writeLastHeartbeatCheckResult(context: Context,`val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "LastHeartbeatCheckResult", `val`)
    }

    fun writeLastHeartbeatCheckTime(context: Context,`val`: Long) {
        writeLongValue(context, "CONFIG", "LastHeartbeatCheckTime", `val`)
    }

    fun writeLastHeartbeatSuccessTime(context: Context,`val`: Long) {
        writeLongValue(context, "CONFIG", "LastHeartbeatSuccessTime", `val`)
    }

    fun writeLastNewVersionPopup(context: Context,`val`: Int) {
        writeIntValue(context, "CONFIG", "LastNewVersionPopup", `val`)
    }

    /**
     * Writes "NewVersionPopupTime", the same key readLastNewVersionPopupTime reads.
     */
    fun writeLastNewVersionPopupTime(context: Context,`val`: Long) {
        writeLongValue(context, "CONFIG", "NewVersionPopupTime", `val`)
    }

    fun writeLastReviewPopupTime(context: Context,`val`: Long) {
        writeLongValue(context, "CONFIG", "LastReviewPopupTime", `val`)
    }

    fun writeLineNoticeLink(context: Context, `val`: String) {
        writeStringValue(context, "CONFIG", "LineNoticeLink", `val`)
    }

    fun writeLineNoticeText(context: Context, `val`: String) {
        writeStringValue(context, "CONFIG", "LineNoticeText", `val`)
    }

    fun writeListUpdateKey(context: Context, `val`: String) {
        writeStringValue(context, "CONFIG", "ListUpdateKey", `val`)
    }

    fun writeLiveTvUpdateKey(context: Context, `val`: String) {
        writeStringValue(context, "CONFIG", "LiveTvUpdateKey", `val`)
    }

    /**
     * Writing "" clears both copies, so readLoginKey falls back to an empty DataStore.loginKey and
     * returns "".
     */
    fun writeLoginKey(context: Context, `val`: String) {
        DataStore.loginKey = `val`
        writeStringValue(context, "CONFIG", "LoginKey", `val`)
    }

    /**
     * Stores only the flag and leaves DataStore untouched, so readLoginState can still report true
     * through the login-type fallback.
     */
    fun writeLoginState(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "LoginState", `val`)
    }

    /**
     * Writing 0 also sets DataStore.login_type to 0. Afterwards readLoginType returns 0, and
     * readLoginState returns false unless its own flag is stored as true.
     */
    fun writeLoginType(context: Context, `val`: Int) {
        DataStore.login_type = `val`
        writeIntValue(context, "CONFIG", "LoginType", `val`)
    }

    /**
     * Generic long writer using apply.
     */
    fun writeLongValue(context: Context, strName:String,strKey: String, `val`: Long) {
        val pref = context.getSharedPreferences(strName, Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putLong(strKey, `val`)
        edit.apply()
    }

    fun writeMarketUrl(context: Context, `val`: String) {
        writeStringValue(context, "CONFIG", "MarketUrl", `val`)
    }

    fun writeMenuList(context: Context, `val`: String) {
        writeStringValue(context, "CONFIG", "MenuList", `val`)
    }

    fun writeNoriImei(context: Context, `val`: String) {
        writeStringValue(context, "CONFIG", "NoriImei", `val`)
    }

    fun writeNotifyReceive(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "RecvNotify", `val`)
    }

    /**
     * Mirrors the key into DataStore.photoServiceKey before storing it.
     */
    fun writePhotoServiceKey(context: Context, `val`: String) {
        DataStore.photoServiceKey = `val`
        writeStringValue(context, "CONFIG", "PhotoServiceKey", `val`)
    }

    fun writePlayRepeat(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "PlayRepeat", `val`)
    }

    /**
     * Storing 0 makes readPlayerType return the default player type instead.
     */
    fun writePlayerType(context: Context, `val`: Int) {
        writeIntValue(context, "CONFIG", "prtype", `val`)
    }

    fun writePopupVerCode(context: Context, `val`: Int) {
        writeIntValue(context, "CONFIG", "PopupVerCode", `val`)
    }

    /**
     * Stores the registration id as given; an empty string is kept as a present key.
     */
    fun writeRegGcmId(context: Context, str: String) {
        writeStringValue(context, "CONFIG", "RegGcmId", str)
    }

    fun writeReservedStopTime(context: Context, `val`: Long) {
        writeLongValue(context, "CONFIG", "ReservedStopTime", `val`)
    }

    fun writeReviewClicked(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "ReviewClicked", `val`)
    }

    /**
     * Uses the same "Servicekey" spelling that readServiceKey reads.
     */
    fun writeServiceKey(context: Context, `val`: String) {
        writeStringValue(context, "CONFIG", "Servicekey", `val`)
    }

    fun writeServiceState(context: Context, `val`: Int) {
        writeIntValue(context, "CONFIG", "ServiceState", `val`)
    }

    fun writeSnapshotKey(context: Context, `val`: String) {
        writeStringValue(context, "CONFIG", "Snapshotkey", `val`)
    }

    fun writeThemeCode(context: Context, nValue: Int) {
        writeIntValue(context, "CONFIG", "UserTheme", nValue)
    }

    fun writeTubeNoticeCount(context: Context, `val`: Int) {
        writeIntValue(context, "CONFIG", "TubeNoticeCount", `val`)
    }

    /**
     * Stores the argument unchanged under "val1"; readTubeUrl decodes it on the way out.
     */
    fun writeTubeUrl(context: Context, `val`: String) {
        writeStringValue(context, "CONFIG", "val1", `val`)
    }

    fun writeUseAlwaysPlay(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "UseAlwaysPlay", `val`)
    }

    fun writeUseDataNetwork(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "UseDataNetwork", `val`)
    }

    fun writeUseExitPlay(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "ExitPlay", `val`)
    }

    fun writeUseGroup(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "UGroup", `val`)
    }

    fun writeUseLTEPlay(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "LTEPlay", `val`)
    }

    fun writeUseNotification(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "UseNotification", `val`)
    }

    /**
     * Stores under "UseAlarm", matching readUsePush.
     */
    fun writeUsePush(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "UseAlarm", `val`)
    }

    fun writeUseReconnection(context: Context, `val`: Boolean) {
        writeBooleanValue(context, "CONFIG", "UseReconnection", `val`)
    }

    fun writeUserKey(context: Context, str: String) {
        writeStringValue(context, "CONFIG", "UserKey", str)
    }

    /**
     * A null name becomes "" in both DataStore and the file, so the key stays present.
     * readUserNickName then falls back to the DataStore value, which is also "".
     */
    fun writeUserNickName(context: Context, `val`: String?) {
        DataStore.nickName = `val` ?: ""
        writeStringValue(context, "CONFIG", "NickName", `val` ?: "")
    }

    /**
     * Sets DataStore.userPhoto first, then stores the same value.
     */
    fun writeUserPhoto(context: Context, `val`: String) {
        DataStore.userPhoto = `val`
        writeStringValue(context, "CONFIG", "UserPhoto", `val`)
    }

    /**
     * No range check is applied here; any Int is stored as given.
     */
    fun writeVolume(context: Context, `val`: Int) {
        writeIntValue(context, "CONFIG", "Volume", `val`)
    }
}
