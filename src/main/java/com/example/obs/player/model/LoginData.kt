package com.example.obs.player.model

/** The session the server returns at login. */
data class LoginData(var username: String = "", var refreshToken: String = "")
