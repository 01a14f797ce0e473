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

    /** A PK of a room's anchor (red) against [other] (blue), over at [endAt] (ms). */
    class Pk(val other: String, val endAt: Long, var red: Long = 0, var blue: Long = 0)
    /** The running or last PK of each room (anchor id). */
    val pks = mutableMapOf<String, Pk>()
}

private val roomExtras = WeakHashMap<StandInServer, RoomExtras>()

val StandInServer.extras: RoomExtras get() = synchronized(roomExtras) { roomExtras.getOrPut(this) { RoomExtras() } }

/** A player's chat line in the room, with who said it (the feed's tap opens their card). */
fun StandInServer.chat(anchorId: String, player: StandInServer.Player, content: String) = live.publish(anchorId, LiveRooms.CMD_CHAT,
    buildJsonObject { put("nickname", player.username); put("content", content); put("memberId", player.id.toString()) })

/** The room's anchor starts a PK against [other] lasting [seconds]; the room topic hears of it. */
fun StandInServer.startPk(anchorId: String, other: String, seconds: Int, pkType: Int = 1) {
    extras.pks[anchorId] = RoomExtras.Pk(other, System.currentTimeMillis() + seconds * 1000L)
    live.publish(anchorId, CMD_PK_START, buildJsonObject { put("pkType", pkType); put("pkRemainTime", seconds * 1000L); put("otherAnchorId", other) })
}

/** Gifts during the PK add to the sides' scores; the room topic hears the new scores. */
fun StandInServer.pkScore(anchorId: String, red: Long, blue: Long) {
    val pk = extras.pks.getValue(anchorId)
    pk.red += red
    pk.blue += blue
    live.publish(anchorId, CMD_PK_SCORE, buildJsonObject { put("redNumber", pk.red); put("blueNumber", pk.blue) })
}

const val CMD_PK_START = 10020
const val CMD_PK_SCORE = 10021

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
        ep.endsWith("/live-service/v2/public/anchor-live/pk-over/get") -> {
            val pk = extras.pks[c.params["anchorId"]]?.takeIf { it.other == c.params["oppoAnchorId"] }
                ?: return error(400, "L1061", "live.pk.not.exist", "No such PK")
            ok(buildJsonObject { put("over", System.currentTimeMillis() >= pk.endAt); put("redNumber", pk.red); put("blueNumber", pk.blue) })
        }
        ep.endsWith("/live-service/v2/public/anchor-live/pk-anchor/get") -> {
            val room = live.rooms[c.params["anchorId"]] ?: return error(400, "L1001", "live.room.not.exist", "The anchor does not exist")
            ok(buildJsonObject {
                put("nickname", room.nickname); put("avatarUrl", "${c.base}head/${room.anchorId}.png"); put("fansNum", room.followers.size)
                put("care", if (c.params["searchId"]?.toIntOrNull() in room.followers) 1 else 0)
            })
        }
        else -> null
    }
}
