/*
 * Checks, under Robolectric with a plain Application, how DateTimeUtil handles dates and times. It
 * turns second counts into h:m:s text and round-trips a date-time string through epoch
 * milliseconds. It falls back on empty or unparsable input, and a chosen date pattern applies only
 * to the user who chose it.
 */
package com.example.obs.player.utils

import com.example.obs.player.constant.MultiUserConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.DatePatternModel
import com.example.obs.player.model.LoginData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateTimeUtilTest {
    @Test
    fun formatsAndParses() {
        assertEquals("01:02:05", DateTimeUtil.toTimeOfHms(3725))
        // 360000 s is 100 hours, so the hour field is not wrapped at 24 or held to two digits.
        assertEquals("100:00:00", DateTimeUtil.toTimeOfHms(360000))
        val ms = DateTimeUtil.toMilliSecond("2026-12-14 08:30:00")
        assertEquals("2026-12-14 08:30:00", DateTimeUtil.stampToTimeStr(ms))
        assertEquals(0L, DateTimeUtil.toMilliSecond(""))
        assertEquals("bad", DateTimeUtil.timeTransform("bad"))
    }

    @Test
    fun datePatternIsKeptPerUser() {
        UserConfig.loginData = LoginData(username = "ann")
        MultiUserConfig.datePatternSelected = DatePatternModel("dd/MM/yyyy")
        assertEquals("14/12/2026", DateTimeUtil.timeTransform("2026-12-14 08:30:00"))
        // With bob logged in, the input comes back unchanged, so the pattern picked while ann was
        // logged in is not applied to him.
        UserConfig.loginData = LoginData(username = "bob")
        assertEquals("2026-12-14 08:30:00", DateTimeUtil.timeTransform("2026-12-14 08:30:00"))
    }
}
