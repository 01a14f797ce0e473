// Stand-in server: co-hosting with the anchor (see StandInServer.kt). A viewer asks for a seat by voice-chat/apply;
// the anchor (a test, through answerCohost / endCohost) seats or refuses them and ends co-hosting, which the room's
// MQTT topic hears as LiveRoomArea publishes (a member's own hang-up goes on the topic from the app itself).
package standin.server

import java.util.WeakHashMap
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The co-host requests of one server: the members (ids) waiting for the anchor's answer, by room (anchor id). */
class Cohosts {
    val requests = mutableMapOf<String, MutableSet<Int>>()
}

private val cohostState = WeakHashMap<StandInServer, Cohosts>()

val StandInServer.cohosts: Cohosts get() = synchronized(cohostState) { cohostState.getOrPut(this) { Cohosts() } }

/** The anchor seats ([agree]) or refuses a member who asked in the room; the room topic hears the answer. */
fun StandInServer.answerCohost(anchorId: String, memberId: Int, agree: Boolean) {
    check(synchronized(cohosts) { cohosts.requests[anchorId]?.remove(memberId) } == true) { "member $memberId has not asked in room $anchorId" }
    val member = players.values.first { it.id == memberId }
    live.publish(anchorId, CMD_LIANMAI_ANSWER, buildJsonObject {
        put("memberId", memberId.toString()); put("nickname", member.username)
        put("streamId", "cohost-$anchorId-$memberId"); put("status", if (agree) 1 else 2)
    })
}

/** The anchor ends a member's co-hosting; the room topic hears it. */
fun StandInServer.endCohost(anchorId: String, memberId: Int) =
    live.publish(anchorId, CMD_LIANMAI_OVER, buildJsonObject { put("memberId", memberId.toString()); put("operatorIsAnchor", true) })

const val CMD_LIANMAI_OVER = 91011
const val CMD_LIANMAI_ANSWER = 91012

internal fun StandInServer.cohostArea(c: StandInServer.Call): String? {
    if (!c.ep.endsWith("/live-service/v2/public/live/voice-chat/apply")) return null
    val me = c.player ?: return error(401, "401", "http.error.auth.error", "Login expired")
    val room = live.rooms[c.params["anchorId"]] ?: return error(400, "L1001", "live.room.not.exist", "The live room does not exist")
    val asked = synchronized(cohosts) { cohosts.requests.getOrPut(room.anchorId) { mutableSetOf() }.add(me.id) }
    return if (asked) ok(JsonPrimitive(true)) else error(400, "L1071", "voice.chat.asked", "You have already asked the anchor")
}
