package com.example.obs.player.model

import kotlinx.serialization.Serializable

/**
 * Answer of /game-service/game/up-score: the transfer into a platform's wallet is done; [isInsufficientBalance] when the
 * platform's wallet still holds less than the game's minimum ([minimumGoldAmount], gold); [loginUrl] a fresh game URL.
 */
@Serializable
data class UpScoreModel(
    val isInsufficientBalance: Boolean = false,
    val minimumGoldAmount: String = "0",
    val loginUrl: String = "",
)
