/*
 * Runs MyVersionCacheInterceptor against a MockWebServer, with a fresh in-memory UserDatabase and
 * NetConfig pointed at that server for each test. A VERSION_CACHE request is answered first by a
 * version reply whose data holds a number and an encrypted content URL. Counting the server's
 * requests shows whether the content was fetched again or served from the cache.
 */
package com.example.obs.player.component.net

import androidx.room.Room
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ResponseException
import com.drake.net.okhttp.setConverter
import com.example.obs.player.component.database.UserDatabase
import com.example.obs.player.constant.setUserDatabase
import com.example.obs.player.utils.Security
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** U11: a VERSION_CACHE request downloads the content of a new version once, then answers from the local cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyVersionCacheInterceptorTest {
    /**
     * data is a JSON string rather than an object, holding the version number and the content URL
     * passed through Security.encryptComId.
     */
    private fun version(v: Int, url: String) =
        JSONObject().put("code", 200).put("data", JSONObject().put("bjjbf", v).put("luujy", Security.encryptComId(url)).toString()).toString()

    private fun MockWebServer.setUp() {
        setUserDatabase(Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDatabase::class.java)
            .allowMainThreadQueries().build())
        // MyJsonConverter turns the final body into the Map that flags() asks for.
        NetConfig.initialize(url("/api").toString()) { addInterceptor(MyVersionCacheInterceptor()); setConverter(MyJsonConverter()) }
    }

    private fun flags() = Net.post("/areas/flag", HttpFlags.VERSION_CACHE).execute<Map<String, String>>()

    @Test
    fun newVersionIsDownloadedOnceThenServedFromCache() = MockWebServer().use { server ->
        server.setUp()
        val content = server.url("/files/flags.json").toString()
        // Trace: the first flags() takes version 2, which is new, then downloads the content. The
        // second gets version 2 again, matching the cache, so no download follows. That makes 3
        // requests, not 4.
        server.enqueue(MockResponse().setBody(version(2, content)))
        server.enqueue(MockResponse().setBody("""{"VN":"vn.png"}"""))
        server.enqueue(MockResponse().setBody(version(2, content)))
        assertEquals(mapOf("VN" to "vn.png"), flags())
        assertEquals(mapOf("VN" to "vn.png"), flags())
        assertEquals(3, server.requestCount)
    }

    @Test
    fun errorInsideTheVersionAnswerIsThrown() = MockWebServer().use { server ->
        server.setUp()
        // Here data holds an errorCode object instead of a version. The call must fail with a
        // ResponseException whose tag is that code, G1. Any other failure makes the cast throw.
        server.enqueue(MockResponse().setBody("""{"code":200,"data":"{\"errorCode\":\"G1\",\"localizedValue\":\"No\"}"}"""))
        assertEquals("G1", (runCatching { flags() }.exceptionOrNull() as ResponseException).tag)
    }
}
