/*
 * A game found by search: id, platform, names as a string map, image, showType, H5 flag and URL.
 */
package com.example.obs.player.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchGameData(
    val gameId: String = "",
    val platformId: Long = 0,
    val nameJson: Map<String, String> = emptyMap(),
    val imgUrl: String = "",
    val showType: Int = 0,
    val isH5: Boolean = false,
    val gameUrl: String = ""
)
