package com.example.obs.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** A hidden web view for Facebook's event page; the page's address is not in the first commit, so it loads none. */
class FacebookEventWebView(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    fun loadFaceBookEventUrl() {}

    companion object {
        /** The Facebook id the event page reported; sent at registration. */
        @JvmStatic
        var facebookIdCache = ""
    }
}
