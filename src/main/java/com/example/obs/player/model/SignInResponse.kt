package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** The session the server returns when a guest account is saved (/membership-service/users/demo-login/save). */
@Serializable
data class SignInResponse(
    var username: String = "",
    var refreshToken: String = "",
    var accessToken: String = "",
    var memberId: String = "",
    var phone: String = ""
) : java.io.Serializable
