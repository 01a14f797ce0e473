package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** Customer-service link and how to open it. */
@Serializable
data class OnlineServiceData(val customerUrl: String = "", val linkMethod: Int = 0)
