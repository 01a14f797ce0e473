package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** A page of draw results (/order-service/lottery/prize-records/get/last, /order-service/lottery/history-list/get). */
@Serializable
data class RewardGameHistoryData(val records: List<Record> = emptyList(), val total: Int = 0) {
    /** One draw: the game, its [showType] (which row layout shows it), the [issue] and the numbers drawn. */
    @Serializable
    data class Record(
        val gameId: String = "",
        val gameName: String = "",
        val showType: Int = 0,
        val issue: String = "",
        val openCode: String = "",
        val openTime: String = "",
    )
}
