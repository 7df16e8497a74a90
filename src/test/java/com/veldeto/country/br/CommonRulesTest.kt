/*
 * Checks two shared rules: ComEncrypt.encodeText output carries no @, / or &, and decodeText
 * restores it, while undecodable or null input decodes to an empty string. BlockTouchTimer.sendTry
 * lets one call through per BLOCK_TIME window.
 */
package com.veldeto.country.br

import com.veldeto.country.br.common.ComEncrypt
import com.veldeto.country.br.lib.BlockTouchTimer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CommonRulesTest {
    @Test
    fun comEncryptRoundTripsAndRefusesWhatItDidNotEncode() {
        val text = "user@key/ção?&="
        val encoded = ComEncrypt.encodeText(text)
        assertFalse(encoded.contains("@") || encoded.contains("/") || encoded.contains("&"))
        assertEquals(text, ComEncrypt.decodeText(encoded))
        assertEquals("", ComEncrypt.decodeText("not base64 at all!"))
        assertEquals("", ComEncrypt.decodeText(null))
    }

    @Test
    fun blockTouchTimerLetsOneTapThroughPerWindow() {
        // Waits out a full window first, so that a tap recorded by an earlier test in the same JVM
        // cannot make the first sendTry fail.
        Thread.sleep(BlockTouchTimer.BLOCK_TIME)
        assertTrue(BlockTouchTimer.sendTry())
        assertFalse(BlockTouchTimer.sendTry())
        Thread.sleep(BlockTouchTimer.BLOCK_TIME + 50)
        assertTrue(BlockTouchTimer.sendTry())
    }
}
