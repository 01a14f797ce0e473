package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** Answer of /game-service/game/v36/order-report/get: win and loss per game platform in a period, and the totals (gold). */
@Serializable
data class GameReportData(
    val totalPayGold: String = "0",
    val totalProfitGold: String = "0",
    val orderReportDTOList: List<OrderReportDTO> = emptyList(),
) {
    /** [totalBet] bets placed, [payGold] staked, [profitGold] won less staked. */
    @Serializable
    data class OrderReportDTO(
        val platformId: Long = 0,
        val platformName: String = "",
        val totalBet: String = "0",
        val payGold: String = "0",
        val profitGold: String = "0",
    )
}
