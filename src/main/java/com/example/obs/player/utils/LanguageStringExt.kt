package com.example.obs.player.utils

/** The UI text of this key in the current language, as languageString(key). */
fun String.languageString(): String = languageString(this as String?)
