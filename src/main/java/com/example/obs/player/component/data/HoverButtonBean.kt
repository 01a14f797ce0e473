package com.example.obs.player.component.data

/** A floating activity button of a live room; jumpModule 6 is a timed red-packet activity. */
data class HoverButtonBean(
    var id: String = "",
    var activityId: String = "",
    var gameId: String = "",
    var gameType: String = "",
    var merchantId: String = "",
    var createTime: String = "",
    var endTime: String = "",
    var jumpModule: Int = 0
)
