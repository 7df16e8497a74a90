/*
 * Retrofit callback that only logs whether the request failed or returned. The response body is
 * ignored, and an HTTP error status still reaches onResponse and logs OK.
 */
package com.veldeto.country.br.component.activity

import android.util.Log
import com.veldeto.country.br.component.service.AppService
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaseActivityGetZeroMenuClosure1x1x1 internal constructor() : Callback<JsonObject> {
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        Log.d(AppService.TAG, "fail to DrawerHit")
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        Log.d(AppService.TAG, "DrawerHit: OK")
    }
}
