package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** The customer service link from /cms-service/configuration/new/ocs. */
@Serializable
data class OnlineServiceData(var customerUrl: String = "", var linkMethod: Int = 0) : java.io.Serializable
