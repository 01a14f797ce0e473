/*
 * Tests how WebViewActivity handles the "linkMethod" extra. open always passes the url and title
 * extras and adds linkMethod only when a value is given, so open() covers the extra being absent.
 * With no value or 1, the title and the URL loaded into the WebView at the content root are
 * checked. With 2, the screen finishes and passes an ACTION_VIEW intent for the same URL to the
 * system.
 */
package com.example.obs.player.ui.activity.mine.group

import android.content.Intent
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web page's extras as its callers put them: linkMethod 1 (or none) shows the page here, another value hands it to the browser. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private fun open(vararg linkMethod: Int) = Robolectric.buildActivity(WebViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("url", "https://page.invalid/a").putExtra("title", "Service")
            .apply { linkMethod.forEach { putExtra("linkMethod", it) } }).setup().get()

    @Test
    fun inAppOrBrowserByLinkMethod() {
        for (page in listOf(open(), open(1))) {
            assertEquals("Service", page.title)
            // The WebView must be the first child of the content root; the shadow reports the last
            // URL it loaded.
            assertEquals("https://page.invalid/a", shadowOf(page.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl)
        }
        val outside = open(2)
        // The external case finishes the screen right away.
        assertTrue(outside.isFinishing)
        val view = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://page.invalid/a", view.dataString)
    }
}
