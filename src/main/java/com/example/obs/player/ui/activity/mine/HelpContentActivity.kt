/*
 * Shows an HTML help text passed in the launching intent. initView inflates a stub holding a
 * WebView, loads the text into it, and hides the area when the text is empty. The title's back
 * icon closes the screen.
 */
package com.example.obs.player.ui.activity.mine

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityHelpContentBinding

class HelpContentActivity : BasicActivity<ActivityHelpContentBinding>(R.layout.activity_help_content) {

    /**
     * Read lazily from the launching intent's extras.
     */
    private val content: String by bundle()

    override fun initData() {
    }

    override fun initView() {
        binding.v = this
        binding.title.setDefaultLeftIcoListener { finish() }
        binding.textView10.viewStub?.apply {
            val webView = inflate().findViewById<WebView>(R.id.webView)
            webView.setBackgroundColor(Color.parseColor("#F7F9FB"))
            // 使用WebView加载显示HTML内容
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
            // Inside apply this is the stub, so visibility is set on it.
            if (TextUtils.isEmpty(content)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }
}
