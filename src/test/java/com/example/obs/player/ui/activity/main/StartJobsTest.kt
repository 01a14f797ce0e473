package com.example.obs.player.ui.activity.main

import android.os.Looper
import com.drake.engine.base.app
import com.drake.net.NetConfig
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setRequestInterceptor
import com.example.obs.player.component.net.MyJsonConverter
import com.example.obs.player.component.net.MyRequestInterceptor
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.SystemCurrencyBean
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** Start-path jobs against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartJobsTest {
    /**
     * JUnit makes a new instance for every test, so every test gets its own server and Net setup;
     * the app is set first because Net's initialize takes it.
     */
    private val server = StandInServer().also {
        app = RuntimeEnvironment.getApplication()
        NetConfig.initialize(it.url, RuntimeEnvironment.getApplication()) {
            setConverter(MyJsonConverter())
            setRequestInterceptor(MyRequestInterceptor())
        }
    }

    @After
    fun stop() {
        UserConfig.logout()
        server.close()
    }

    /**
     * Polls for at most five seconds and returns quietly on timeout, so the assertions after it
     * are what fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < until) {
            // Idling the main looper lets callbacks posted by the login run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** A token kept in the block store logs the player in again at start. */
    @Test
    fun blockStoreTokenLogsIn() {
        server.addPlayer("ann", "secret")
        // The second half of the session pair is the refresh token.
        LoginForBlockStoreCallback(server.session("ann").second)
        waitFor { UserConfig.isLogin() }
        assertEquals("ann", UserConfig.userName)
        assertEquals("1", UserConfig.memberId)
    }

    /** Start-up info (advert seconds, maintenance), the update gate (a newer version than this build) and currencies. */
    @Test
    fun splashDataCarriesAdvertAndMaintenance() = runBlocking {
        server.advertSeconds = 3
        server.appMaintenance = true
        val data = fetchSplashData("/cms-service/v3/aggregates/startup-info/new")
        assertEquals(3, data.splashScreenDTO.displaySeconds)
        assertEquals(true, data.clientDTO.status)
        assertEquals(false, fetchAppUpdate("/cms-service/app-versions/client/latest")!!.needDialog())
        // The same endpoint now answers with a forced update, which turns needDialog from false to
        // true.
        server.forcedUpdate = true
        assertEquals(true, fetchAppUpdate("/cms-service/app-versions/client/latest")!!.needDialog())
        assertEquals(listOf("GOLD", "USD", "VND"), postSystemCurrencies<ArrayList<SystemCurrencyBean>>("/finance-service/currcy/get").map { it.currencyCode })
    }
}
