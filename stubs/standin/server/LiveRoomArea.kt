// Stand-in server: the LiveRoom area's endpoints (see StandInServer.kt): into-room, stream rates and switch, pay to
// watch, follow/unfollow, room admins. Rooms and anchors are kept in memory per server; what a state change causes
// in a room (an entry, a follow, a chat line) is published on the room's MQTT topic when a broker is set.
package standin.server

import java.math.BigDecimal
import java.util.WeakHashMap
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/** The rooms of one server and the broker its rooms' topics live on. */
class LiveRooms {
    /** A room and the game it runs ([gameId]). */
    class Room(val anchorId: String, val nickname: String, var open: Boolean = true, var payPrice: Int = 0,
               val gameId: String = Bets.BACCARAT) {
        val liveId get() = "L$anchorId"
        val followers = mutableSetOf<Int>()
        val admins = mutableSetOf<String>()
        val buyers = mutableSetOf<Int>()
        var viewers = 0
        /** The room's qualities: code rate to the VIP grade it needs. */
        val rates = linkedMapOf("ld" to 0, "hd" to 0, "uhd" to 3)
    }

    val rooms = linkedMapOf<String, Room>()
    /** The MQTT broker (tcp://...) the room topics are published on; none: nothing is published. */
    @Volatile var broker: String? = null
    private var client: MqttClient? = null

    init {
        listOf(Room("101", "Lily"), Room("102", "Mia", gameId = Bets.CRASH), Room("103", "Nora", payPrice = 50), Room("104", "Zoe", open = false))
            .forEach { rooms[it.anchorId] = it }
    }

    /** Publishes a room message {cmd, result} on the room's topic (the app's PlayerMessageManager.roomTopic). */
    @Synchronized
    fun publish(anchorId: String, cmd: Int, result: JsonObject) {
        val url = broker ?: return
        val c = client?.takeIf { it.isConnected && it.serverURI == url }
            ?: MqttClient(url, "standin-server-${System.identityHashCode(this)}", MemoryPersistence()).also { it.connect(); client = it }
        val text = buildJsonObject { put("cmd", cmd); put("result", result) }.toString()
        c.publish("live/room/$anchorId", MqttMessage(text.toByteArray()).apply { qos = 1 })
    }

    /** A viewer's chat line in the room. */
    fun say(anchorId: String, nickname: String, content: String) =
        publish(anchorId, CMD_CHAT, buildJsonObject { put("nickname", nickname); put("content", content) })

    fun close() = runCatching { client?.disconnect(); client?.close() }

    companion object {
        const val CMD_CHAT = 10001
        const val CMD_ENTER = 10002
        const val CMD_FOLLOW = 10004
    }
}

private val liveRooms = WeakHashMap<StandInServer, LiveRooms>()

val StandInServer.live: LiveRooms get() = synchronized(liveRooms) { liveRooms.getOrPut(this) { LiveRooms() } }

