/*
 * Checks the string helpers. These cover email, mobile and bank-card masking, two MD5 routes that
 * must give the same lowercase hex, and a DES round trip with an eight-character key. They also
 * cover number and email parsing that falls back on bad input instead of throwing.
 */
package com.example.obs.player.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StringUtilsTest {
    @Test
    fun masksAndGroups() {
        // The first three characters and the domain stay, and the rest of the local part becomes
        // four stars.
        assertEquals("abc****@mail.com", StringUtils.getEmailMask("abcdef@mail.com"))
        assertEquals("138****5678", StringUtils.getMobileNumberMask("13812345678"))
        assertEquals("6222 **** **** 7890", StringUtils.convertersBankText("6222021234567890"))
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StringUtils.md5("abc"))
        assertEquals(StringUtils.md5("abc"), StringUtils.md5Method2("abc"))
    }

    @Test
    fun desRoundTripAndParsingFallbacks() {
        val secret = StringUtils.desCrypto("hello".toByteArray(), "12345678")!!
        assertEquals("hello", StringUtils.decrypt(secret.toByteArray(), "12345678"))
        // 12.7 gives 13, so toLong rounds rather than truncates.
        assertEquals(13L, StringUtils.toLong("12.7", 0))
        assertEquals(5, StringUtils.toInt("x", 5))
        assertTrue(StringUtils.isEmail("a.b@c.com"))
        assertFalse(StringUtils.isEmail(" "))
        assertEquals("", StringUtils.md5(""))
    }
}
