package com.example.obs.player.model

import kotlinx.serialization.Serializable

/**
 * The player's withdraw state (hundredths): balance, the part free of audit ([canOutMoney]), what happens above it
 * ([withdrawRule] 1 a fee, 2 refused) and the withdrawals left today.
 */
@Serializable
data class WithdrawConfigData(
    var balance: Double = 0.0,
    var canOutMoney: Double = 0.0,
    var withdrawRule: Int = 0,
    var canOutTimes: Int = 0,
)
