package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** The player's audits: per deposit, the turnover it requires ([Re.amountPayable]) and the turnover done. */
@Serializable
data class AuditsData(var records: List<Re> = emptyList()) {
    @Serializable
    data class Re(
        var amount: Double = 0.0,
        var amountPayable: Double = 0.0,
        var consumption: Double = 0.0,
        var normalPassed: Boolean = false,
    )
}
