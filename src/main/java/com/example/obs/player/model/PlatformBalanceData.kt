package com.example.obs.player.model

import kotlinx.serialization.Serializable

/**
 * Answer of /game-service/game/new/platform-balance/get: the main wallet's [balance] (gold) and each game platform's
 * wallet ([Platform.score], the platform's own units, hundredths).
 */
@Serializable
data class PlatformBalanceData(
    val balance: Double = 0.0,
    val platformList: List<Platform> = emptyList(),
) {
    @Serializable
    data class Platform(
        val platformId: String = "",
        val platformName: String = "",
        var score: Double = 0.0,
        val logoUrl: String = "",
    )
}
