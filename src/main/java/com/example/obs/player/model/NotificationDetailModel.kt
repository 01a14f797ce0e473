package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** One page of a message category (/messaging-service/message/get/list/{type}/{index}/30). */
@Serializable
data class NotificationDetailModel(val total: Int = 0, val records: List<Record> = emptyList()) {
    @Serializable
    data class Record(
        val id: String = "", val title: String = "", val content: String = "", val url: String = "",
        val amount: String = "", val operateTime: String = "", val type: Int = 0,
    )
}
