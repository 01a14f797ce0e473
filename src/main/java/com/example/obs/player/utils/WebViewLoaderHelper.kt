/*
 * Builds a WebView URL: it adds an http scheme when none is given and, except for two platform
 * ids, appends the current language as lt.
 */
package com.example.obs.player.utils

import com.example.obs.player.constant.AppConfig

object WebViewLoaderHelper {
    private const val TAG = "WebViewLoaderHelper"

    fun buildLoadUrl(originUrl: String?, platformId: String): String {
        var newUrl = originUrl ?: ""
        if (!newUrl.startsWith("http://") && !newUrl.startsWith("https://")) {
            newUrl = "http://$newUrl"
        }
        // These ids keep the scheme fix but get no language parameter.
        if (platformId == "58" || platformId == "59") {
            return newUrl
        }
        try {
            if (!newUrl.contains("lt=")) {
                val joiner = if (newUrl.contains("?")) "&" else "?"
                newUrl = "$newUrl${joiner}lt=${AppConfig.getCurrentLanguage().code}"
            }
        } catch (e: Exception) {
        }
        return newUrl
    }
}
