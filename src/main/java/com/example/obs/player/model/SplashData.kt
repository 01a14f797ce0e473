/*
 * Every field has a default, so keys the server leaves out decode to false, zero or empty values.
 */
package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** Start-up info: the client's maintenance state and the splash advert. */
@Serializable
data class SplashData(val clientDTO: ClientDTO = ClientDTO(), val splashScreenDTO: SplashScreenDTO = SplashScreenDTO()) {
    /**
     * The client's state as sent at start-up; maintainContent and customerService default to
     * empty.
     */
    @Serializable
    data class ClientDTO(val status: Boolean = false, val maintainContent: String = "", val customerService: String = "")

    /**
     * The splash advert; displaySeconds defaults to zero when absent.
     */
    @Serializable
    data class SplashScreenDTO(
        val displaySeconds: Int = 0,
        val imageluujy: String = "",
        val jumpModule: Int = 0,
        val redirectluujy: String = "",
        val title: String = "",
    )
}
