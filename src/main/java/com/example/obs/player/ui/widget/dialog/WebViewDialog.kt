package com.example.obs.player.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

/** An activity's page (a hover button's H5 link) in a full-width dialog over the room. */
class WebViewDialog(context: Context, val url: String) : Dialog(context) {
    val webView = WebView(context).apply {
        settings.javaScriptEnabled = true
        webViewClient = WebViewClient()
    }

    init {
        setContentView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView.loadUrl(url)
    }
}
