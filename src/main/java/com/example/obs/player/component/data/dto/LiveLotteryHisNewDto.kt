package com.example.obs.player.component.data.dto

import com.example.obs.player.model.game.GameResultDTO
import kotlinx.serialization.Serializable

/**
 * A game's drawn results as /order-service/lottery/history/get/{gameId} gives them: the latest draw ([issue],
 * [openNumber]) and the page of draws asked for ([records], newest first) out of [total].
 */
@Serializable
class LiveLotteryHisNewDto(
    var gameId: String = "",
    var issue: String = "",
    var openNumber: String = "",
    var total: Int = 0,
    var records: List<GameResultDTO> = emptyList(),
)
