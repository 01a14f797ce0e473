package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** A currency's rate to gold, as the server's currency list gives it. */
@Serializable
data class CheckRateData(var currencyCode: String? = null, var rate: Double = 1.0)
