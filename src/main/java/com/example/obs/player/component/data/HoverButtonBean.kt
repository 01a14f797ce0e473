package com.example.obs.player.component.data

import kotlinx.serialization.Serializable

/** A floating activity button of a live room; jumpModule 6 is a timed red-packet activity. */
@Serializable
data class HoverButtonBean(
    var id: String = "",
    var activityId: String = "",
    var gameId: String = "",
    var gameType: String = "",
    var merchantId: String = "",
    var createTime: String = "",
    var endTime: String = "",
    var jumpModule: Int = 0,
    var gamePlatformId: Long = 0,
    var nameJson: Map<String, String> = emptyMap(),
    var imageUrl: String = "",
    var isFullH5: Boolean = false,
    var jumpUrl: String = "",
    /** The regions (codes) an external link (jumpModule 7) opens in. */
    var areas: List<String> = emptyList()
)
