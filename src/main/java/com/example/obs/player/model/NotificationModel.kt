package com.example.obs.player.model

/** One row of the message centre: type 1 customer service (a page), 2 platform, 3 transaction, 4 activity. */
data class NotificationModel(
    val type: Int = 1,
    val title: String = "",
    val content: String = "",
    val operateTime: String = "",
    val messageNum: Int = 0,
    val url: String = "",
    val linkMethod: Int = 1,
    val operateType: Int = 0,
)
