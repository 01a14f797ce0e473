package com.example.obs.player.utils

import android.content.Context
import java.util.Locale
import kotlinx.serialization.Serializable

/** A UI language the server offers: its code (sent to the server) and locale abbreviation (zh, en ...). */
@Serializable
data class Language(val code: String = "", val abbr: String = "", val name: String = "") : java.io.Serializable {

    /** Puts this language's locale on the app's resources; returns a context carrying it. */
    fun applyToApp(context: Context): Context {
        val res = context.resources
        res.configuration.setLocale(Locale(abbr))
        @Suppress("DEPRECATION")
        res.updateConfiguration(res.configuration, res.displayMetrics)
        return context.createConfigurationContext(res.configuration)
    }

    companion object {
        /** The device's language until the server's list is known. */
        val DEFAULT = Locale.getDefault().let { Language(it.toLanguageTag(), it.language, it.displayLanguage) }

        var ALL: List<Language> = listOf(DEFAULT)
            private set

        fun set(list: List<Language>) {
            if (list.isNotEmpty()) ALL = list
        }

        /** The server's language list (SelectLanguageActivity). */
        @JvmName("setData")
        fun set(list: List<com.example.obs.player.model.LanguageData>) = set(list.map { Language(it.code, it.abbr, it.name) })

        fun get(code: String?): Language = ALL.firstOrNull { it.code == code } ?: ALL.first()
    }
}
