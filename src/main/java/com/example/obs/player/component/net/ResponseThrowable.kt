package com.example.obs.player.component.net

/** The server's error body {errorCode, localizedKey, localizedValue} with the status it came with. */
class ResponseThrowable(
    val httpCode: Int,
    val errorCode: String,
    val localizedKey: String,
    val localizedValue: String
) : Throwable(localizedValue)
