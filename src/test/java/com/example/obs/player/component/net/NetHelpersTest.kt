/*
 * Checks two net helpers without a network. withPath joins a base path and any number of parts
 * with single slashes. createResponseThrowable reads a server error body into an HTTP code, error
 * code, localized key and localized value, and formatErrorMessage turns those into the text shown
 * to the user.
 */
package com.example.obs.player.component.net

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** U9: path joining and the server's error body as the text shown to the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetHelpersTest {
    @Test
    fun withPathPutsOneSlashBetweenParts() {
        assertEquals("a/b/1/c", "a/b".withPath(1, "c"))
        // A base that already ends in a slash gets no second one. With no parts at all, a single
        // slash is still appended, so "a" becomes "a/".
        assertEquals("a/b/1", "a/b/".withPath(1))
        assertEquals("a/", "a".withPath())
    }

    @Test
    fun errorBodyGivesLocalizedTextAndCode() {
        val t = createResponseThrowable(
            """{"errorCode":"M1138","localizedKey":"code.wrong","localizedValue":"Wrong code"}""", 200, "x"
        )
        assertEquals("code.wrong", t.localizedKey)
        // The error code follows the localized text in parentheses: "Wrong code" and M1138 give
        // "Wrong code (M1138)".
        assertEquals("Wrong code (M1138)", formatErrorMessage(t.httpCode, t.errorCode, t.localizedValue))
    }

    @Test
    fun nonJsonErrorBodyFallsBackToStatusAndDefaultText() {
        val t = createResponseThrowable("<html>Bad Gateway</html>", 502, "System error")
        // A body that is not JSON leaves only the status, so 502 fills the error code and key as
        // text and the passed default becomes the value. An empty JSON object leaves the error
        // code and value empty instead.
        assertEquals(listOf(502, "502", "502", "System error"), listOf(t.httpCode, t.errorCode, t.localizedKey, t.localizedValue))
        val empty = createResponseThrowable("{}", 400, "x")
        assertEquals(listOf("", ""), listOf(empty.errorCode, empty.localizedValue))
    }
}
