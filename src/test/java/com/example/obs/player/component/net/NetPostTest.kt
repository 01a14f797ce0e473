/*
 * Sends one real Post to a MockWebServer and checks both ends of it. It checks the request that
 * reached the server, with its method, joined path and form body, and the exception the converter
 * raised from the queued reply.
 */
package com.example.obs.player.component.net

import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.okhttp.setConverter
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A Post through NetConfig's host and MyJsonConverter: the server's error code becomes a ResponseException. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetPostTest {
    @Test
    fun postSendsFormToHostPathAndThrowsServerError() = MockWebServer().use { server ->
        server.enqueue(MockResponse().setBody("""{"code":400,"data":{"errorCode":"M6027","localizedValue":"No funds"}}"""))
        // initialize must run before the Post, because the relative "/pay" is resolved against
        // this host and becomes /api/pay.
        NetConfig.initialize(server.url("/api").toString()) { setConverter(MyJsonConverter()) }
        // runCatching keeps the thrown exception as a value, so the request can still be inspected
        // before the exception is checked.
        val e = runCatching { runBlocking { Post<Int>("/pay") { param("amount", 5) }.await() } }.exceptionOrNull()
        val sent = server.takeRequest()
        assertEquals("POST /api/pay amount=5", "${sent.method} ${sent.path} ${sent.body.readUtf8()}")
        // The exception's message is the localized value with the error code in parentheses, and
        // the bare error code is kept as its tag.
        assertEquals(listOf("No funds (M6027)", "M6027"), (e as ResponseException).let { listOf(it.message, it.tag) })
    }
}
