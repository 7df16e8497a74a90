/*
 * Coroutine body that handles the list-check reply. Any failed check clears the shared flag. If
 * the flag is still true, it downloads and unzips the list, parses it into the activity's lists,
 * stores them in the database, and then opens the main activity on the main thread. Otherwise it
 * only removes the wait fragment.
 */
package com.veldeto.country.br.component.activity

import com.veldeto.country.br.common.ComEncrypt
import com.veldeto.country.br.common.ComFile
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The download happens only if ref already holds true when this runs. A null value counts as
 * failure, and no step sets it back to true.
 */
internal class BaseActivityRetroTubeGetListOnResponseClosure1x1x1(private val jsonObject: JsonObject, private val ref: AtomicReference<Boolean?>, private val activity: BaseActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var url = ""
        try {
            val jsonObj = JSONObject(jsonObject.toString())
            val iResCode = jsonObj.getInt("res_code")
            // A nonzero res_code or an update of 0 clears the flag, but parsing goes on. A missing
            // key throws and reaches the outer catch.
            if (iResCode != 0) {
                ref.set(false)
            }
            val iUpdt = jsonObj.getInt("update")
            if (iUpdt == 0) {
                ref.set(false)
            }
            url = jsonObj.getString("list_url")
            // A missing or non-numeric group clears the flag, while group 1 turns group use on.
            try {
                val group = jsonObj.getInt("group")
                activity.m_app.m_bGroupUse = group == 1
            } catch (e: Exception) {
                ref.set(false)
            }
        } catch (e: Exception) {
            ref.set(false)
        }
        if (ref.get() == true) {

            val FILE_RLIST = "rlist"

            // Download the zipped list, then rebuild the lists and the database
            val filePath = ComFile.getTempFilePath(activity, FILE_RLIST)
            ComFile.deleteFile(filePath)
            ComFile.httpDownloadFile(ComEncrypt.decodeText(url)!!, filePath)

            val strJsonList = ComFile.unZipToString(filePath)
            ComFile.deleteFile(filePath)

            BaseActivity.parseLinkList(activity, activity.m_arrWhole, activity.m_arrGroup, strJsonList)
            BaseActivity.updateDB(activity, activity.m_arrWhole, activity.m_arrGroup)

            // Only these UI steps switch to Main, and the download and database work above runs in
            // the caller's context.
            withContext(Dispatchers.Main) {
                BaseActivity.openMainActivity(activity)
                activity.finish()
            }

        } else {
            withContext(Dispatchers.Main) {
                activity.m_mgrWait.removeWaitFragment()
            }
        }
    }
}
