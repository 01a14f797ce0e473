package webview

import android.webkit.WebSettings
import android.webkit.WebView

/** The settings the app's H5 pages need besides script and storage: mixed content, page-wide viewport. */
fun WebView.setupWebView() {
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
}
