package com.selralor.paho.mqtt.model

/** Push: someone got a red packet. */
data class MqttSubGetRedPacket(val result: Result = Result()) {
    data class Result(val nickname: String = "")
}
