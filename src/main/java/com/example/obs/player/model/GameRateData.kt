package com.example.obs.player.model

import kotlinx.serialization.Serializable

/**
 * A platform's exchange rates (/game-service/game/platform-exchange-rate/get): [exchangeInRate] platform score per 100
 * gold moved in (UpScoreRequest: money = score / exchangeInRate), [exchangeOutRate] the same on the way out.
 */
@Serializable
data class GameRateData(
    val platformId: String = "",
    val platformName: String = "",
    val exchangeInRate: Double = 100.0,
    val exchangeOutRate: Double = 100.0,
)
