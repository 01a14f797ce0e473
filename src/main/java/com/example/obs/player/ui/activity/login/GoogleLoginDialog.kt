package com.example.obs.player.ui.activity.login

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.drake.serialize.intent.withArgs
import org.json.JSONObject

/**
 * Google's web sign-in (the server's googleLogin page): when the page redirects with an access token, the
 * complete listener gets it as JSON {"access_token": ...} and the dialog closes.
 */
class GoogleLoginDialog : DialogFragment() {
    private var completeListener: ((String) -> Unit)? = null

    fun setCompleteListener(listener: (String) -> Unit) {
        completeListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val uri = Uri.parse(url.replace('#', '?'))
                    val token = uri.getQueryParameter("access_token") ?: return false
                    completeListener?.invoke(JSONObject().put("access_token", token).toString())
                    dismissAllowingStateLoss()
                    return true
                }
            }
            loadUrl(requireArguments().getString("url").orEmpty())
        }

    companion object {
        /** Null when the server gave no sign-in page. */
        fun getInstance(url: String?): GoogleLoginDialog? =
            url?.takeIf { it.startsWith("http") }?.let { GoogleLoginDialog().withArgs("url" to it) }
    }
}
