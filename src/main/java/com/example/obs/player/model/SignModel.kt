package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** The daily sign-in card of the user centre (/activity-service/activity-template/sign): days signed in a row, today done. */
@Serializable
data class SignModel(
    var status: Int = 0,
    var signDays: Int = 0,
    var todaySigned: Boolean = false,
    var url: String = "",
)
