package com.selralor.paho.mqtt

import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.selralor.paho.mqtt.model.MqttMessageEvent
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CopyOnWriteArraySet

/** The account's MQTT connection to AppConfig.mqttBroker; every message that arrives is posted as MqttMessageEvent. */
class MqttManager private constructor() : MqttCallbackExtended {
    private var client: MqttClient? = null
    private val roomTopics = CopyOnWriteArraySet<String>()

    val isConnected: Boolean get() = client?.isConnected == true

    /** Connects (reconnecting by itself) and subscribes to the member's own topic. */
    @Synchronized
    fun connect() {
        if (isConnected || AppConfig.mqttBroker.isEmpty()) return
        runCatching {
            val c = client ?: MqttClient(AppConfig.mqttBroker, "android-${UserConfig.deviceId}", MemoryPersistence())
            client = c
            c.setCallback(this)
            c.connect(MqttConnectOptions().apply {
                isAutomaticReconnect = true
                isCleanSession = true
                userName = UserConfig.memberId
                password = UserConfig.token.toCharArray()
            })
        }
    }

    override fun connectComplete(reconnect: Boolean, serverURI: String?) {
        runCatching { client?.subscribe("member/${UserConfig.memberId}") }
        roomTopics.forEach { t -> runCatching { client?.subscribe(t) } }
    }

    override fun messageArrived(topic: String, message: MqttMessage) {
        EventBus.getDefault().post(MqttMessageEvent(topic, message))
    }

    override fun connectionLost(cause: Throwable?) {}
    override fun deliveryComplete(token: IMqttDeliveryToken?) {}

    /** Subscribes a topic (a live room's) on the connection; false while disconnected or refused. */
    fun subscribe(topic: String): Boolean =
        runCatching { client?.takeIf { it.isConnected }?.subscribe(topic) != null }.getOrDefault(false)
            .also { if (it) roomTopics.add(topic) }

    fun unsubscribe(topic: String) {
        roomTopics.remove(topic)
        runCatching { client?.takeIf { it.isConnected }?.unsubscribe(topic) }
    }

    /** Publishes a text on a topic (a room message); nothing happens while disconnected. */
    fun publish(topic: String, text: String) {
        runCatching { client?.takeIf { it.isConnected }?.publish(topic, MqttMessage(text.toByteArray())) }
    }

    /** Disconnects and drops the client (logout, app exit). */
    @Synchronized
    fun shutDownAndRelease() {
        client?.let { runCatching { if (it.isConnected) it.disconnect() }; runCatching { it.close() } }
        client = null
        roomTopics.clear()
    }

    companion object {
        private val manager by lazy { MqttManager() }

        @JvmStatic
        fun getInstance() = manager
    }
}
