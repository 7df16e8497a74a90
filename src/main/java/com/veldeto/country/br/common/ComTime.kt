package com.veldeto.country.br.common

/**
 * The wall-clock time in milliseconds, as a call and as a property.
 */
object ComTime {
    fun getCurrentTime(): Long = System.currentTimeMillis()

    val currentTime: Long
        @JvmName("currentTimeMillis") get() = getCurrentTime()
}
