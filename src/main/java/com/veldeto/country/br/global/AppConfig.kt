/*
 * The values are computed once, when AppConfig is first loaded, so the property must be set before
 * anything reads them.
 */
package com.veldeto.country.br.global

/**
 * The server addresses. They are settings: the system property country.server (default: the
 * backend stand-in on this machine) gives the base address.
 */
object AppConfig {
    @JvmField
    val RETRO_BASIC_URL: String = System.getProperty("country.server", "http://127.0.0.1:18080/")!!

    @JvmField
    val URL_HOME: String = RETRO_BASIC_URL

    @JvmField
    val SCRIPT_REG_FCM: String = RETRO_BASIC_URL + "reg_fcm.php"
}
