package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** The merchant configuration from /membership-service/merchants/get/config. status: 2 maintenance, 3 disabled. */
@Serializable
data class ServerStatusData(
    var status: Int = 1,
    var pushPlatform: Int = 0,
    var jpushKey: String = "",
    var accessId: String = "0",
    var maintenanceAnnouncement: String = "",
    var serviceUrl: String = "",
    var openIndex: String = "",
    var nonLoginVisitController: String = "",
    var openInvite: String = "",
    var activityUrl: String = "",
    var registerMethodV58: String = "",
    var registerTypeV58: String = "",
    var registerWayV58: String = "",
    var registerWayEmailV58: String = "",
    var loginTypeV58: String = "",
    var forbidAreaCode: String = "",
    var googleLogin: String = "",
    var googleId: String = "",
    var homeChecked: String = "", var homeUnchecked: String = "",
    var liveChecked: String = "", var liveUnchecked: String = "",
    var gameChecked: String = "", var gameUnchecked: String = "",
    var activityChecked: String = "", var activityUnchecked: String = "",
    var myChecked: String = "", var myUnchecked: String = "",
) : java.io.Serializable
