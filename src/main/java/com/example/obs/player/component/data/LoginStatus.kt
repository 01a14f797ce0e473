package com.example.obs.player.component.data

/** Login state changes sent through Channel. */
sealed class LoginStatus {
    object StatusLogout : LoginStatus()
}
