package com.example.obs.player.model

import kotlinx.serialization.Serializable

/**
 * The player's profile from /membership-service/players/center; txPin empty = no trade password yet. [isGOld]: the
 * player's display currency is gold; [vipLevel]/[vipImageUrl]: the VIP grade and its badge.
 */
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
    var loginTimes: Int = 0,
    var vipLevel: Int = 0,
    var vipImageUrl: String = "",
    var headPortrait: String = "",
    var isGOld: Boolean = true,
    var email: String = "",
) : java.io.Serializable
