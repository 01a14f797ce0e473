/*
 * Decodes the message centre's index into one service entry and a latest-entry summary per
 * category; every field has a default, so an absent category decodes to an empty instance.
 */
package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** The message centre's index (/messaging-service/message/get/index): service entry and the latest of each category. */
@Serializable
data class HomeNotificationModel(
    val onlineService: OnlineService = OnlineService(),
    val platformNotice: Notice = Notice(),
    val transactMessage: Transact = Transact(),
    val activityNotice: Notice = Notice(),
) {
    /**
     * A missing url decodes as empty and a missing linkMethod as 1.
     */
    @Serializable
    data class OnlineService(val url: String = "", val linkMethod: Int = 1)

    /**
     * Both platformNotice and activityNotice decode into this one shape.
     */
    @Serializable
    data class Notice(
        val type: Int = 0, val title: String = "", val content: String = "", val operateTime: String = "",
        val messageNum: Int = 0, val url: String = "",
    )

    /**
     * The amount stays the server's string, with no number parsing.
     */
    @Serializable
    data class Transact(
        val type: Int = 0, val title: String = "", val amount: String = "", val operateTime: String = "",
        val messageNum: Int = 0, val operateType: Int = 0,
    )
}
