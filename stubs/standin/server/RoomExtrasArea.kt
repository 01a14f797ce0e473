// Stand-in server: the live room's extras (see StandInServer.kt): member cards and the player's detail,
// PK, red packets and activity counters, hover buttons and broadcasts. Reads the rooms LiveRoomArea
// keeps; what its state changes cause is published on the room's MQTT topic like LiveRoomArea does.
package standin.server

import java.util.WeakHashMap
import kotlinx.serialization.json.buildJsonArray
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

    /** A red packet running in a room: its amount for each player who opens it, once. */
    class RedPacket(val activityId: String, val amount: java.math.BigDecimal) { val openedBy = mutableSetOf<Int>() }
    val redPackets = mutableMapOf<String, RedPacket>()
    /** The activities' hover buttons (one group); activity "7" is a timed red-packet activity (jumpModule 6). */
    val hoverButtons = mutableListOf(listOf(Triple("1", "7", 6)))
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

/** A red packet of [amount] starts in the room; the room topic hears of it. */
fun StandInServer.sendRedPacket(anchorId: String, activityId: String, amount: String) {
    extras.redPackets[anchorId] = RoomExtras.RedPacket(activityId, amount.toBigDecimal())
    live.publish(anchorId, CMD_RED_PACKET, buildJsonObject { put("activityId", activityId) })
}

/** An activity's counter (the bar, in percent) moved; the room topic hears the value. */
fun StandInServer.activityProgress(anchorId: String, activityId: String, bar: Int) =
    live.publish(anchorId, CMD_ACTIVITY_PROGRESS, buildJsonObject { put("activityId", activityId.toInt()); put("bar", bar) })

/** A player won [income] (hundredths) at [gameName] in the room; the room topic hears of it. */
fun StandInServer.gameWin(anchorId: String, player: StandInServer.Player, gameName: String, income: Int) = live.publish(anchorId, CMD_WIN,
    buildJsonObject { put("memberId", player.id.toString()); put("nickname", player.username); put("gameName", gameName); put("income", income.toString()) })

/** In a PK, [nickname] sent [count] of a gift to the opponent; the room topic hears it with the gift's definition. */
fun StandInServer.pkOpponentGift(anchorId: String, nickname: String, giftId: String, count: Int) {
    val gift = gifts.gift(giftId)!!
    live.publish(anchorId, CMD_OTHER_GIFT, buildJsonObject {
        put("giftId", giftId); put("giftInfo", gift.json("").toString()); put("nickname", nickname); put("memberId", "0")
        put("giftNumber", count); put("giftRank", "1"); put("giftAmount", (gift.price * count).toString())
    })
}

const val CMD_WIN = 10041
const val CMD_OTHER_GIFT = 10022
const val CMD_RED_PACKET = 10030
const val CMD_ACTIVITY_PROGRESS = 10031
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
        ep.endsWith("/activity-service/red-packet/open") -> {
            val me = c.player ?: return error(401, "401", "http.error.auth.error", "Login expired")
            val packet = extras.redPackets[c.params["anchorId"]] ?: return error(400, "R1001", "red.packet.none", "No red packet now")
            if (!packet.openedBy.add(me.id)) return error(400, "R1002", "red.packet.opened", "Already opened")
            me.balance += packet.amount
            ok(buildJsonObject { put("amount", packet.amount.toPlainString()) })
        }
        ep.endsWith("/live-service/v2/public/live/hover-button/list") -> ok(buildJsonArray {
            extras.hoverButtons.forEach { group ->
                add(buildJsonArray { group.forEach { (id, activityId, module) ->
                    add(buildJsonObject { put("id", id); put("activityId", activityId); put("jumpModule", module) })
                } })
            }
        })
        else -> null
    }
}
