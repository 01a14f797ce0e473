package com.example.obs.player.model.game

import kotlinx.serialization.Serializable

/** The crash game's recent rounds and how often they ended below 2x (small), at 1x (zero) and at 2x or more (big), as fractions. */
@Serializable
class CrashHistoryModel(
    var gameResultDTOList: List<GameResultDTO> = emptyList(),
    var smallWinRate: Double = 0.0,
    var zeroWinRate: Double = 0.0,
    var bigWinRate: Double = 0.0,
)
