package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** The session the server returns at login (/auth-service/oauth/token). */
@Serializable
data class LoginData(
    var username: String = "",
    var refreshToken: String = "",
    var accessToken: String = "",
    var memberId: String = "",
    var userData: UserCenterData = UserCenterData()
) : java.io.Serializable
