package com.example.obs.player.model

import com.example.obs.player.utils.languageString

/** The UI text of [key] in the current language (same as languageString). */
fun resource(key: String): String = languageString(key)
