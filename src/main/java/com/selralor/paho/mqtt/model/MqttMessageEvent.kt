package com.selralor.paho.mqtt.model

import org.eclipse.paho.client.mqttv3.MqttMessage

/** A message that arrived on a subscribed topic, posted on EventBus. */
class MqttMessageEvent(val topic: String, val message: MqttMessage)
