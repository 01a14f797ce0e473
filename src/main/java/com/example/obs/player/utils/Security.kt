package com.example.obs.player.utils

import android.util.Base64
import java.net.URLEncoder

/**
 * Wraps the ids and urls the app and its server pass to each other (cache download urls, room socket urls,
 * channel ids) in URL-safe Base64. Only for that server data: the app's hidden build constants are not decoded here.
 */
object Security {
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP

    @JvmStatic
    fun encryptComId(text: String): String = Base64.encodeToString(text.toByteArray(), FLAGS)

    @JvmStatic
    fun decryptComId(text: String?): String = String(Base64.decode(text.orEmpty(), FLAGS))

    @JvmStatic
    fun urlEncode(text: String): String = URLEncoder.encode(text, "UTF-8")
}
