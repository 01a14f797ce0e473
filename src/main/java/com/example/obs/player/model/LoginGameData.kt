package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** Answer of /game-service/game/login-game: the game's URL, or a recharge / low-balance stop with the game's minimum. */
@Serializable
data class LoginGameData(
    val loginUrl: String = "",
    val isRecharge: Boolean = false,
    val isInsufficientBalance: Boolean = false,
    val minimumGoldAmount: String = "0",
)
