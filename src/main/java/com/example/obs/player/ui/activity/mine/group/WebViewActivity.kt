package com.example.obs.player.ui.activity.mine.group

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * A web page: extras "url", "title" and "linkMethod" (1, the default, shows the page in the app; any other value hands
 * the URL to the browser, as the notices do).
 */
open class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url").orEmpty()
        if (intent.getIntExtra("linkMethod", 1) != 1) {
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            return finish()
        }
        title = intent.getStringExtra("title")
        setContentView(WebView(this).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            loadUrl(url)
        })
    }
}
