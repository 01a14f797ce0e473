package com.example.obs.player.component.data

/** Red-packet state of an activity; times as "yyyy-MM-dd HH:mm:ss", rate is the progress percent. */
data class RedPacketStatus(
    var type: String = "",
    var startTime: String = "",
    var currentTime: String = "",
    var nextRequestTime: String = "",
    var rate: String = ""
)
