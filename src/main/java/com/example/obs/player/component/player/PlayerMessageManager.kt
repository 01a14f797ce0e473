package com.example.obs.player.component.player

import com.selralor.paho.mqtt.MqttManager
import com.selralor.paho.mqtt.model.MqttPubInRoom
import com.selralor.paho.mqtt.model.MqttPubLeaveRoom
import org.greenrobot.eventbus.EventBus

/**
 * The room's message channel: the room topic on the account's MQTT connection (MqttManager). Joining subscribes
 * the topic, [closed] leaves it; messages the viewer sends are published on it.
 */
class PlayerMessageManager private constructor(val anchorId: String) {
    val topic = roomTopic(anchorId)
    /** The room topic is subscribed (the broker acknowledged it). */
    @Volatile var joined = false
        private set

    /** Set by [closed]; a join still connecting then leaves the room topic alone. */
    private var left = false

    /** Connects when needed and subscribes the room topic (call off the main thread: the connect blocks). */
    fun join() {
        MqttManager.getInstance().connect()
        synchronized(this) {
            if (left) return
            joined = MqttManager.getInstance().subscribe(topic)
            EventBus.getDefault().post(MqttPubInRoom(topic))
        }
    }

    fun sendMessage(text: String) = MqttManager.getInstance().publish(topic, text)

    /** Leaves the room topic; the manager is no longer the current one. */
    @Synchronized
    fun closed() {
        left = true
        joined = false
        MqttManager.getInstance().unsubscribe(topic)
        EventBus.getDefault().post(MqttPubLeaveRoom(topic))
        if (current === this) current = null
    }

    companion object {
        /** The command of the keep-alive ping sent while in a room. */
        const val CMD_PING = 10000

        private var current: PlayerMessageManager? = null

        fun roomTopic(anchorId: String) = "live/room/$anchorId"

        /** A manager for the anchor's room, which becomes the current one. */
        fun create(anchorId: String) = PlayerMessageManager(anchorId).also { current = it }

        @JvmStatic
        fun getInstance(): PlayerMessageManager? = current

        fun isConnect() = current != null && MqttManager.getInstance().isConnected

        fun sendPinMessage() {
            current?.sendMessage("{cmd:$CMD_PING}")
        }
    }
}
