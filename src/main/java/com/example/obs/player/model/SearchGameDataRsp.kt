package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** One page of /game-service/game/game-menu/get/searchNew: the games found and the number of pages. */
@Serializable
data class SearchGameDataRsp(
    val records: List<SearchGameDataNew> = emptyList(),
    val total: Int = 0,
    val pages: Int = 0,
    val current: Int = 1,
)