internal fun StandInServer.liveRoomArea(c: StandInServer.Call): String? {
    val ep = c.ep
    val live = live
    fun room(id: String?) = live.rooms[id]
    return when {
        ep.endsWith("/live-service/v2/public/live/live-room/into") -> {
            val room = room(c.params["anchorId"]) ?: return error(400, "L1001", "live.room.not.exist", "The live room does not exist")
            if (!room.open) return error(400, "L1002", "live.room.closed", "The anchor is not live now")
            room.viewers++
            val me = c.player
            me?.let { live.publish(room.anchorId, LiveRooms.CMD_ENTER, buildJsonObject { put("nickname", it.username) }) }
            ok(buildJsonObject {
                put("anchorId", room.anchorId); put("anchorNickName", room.nickname)
                put("anchorHeadPortrait", "${c.base}head/${room.anchorId}.png")
                put("liveId", room.liveId); put("liveName", "${room.nickname}'s room")
                put("focusOn", me != null && me.id in room.followers); put("fansNum", room.followers.size.toString())
                put("roomManagement", me != null && me.id.toString() in room.admins)
                put("payPrice", room.payPrice); put("payType", if (room.payPrice > 0) 1 else 0)
                put("buy", room.payPrice == 0 || (me != null && me.id in room.buyers))
                put("onlineCount", room.viewers)
                put("pullSdk", 2); put("unlDefPa", "stream-${room.anchorId}-hd"); put("pullSign", "hd")
                put("contentType", 0); put("gameId", room.gameId); put("gameType", 0); put("configInfoDTO", JsonNull)
                put("bauble", room.anchorId in gifts.toyRooms) // the anchor's toy is connected (GiftArea)
            })
        }
        ep.endsWith("/live-service/v2/public/live/live-room/room-cr") -> {
            val room = live.rooms.values.firstOrNull { it.liveId == c.params["liveId"] } ?: return ok(buildJsonArray { })
            ok(buildJsonArray {
                room.rates.forEach { (rate, vip) -> add(buildJsonObject { put("codeRate", rate); put("vipGrade", vip.toString()) }) }
            })
        }
        ep.endsWith("/live-service/v2/public/live/live-room/switch-cr") -> {
            val room = live.rooms.values.firstOrNull { it.liveId == c.params["liveId"] }
                ?: return error(400, "L1001", "live.room.not.exist", "The live room does not exist")
            val rate = c.params["codeRate"].orEmpty()
            val vip = room.rates[rate] ?: return error(400, "L1041", "live.rate.not.exist", "No such quality")
            // players hold no VIP grade here: a rate that needs one is refused
            if (vip > 0) return error(400, "L1042", "live.rate.vip", "This quality needs VIP $vip")
            ok(buildJsonObject { put("pullAddr", "stream-${room.anchorId}-$rate"); put("codeRate", rate) })
        }
        ep.endsWith("/live-service/v2/public/live/reward") -> {
            val me = c.player ?: return error(401, "401", "http.error.auth.error", "Login expired")
            val room = room(c.query["anchorId"]) ?: return error(400, "L1001", "live.room.not.exist", "The live room does not exist")
            val money = c.query["money"]?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            if (money < room.payPrice.toBigDecimal()) return error(400, "L1051", "live.pay.price", "The price is ${room.payPrice}")
            // the price is in hundredths of a coin, the player's balance in coins
            if (me.balance < money.movePointLeft(2)) return error(400, "F1001", "balance.insufficient", "Insufficient balance")
            me.balance -= money.movePointLeft(2)
            room.buyers += me.id
            ok(buildJsonObject { put("balance", me.balance.hundredthsText()) })
        }
        ep.contains("/live-service/v2/public/anchor/subscribe/") || ep.contains("/live-service/v2/public/anchor/unsubscribe/") -> {
            val me = c.player ?: return error(401, "401", "http.error.auth.error", "Login expired")
            val room = room(ep.substringAfterLast('/')) ?: return error(400, "L1001", "live.room.not.exist", "The anchor does not exist")
            if (ep.contains("/unsubscribe/")) room.followers -= me.id
            else if (room.followers.add(me.id)) live.publish(room.anchorId, LiveRooms.CMD_FOLLOW, buildJsonObject { put("nickname", me.username) })
            ok(JsonPrimitive(room.followers.size.toString()))
        }
        ep.endsWith("/live-service/v2/public/live/room-manager/set") || ep.endsWith("/live-service/v2/public/live/room-manager/del") -> {
            c.player ?: return error(401, "401", "http.error.auth.error", "Login expired")
            val room = room(c.params["roomId"]) ?: return error(400, "L1001", "live.room.not.exist", "The live room does not exist")
            val member = c.params["memberId"].orEmpty()
            if (ep.endsWith("/set")) room.admins += member else room.admins -= member
            ok(JsonPrimitive(room.admins.size.toString()))
        }
        else -> null
    }
}
