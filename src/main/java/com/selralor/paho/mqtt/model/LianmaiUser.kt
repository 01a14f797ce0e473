package com.selralor.paho.mqtt.model

import org.json.JSONObject

/**
 * A co-host (voice chat, 连麦) of the room as the room topic carries it: the member, the RTC stream of their voice
 * and [status] (1 on a seat, 2 refused by the anchor).
 */
class LianmaiUser(val memberId: String, val nickname: String, val streamId: String, val status: Int) {
    companion object {
        const val STATUS_ON_SEAT = 1
        const val STATUS_REFUSED = 2

        fun of(json: JSONObject) =
            LianmaiUser(json.optString("memberId"), json.optString("nickname"), json.optString("streamId"), json.optInt("status"))
    }
}
