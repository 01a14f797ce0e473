package com.example.obs.player.component.data

import kotlinx.serialization.Serializable

@Serializable
data class HoverButtonBean(
    val gameId: String = "",
    val gamePlatformId: Long = 0,
    val nameJson: Map<String, String> = emptyMap(),
    val imageUrl: String = "",
    val isFullH5: Boolean = false,
    val jumpUrl: String = ""
)
