package com.selralor.paho.mqtt.model

/** Posted on EventBus when the user enters a live room's topic. */
data class MqttPubInRoom(val topic: String = "")

/** Posted on EventBus when the user leaves a live room's topic. */
data class MqttPubLeaveRoom(val topic: String = "")
