package com.lorratix.adfactory.internal.lib

import java.util.Base64

/**
 * The ad layer's reversible encoding for what it encodes and decodes itself (app_key, gaid, akey,
 * the settings' jsonData): UTF-8 text in URL-safe Base64. A value that is not of that form decodes
 * to the in-house ad server's address, the setting adfactory.server (default: the stand-in on this
 * machine).
 */
object XwEncrypt {
    val serverUrl: String = System.getProperty("adfactory.server", "http://127.0.0.1:18080/")!!

    fun encodeText(strText: String): String {
        return Base64.getUrlEncoder().encodeToString(strText.toByteArray(Charsets.UTF_8))
    }

    fun decodeText(strText: String): String {
        return try {
            String(Base64.getUrlDecoder().decode(strText), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            serverUrl
        }
    }
}
