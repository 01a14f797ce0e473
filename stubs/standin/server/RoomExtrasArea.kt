// Stand-in server: the live room's extras (see StandInServer.kt): member cards and the player's detail (D9), PK
// (D12), red packets and activity counters (D11), hover buttons and broadcasts (D15). Reads the rooms LiveRoomArea
// keeps; what its state changes cause is published on the room's MQTT topic like LiveRoomArea does.
package standin.server

import java.util.WeakHashMap
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The extras' state of one server. */
class RoomExtras {
    /** Players (ids) with the super admin right in every room. */
    val superAdmins = mutableSetOf<Int>()
}

private val roomExtras = WeakHashMap<StandInServer, RoomExtras>()

val StandInServer.extras: RoomExtras get() = synchronized(roomExtras) { roomExtras.getOrPut(this) { RoomExtras() } }

/** A player's chat line in the room, with who said it (the feed's tap opens their card). */
fun StandInServer.chat(anchorId: String, player: StandInServer.Player, content: String) = live.publish(anchorId, LiveRooms.CMD_CHAT,
    buildJsonObject { put("nickname", player.username); put("content", content); put("memberId", player.id.toString()) })

internal fun StandInServer.roomExtrasArea(c: StandInServer.Call): String? {
    val ep = c.ep
    return when {
        ep.endsWith("/live-service/v2/public/live/member/detail") -> {
            val me = c.player ?: return error(401, "401", "http.error.auth.error", "Login expired")
            ok(buildJsonObject { put("balance", me.balance.toPlainString()); put("superAdmin", me.id in extras.superAdmins) })
        }
        ep.endsWith("/live-service/v2/public/live/room-member/get") -> {
            val room = live.rooms[c.params["roomId"]] ?: return error(400, "L1001", "live.room.not.exist", "The live room does not exist")
            val id = c.params["memberId"].orEmpty()
            val member = players.values.firstOrNull { it.id.toString() == id } ?: return error(400, "M1001", "member.not.exist", "No such member")
            ok(buildJsonObject {
                put("uid", id); put("roomId", room.anchorId); put("nickname", member.username)
                put("headImg", "${c.base}head/$id.png"); put("fansNum", "0")
                put("isRoomManager", id in room.admins); put("superAdmin", member.id in extras.superAdmins)
            })
        }
        else -> null
    }
}
