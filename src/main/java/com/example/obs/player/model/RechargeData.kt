package com.example.obs.player.model

/** A placed deposit order as the server answers it: its id, amount (hundredths), status and the pay page (online ways). */
@kotlinx.serialization.Serializable
data class RechargeData(
    var orderId: String = "",
    var amount: Long = 0,
    var status: Int = 0,
    var payUrl: String = "",
)
