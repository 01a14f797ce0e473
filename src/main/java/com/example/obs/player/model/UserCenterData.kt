package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** The player's profile from /membership-service/players/center; txPin empty = no trade password yet. */
@Serializable
data class UserCenterData(
    var id: String = "",
    var nickname: String = "",
    var realName: String = "",
    var area: String = "",
    var phoneAreaCode: String = "",
    var mobile: String = "",
    var emailText: String = "",
    var phoneText: String = "",
    var txPin: String = "",
    var vipId: String = "",
    var loginTimes: Int = 0
) : java.io.Serializable
