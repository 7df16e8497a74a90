package com.veldeto.country.br.common

import java.util.Base64

/**
 * The app's reversible text encoding for the values it exchanges with its server and keeps in its
 * settings: UTF-8 text in URL-safe Base64. decodeText gives "" for a value that is not of that form.
 */
object ComEncrypt {
    fun encodeText(strText: String?): String {
        return Base64.getUrlEncoder().encodeToString((strText ?: "").toByteArray(Charsets.UTF_8))
    }

    fun decodeText(strText: String?): String {
        return try {
            String(Base64.getUrlDecoder().decode(strText ?: ""), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            ""
        }
    }
}
