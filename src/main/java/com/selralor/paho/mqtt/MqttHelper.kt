/*
 * Builds room commands as JSON and publishes them through the shared MqttManager on a room's
 * topic, and reads the command number back out of incoming pushes. Each public suspend method
 * pairs one of the command constants with a body from body() and hands both to send(). send()
 * wraps them as {cmd, result} and publishes on the IO dispatcher. MqttManager.publish does nothing
 * while disconnected and swallows failures, so a command sent then is lost without an error
 * reaching the caller.
 */
package com.selralor.paho.mqtt

import com.example.obs.player.component.player.PlayerMessageManager
import com.selralor.paho.mqtt.model.MqttMessageEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object MqttHelper {
    /** The command number of a push (its "cmd" field), 0 when absent. */
    fun cmd(event: MqttMessageEvent): Int = runCatching { JSONObject(String(event.message.payload)).optInt("cmd") }.getOrDefault(0)

    /**
     * These are the values send() writes into the "cmd" field. CMD_ROOM_FOLLOW sits apart from the
     * four chat moderation commands, 11001 to 11004.
     */
    const val CMD_REPORT = 11001
    const val CMD_FORBID_TEN = 11002
    const val CMD_FORBID_FOREVER = 11003
    const val CMD_FORBID_CANCEL = 11004
    const val CMD_ROOM_FOLLOW = 10004

    /** Publishes a room command {cmd, result} on the room's topic (the room admins' actions travel this way). */
    private suspend fun send(roomId: Any, cmd: Int, result: JSONObject) = withContext(Dispatchers.IO) {
        // roomId is turned into a string, so a String room id and the Long anchor id that
        // roomFollow passes both name their topic the same way.
        MqttManager.getInstance().publish(PlayerMessageManager.roomTopic(roomId.toString()), JSONObject().put("cmd", cmd).put("result", result).toString())
    }

    /**
     * The acting member goes in as "operatorId" and the target uid as "memberId". With org.json,
     * putting a null value removes the key, so forbidChatCancel's body has no "message" field.
     */
    private fun body(merchantId: String, memberId: Any?, uid: Any?, message: String? = null) =
        JSONObject().put("merchantId", merchantId).put("operatorId", memberId?.toString()).put("memberId", uid?.toString()).put("message", message)

    suspend fun report(merchantId: String, roomId: String, memberId: String, uid: String, message: String) =
        send(roomId, CMD_REPORT, body(merchantId, memberId, uid, message))

    suspend fun forbidChatTenMinutes(merchantId: String, roomId: String, memberId: String, uid: String, message: String) =
        send(roomId, CMD_FORBID_TEN, body(merchantId, memberId, uid, message))

    suspend fun forbidChatForever(merchantId: String, roomId: String, memberId: String, uid: String, message: String) =
        send(roomId, CMD_FORBID_FOREVER, body(merchantId, memberId, uid, message))

    suspend fun forbidChatCancel(merchantId: String, roomId: String, memberId: String, uid: String) =
        send(roomId, CMD_FORBID_CANCEL, body(merchantId, memberId, uid))

    /**
     * The anchor's id serves both as the room whose topic carries the command and as the target
     * "memberId"; memberId here is the member who follows.
     */
    suspend fun roomFollow(merchantId: String, anchorId: Long, memberId: String) =
        send(anchorId, CMD_ROOM_FOLLOW, body(merchantId, memberId, anchorId))
}
