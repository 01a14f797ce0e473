// Stand-in server: global broadcasts and the room's game jumps (see StandInServer.kt): a broadcast is pushed
// to every room's MQTT topic ({cmd 10060, result}, as LiveManager reads it) with its animation served here; the
// room games list gets each game's regions ("area"); a game's detail for the reward game a hover button opens.
package standin.server

import java.util.WeakHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The broadcasts' state of one server. */
class Broadcasts {
    /** Room games offered in no region (their "area" is empty). */
    val regionless = mutableSetOf<String>()
}

private val broadcastStates = WeakHashMap<StandInServer, Broadcasts>()

val StandInServer.broadcasts: Broadcasts get() = synchronized(broadcastStates) { broadcastStates.getOrPut(this) { Broadcasts() } }

const val CMD_BROADCAST = 10060

/** A global broadcast (a big win, an anchor's event): every room's topic hears it; its tap leads to [gameId] (jumpType 1) or [roomId] (2). */
fun StandInServer.broadcast(jumpType: Int, gameId: String = "", roomId: String = "", amount: String = "0", content: String = "") =
    live.rooms.keys.forEach { anchorId ->
        live.publish(anchorId, CMD_BROADCAST, buildJsonObject {
            put("jumpType", jumpType); put("gameId", gameId); put("roomId", roomId); put("amount", amount); put("content", content)
            put("animationUrl", "$url/broadcast/broadcast.svga")
        })
    }

internal fun StandInServer.broadcastArea(c: StandInServer.Call): String? {
    val ep = c.ep
    return when {
        ep.endsWith("/broadcast/broadcast.svga") -> { c.bytes = "SVGA".toByteArray(); "" }
        ep.contains("/order-service/game/game-detail/get/") -> {
            val g = games.all().firstOrNull { it.gameId == ep.substringAfterLast('/') }
                ?: return error(400, "G2001", "game.not.supported", "No game ${ep.substringAfterLast('/')}")
            ok(buildJsonObject { put("showType", g.showType); put("languageName", g.name) })
        }
        ep.endsWith("/order-service/game/live-games") -> betArea(c)?.let { text ->
            val page = Json.parseToJsonElement(text).jsonObject
            val data = page.getValue("data").jsonObject
            val records = (data["records"] as? JsonArray ?: return text).map { game ->
                val id = game.jsonObject.getValue("gameId").jsonPrimitive.content
                JsonObject(game.jsonObject + ("area" to JsonPrimitive(if (id in broadcasts.regionless) "" else areas.joinToString(","))))
            }
            JsonObject(page + ("data" to JsonObject(data + ("records" to JsonArray(records))))).toString()
        }
        else -> null
    }
}
