package com.example.obs.player.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** An area of the live filter (/membership-service/areas/get/all); checked marks the one the list is narrowed to. */
@Serializable
data class LiveFilterAreaData(
    val code: String = "",
    val name: String = "",
) {
    @Transient var checked: Boolean = false
}

/** A page of the live filter's games (/order-service/game/web/live-games). */
@Serializable
data class LiveFilterGameData(
    val total: Int = 0,
    val records: List<Record> = emptyList(),
) {
    /** A game rooms can be narrowed to; an empty gameId is none. */
    @Serializable
    data class Record(
        val gameId: String = "",
        val gameName: String = "",
    ) {
        @Transient var checked: Boolean = false
    }
}
