/*
 * Holds the string fields of a request payload, filled from stored preferences and device details
 * by basicDefualt. Every field is lateinit, so reading one before it is assigned throws
 * UninitializedPropertyAccessException. basicDefualt sets every field except type, id and
 * updateKey, which the caller must assign itself.
 */
package com.veldeto.country.br.data.model.vonet

import android.content.Context
import com.veldeto.country.br.common.ComApp
import com.veldeto.country.br.common.ComEncrypt
import com.veldeto.country.br.shared.AdPrefs
import com.veldeto.country.br.shared.AppPrefs

class RetroFieldVo {



    //basic fields
    lateinit var app_key : String                   //App KEY
    lateinit var user_key : String                  //User KEY
    lateinit var user_id : String                   //Google AID
    lateinit var service_key : String
    lateinit var snKey : String
    lateinit var login_key : String
    lateinit var commity_service_key : String
    lateinit var photo_service_key : String



    lateinit var type : String

    lateinit var id : String
    lateinit var updateKey : String

    lateinit var lang: String
    lateinit var country: String

    lateinit var version : String
    lateinit var mac : String
    lateinit var os_ver : String
    lateinit var model : String

    fun basicDefualt(context: Context){

        app_key = ComEncrypt.encodeText("RDOBR")
        // The !! throws NullPointerException when no user key is stored, so a key must be saved
        // before basicDefualt runs; the key is then encoded in the same way as app_key.
        user_key = ComEncrypt.encodeText(AppPrefs.readUserKey(context)!!)
        // This value and the photo and community service keys below fall back to an empty string
        // when the stored value is null.
        user_id = AdPrefs.readEncGoogleAid(context) ?: ""
        service_key = AppPrefs.readServiceKey(context)
        snKey = AppPrefs.readSnapshotKey(context)
        login_key = AppPrefs.readLoginKey(context)
        photo_service_key = AppPrefs.readPhotoServiceKey(context)?: ""
        commity_service_key = AppPrefs.readCommServiceKey(context)?:""

        version = ComApp.getAppVersionNo(context).toString()
        mac = ComApp.getMacAddr(context)
        lang = ComApp.getLanguageCode(context)
        country = ComApp.getCountryCode(context)
        os_ver = ComApp.getAndroidVersionCode().toString()
        model = ComApp.getPhoneModel()

    }




}
