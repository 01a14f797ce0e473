package com.example.obs.player.ui.activity.main

import android.os.Looper
import com.example.obs.player.component.install.LiveInstall
import com.example.obs.player.ui.activity.login.AuthorizationActivity
import com.hjq.permissions.Permission
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** A2/A3: the splash reads the server's configuration and opens the next screen the server's switches ask for. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    private fun next(): String? {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(app).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(20)
        }
        return null
    }

    /** A9 too: with no channel from the install, the invite code is the platform's. */
    @Test
    fun visitorsGoToMainElseToLogin() {
        server.visitorsAllowed = true
        assertEquals(MainActivity::class.java.name, next())
        assertEquals("platform", LiveInstall.openInstallInviteCode)
        server.visitorsAllowed = false
        assertEquals(AuthorizationActivity::class.java.name, next())
    }

    @Test
    fun advertFirstAndMaintenanceStops() {
        server.advertSeconds = 2
        assertEquals(SplashAdvertActivity::class.java.name, next())
        server.advertSeconds = 0
        server.status = 2
        assertNull(next())
        server.status = 1
    }

    companion object {
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StandInServer()
            System.setProperty("app.host", server.url)
        }

        @AfterClass @JvmStatic
        fun stop() = server.close()
    }
}
