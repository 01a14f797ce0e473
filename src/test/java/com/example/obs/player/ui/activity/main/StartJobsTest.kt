package com.example.obs.player.ui.activity.main

import com.drake.net.NetConfig
import com.drake.net.okhttp.setConverter
import com.example.obs.player.component.net.MyJsonConverter
import com.example.obs.player.model.SystemCurrencyBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** Start-path jobs against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartJobsTest {
    private val server = StandInServer().also {
        NetConfig.initialize(it.url, RuntimeEnvironment.getApplication()) { setConverter(MyJsonConverter()) }
    }

    @After
    fun stop() = server.close()

    /** A2: the splash's start-up info carries the advert's seconds and the client's maintenance state. */
    @Test
    fun splashDataCarriesAdvertAndMaintenance() = runBlocking {
        server.advertSeconds = 3
        server.appMaintenance = true
        val data = fetchSplashData("/cms-service/v3/aggregates/startup-info/new")
        assertEquals(3, data.splashScreenDTO.displaySeconds)
        assertEquals(true, data.clientDTO.status)
        assertEquals(listOf("GOLD", "USD", "VND"), postSystemCurrencies<ArrayList<SystemCurrencyBean>>("/finance-service/currcy/get").map { it.currencyCode })
    }
}
