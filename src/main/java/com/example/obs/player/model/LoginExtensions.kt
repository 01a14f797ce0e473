package com.example.obs.player.model

/** The text to show for a failed request: the server's localized message, else the exception's (see getLocalizedValue). */
val Throwable.localizedValue: String get() = getLocalizedValue()

/** [String.encrypt] of a value that may be missing (a code not typed yet): empty when null. */
@JvmName("encryptNullable")
fun String?.encrypt(): String = (this ?: "").encrypt()
