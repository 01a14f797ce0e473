/*
 * Runs requests through TokenInterceptor against a MockWebServer that answers in queue order, so
 * each queued body answers exactly one request. The start helper queues the bodies and points
 * NetConfig at the server with the interceptor and MyJsonConverter. It then signs in with refresh
 * token r1 and access token a1, and it must run before any request. One test covers a refresh that
 * works followed by a retry; the other covers a refresh that fails.
 */
package com.example.obs.player.component.net

import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.okhttp.setConverter
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginData
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A 401 answer refreshes the token once and the request is sent again with the new bearer token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenInterceptorTest {
    private fun MockWebServer.start(vararg bodies: String) = apply {
        bodies.forEach { enqueue(MockResponse().setBody(it)) }
        NetConfig.initialize(url("/api").toString()) { addInterceptor(TokenInterceptor()); setConverter(MyJsonConverter()) }
        UserConfig.login(LoginData(refreshToken = "r1", accessToken = "a1"))
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndTheRequestRetried() = MockWebServer().use { server ->
        server.start("""{"code":401,"data":{}}""", """{"code":200,"data":{"refreshToken":"r2","accessToken":"a2"}}""",
            """{"code":200,"data":7}""")
        assertEquals(7, Net.post("/orders").execute<Int>())
        // The first request taken is the original one that got the 401, and it is discarded so the
        // next take is the refresh call.
        server.takeRequest()
        // Only the path is compared. A "?" is appended when the body lacks refresh_token=r1, so a
        // refresh sent without the old token fails this assertion.
        assertEquals("/api/auth-service/oauth/token", server.takeRequest().let { it.path + if ("refresh_token=r1" in it.body.readUtf8()) "" else "?" })
        assertEquals("Bearer a2", server.takeRequest().getHeader("Authorization"))
        // Three requests in all: the original, the refresh, and one retry carrying the new access
        // token.
        assertEquals(3, server.requestCount)
    }

    @Test
    @Config(application = com.example.obs.player.base.App::class)
    fun failedRefreshLogsOutAndKeepsThe401() = MockWebServer().use { server ->
        server.start("""{"code":401,"data":{"errorCode":"401"}}""", """{"code":500,"data":{}}""")
        val e = runCatching { Net.post("/orders").execute<Int>() }.exceptionOrNull()
        assertEquals("401", (e as com.drake.net.exception.ResponseException).tag)
        assertFalse(UserConfig.isLogin())
        // Only two requests reach the server, the original and the failed refresh, so no retry
        // follows a refresh that failed.
        assertEquals(2, server.requestCount)
    }
}
