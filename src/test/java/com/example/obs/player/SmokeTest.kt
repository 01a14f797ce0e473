/*
 * Checks the merged resources under a plain Application: the app name reads "Player", and the R
 * classes of two other modules hold the same values as the app's own R.
 */
package com.example.obs.player

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmokeTest {
    @Test
    fun resources() {
        assertEquals("Player", RuntimeEnvironment.getApplication().getString(R.string.app_name))
        assertEquals(com.example.fcm.R.string.app_name, R.string.app_name)
        assertEquals(com.example.myapplication.R.id.dataBinding, R.id.dataBinding)
    }
}
