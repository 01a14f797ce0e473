package com.selralor.paho.mqtt

import com.selralor.paho.mqtt.model.MqttMessageEvent
import org.json.JSONObject

object MqttHelper {
    /** The command number of a push (its "cmd" field), 0 when absent. */
    fun cmd(event: MqttMessageEvent): Int = runCatching { JSONObject(String(event.message.payload)).optInt("cmd") }.getOrDefault(0)
}
