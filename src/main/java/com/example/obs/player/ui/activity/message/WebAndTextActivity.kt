/*
 * Shows a message either as a web page or as plain text, depending on whether the url extra is
 * blank; the toolbar title comes from the title extra.
 */
package com.example.obs.player.ui.activity.message

import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.base.BasicToolbarActivity
import com.example.obs.player.databinding.ActivityWebAndTextBinding

/** One message: its page when it has a "url", else its "text"; "title" above. */
class WebAndTextActivity : BasicToolbarActivity<ActivityWebAndTextBinding>(R.layout.activity_web_and_text) {
    private val url: String? by bundle()
    private val text: String? by bundle()

    override fun initView() {
        title = intent.getStringExtra("title")
        // A url of only spaces counts as none, so that message falls back to its text.
        val web = !url.isNullOrBlank()
        binding.webView.isVisible = web
        binding.tvText.isVisible = !web
        // url!! holds here because web is true only when url is not null.
        if (web) binding.webView.apply { webViewClient = WebViewClient() }.loadUrl(url!!)
        else binding.tvText.text = text
    }

    override fun initData() {}
}
