// Stand-in server: the User area's endpoints (see StandInServer.kt): player centre, sign-in card, profile, login and
// fund passwords, display currency, logout, help topics, push registration, message centre, leaderboards.
package standin.server

import java.math.BigInteger
import java.security.MessageDigest
import java.time.LocalDate
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** What the user area keeps per player (by id): profile, fund password, sign-ins, push id. */
class UserState(var nickname: String) {
    var realName = ""
    var fundPassword = ""
    var vipLevel = 0
    val signedDays = sortedSetOf<LocalDate>()
    var pushId = ""
    var pushPlatform = 0
    var loggedOut = 0
    var area = "US"
}

/** By player (its object: a player added again starts afresh). */
private val userStates = Collections.synchronizedMap(WeakHashMap<StandInServer.Player, UserState>())
fun userState(p: StandInServer.Player) = userStates.getOrPut(p) { UserState(p.username) }

/** Push registration ids reported (signed in or not), with their platform. */
val pushRegistrations = ConcurrentHashMap<String, Int>()

/** The app hashes passwords with this salt (ModifyPasswordTask, ModifyTradePasswordBody). */
internal const val SALT = "PASSWORD_SALT_PLACEHOLDER"
internal fun hash(text: String) = BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())).toString(16).padStart(32, '0')

/** A password as the app sends it (md5 of the typed one and [SALT]) against the stored one: plain, as sent at register, or as a change left it. */
internal fun sentPasswordMatches(p: StandInServer.Player, sent: String?) =
    sent != null && (sent == p.password || sent == hash(p.password + SALT) || "md5:$sent" == p.password)

/** A login password matches the player's plain password, or the salted hash a password change left. */
fun passwordMatches(p: StandInServer.Player?, given: String?) =
    p != null && given != null && (p.password == given || p.password == "md5:" + hash(given + SALT))

private val helpTopics = listOf(
    "How to recharge" to "<p>Open Me, then Recharge, and choose a channel.</p>",
    "How to withdraw" to "<p>Bind a bank card, set a fund password, then withdraw.</p>",
    "Account safety" to "<p>Change your password often and never share codes.</p>",
)

/** The player centre in the shape UserCenterData reads. */
internal fun StandInServer.userCenter(p: StandInServer.Player) = userState(p).let { s ->
    buildJsonObject {
        put("id", p.id.toString()); put("nickname", s.nickname); put("realName", s.realName); put("area", s.area)
        put("mobile", p.phone ?: ""); put("phoneAreaCode", p.phoneAreaCode ?: ""); put("phoneText", p.phone ?: ""); put("email", p.email ?: "")
        put("emailText", p.email ?: ""); put("txPin", if (s.fundPassword.isEmpty()) "" else "1")
        put("vipId", s.vipLevel.toString()); put("vipLevel", s.vipLevel); put("vipImageUrl", "${url}/vip/${s.vipLevel}.png")
        put("isGOld", p.currency == "GOLD")
    }
}

internal fun StandInServer.userArea(c: StandInServer.Call): String? {
    val p = c.player
    val ep = c.ep
    val own = listOf("/players/member", "/members/password", "/players/transaction-password", "/activity-template/sign",
        "/setting-valuation/update", "/players/logout")
    if (p == null && own.any { ep.endsWith(it) }) return error(401, "401", "http.error.auth.error", "Login expired")
    return when {
        ep.endsWith("/membership-service/players/member") -> {
            val s = userState(p!!)
            val nick = c.params["nickname"]
            when {
                nick == null -> { s.realName = c.params["realName"] ?: ""; ok(JsonPrimitive("")) }
                nick.isBlank() || nick.length > 16 -> error(400, "M1075", "userInfo.toast.nickname.invalid", "Invalid nickname")
                players.values.any { it !== p && userState(it).nickname == nick } ->
                    error(400, "M1041", "userInfo.toast.nickname.repeat", "Nickname already used")
                else -> { s.nickname = nick; ok(JsonPrimitive("")) }
            }
        }
        ep.endsWith("/membership-service/members/password") ->
            if (!sentPasswordMatches(p!!, c.params["password"]))
                error(400, "M1003", "password.old.wrong", "The old password is wrong")
            else { p.password = "md5:" + c.params["newPassword"]; ok(buildJsonObject { put("success", true) }) }
        ep.endsWith("/membership-service/players/transaction-password") -> {
            val s = userState(p!!)
            if (s.fundPassword.isNotEmpty() && c.params["password"] != s.fundPassword)
                error(400, "M1004", "fund.password.old.wrong", "The old fund password is wrong")
            else { s.fundPassword = c.params["newPassword"].orEmpty(); ok(JsonPrimitive("")) }
        }
        ep.endsWith("/activity-service/activity-template/sign") -> userState(p!!).let { s ->
            ok(buildJsonObject {
                put("status", 1); put("signDays", s.signedDays.size); put("todaySigned", LocalDate.now() in s.signedDays)
                put("url", "${c.base}sign")
            })
        }
        ep.endsWith("/membership-service/vuubo/setting-valuation/update") -> {
            val code = c.params["code"] ?: c.params["currencyCode"] ?: ""
            if (code !in listOf("GOLD", "USD", "VND")) error(400, "F1001", "currency.not.supported", "Currency not supported")
            else { p!!.currency = code; ok(buildJsonObject { put("result", true); put("code", code) }) }
        }
        ep.endsWith("/membership-service/players/logout") -> { userState(p!!).loggedOut++; endSessions(p.username); ok(JsonPrimitive("")) }
        ep.endsWith("/cms-service/help/get") -> ok(buildJsonArray {
            helpTopics.forEachIndexed { i, (t, content) ->
                add(buildJsonObject { put("id", "${i + 1}"); put("title", t); put("content", content) })
            }
        })
        ep.endsWith("/cms-service/push/regist") -> {
            val id = c.params["alia"].orEmpty()
            pushRegistrations[id] = c.params["platform"]?.toIntOrNull() ?: 0
            p?.let { userState(it).pushId = id; userState(it).pushPlatform = pushRegistrations[id]!! }
            ok(JsonPrimitive(id))
        }
        ep.endsWith("/cms-service/operatingAreaConfig/v1/getAppOperatingAreaConfigList") -> ok(buildJsonArray {
            operatingAreas.forEach { (code, name, recommend) ->
                add(buildJsonObject { put("areaCode", code); put("name", name); put("status", 1); put("recommend", recommend) })
            }
        })
        ep.endsWith("/messaging-service/message/get/index") -> ok(buildJsonObject {
            put("onlineService", buildJsonObject { put("url", "${c.base}service"); put("linkMethod", 1) })
            listOf("platformNotice" to 2, "transactMessage" to 3, "activityNotice" to 4).forEach { (key, type) ->
                val list = messages(p, type, c.base)
                put(key, buildJsonObject {
                    put("type", type); put("messageNum", list.size)
                    list.firstOrNull()?.let { m -> put("title", m.title); put("content", m.content); put("amount", m.content); put("url", m.url) }
                })
            }
        })
        ep.contains("/messaging-service/message/get/list/") -> {
            val (type, index, size) = ep.substringAfter("/get/list/").split('/').map { it.toIntOrNull() ?: 0 }
            val list = messages(p, type, c.base)
            ok(buildJsonObject {
                put("total", list.size)
                put("records", buildJsonArray {
                    list.drop((index - 1).coerceAtLeast(0) * size).take(size).forEach { m ->
                        add(buildJsonObject { put("id", m.id); put("title", m.title); put("content", m.content); put("url", m.url); put("type", type) })
                    }
                })
            })
        }
        ep.endsWith("/live-service/ranking/list") -> {
            val type = c.params["type"]?.toIntOrNull() ?: 0
            // star: anchors by gold received; contribution/rich/gambler: players by balance, the gambler board only those with bets
            val ranked = players.values.sortedByDescending { it.balance }.filter { type != 3 || it.balance.signum() > 0 }
            ok(buildJsonObject {
                put("type", type)
                put("records", buildJsonArray {
                    ranked.forEachIndexed { i, pl ->
                        add(buildJsonObject {
                            put("id", pl.id.toString()); put("nickname", userState(pl).nickname); put("amount", pl.balance.hundredthsText())
                            put("ranking", i + 1); put("vipLevel", userState(pl).vipLevel)
                            put("headPortrait", "${c.base}avatar/${pl.id}.png")
                            put("anchorId", if (type == 0) pl.id.toString() else ""); put("liveStatus", if (type == 0) 1 else 0)
                        })
                    }
                })
            })
        }
        else -> null
    }
}

/** The regions the platform operates in (code, name, recommended). */
private val operatingAreas = listOf(Triple("US", "United States", true), Triple("VN", "Vietnam", true),
    Triple("TH", "Thailand", false), Triple("PH", "Philippines", false))

/** The member-area update: the signed-in player's area becomes [code] (answered with it). */
fun StandInServer.updateArea(p: StandInServer.Player?, code: String?): String {
    if (p != null && !code.isNullOrEmpty()) userState(p).area = code
    return code.orEmpty()
}

/** A message of the message centre. */
class Message(val id: String, val title: String, val content: String, val url: String)

/** Platform notices (2) and activity notices (4) are the server's; transaction messages (3) are the player's own account changes. */
private fun StandInServer.messages(p: StandInServer.Player?, type: Int, base: String): List<Message> = when (type) {
    2 -> listOf(Message("n1", "Maintenance done", "The platform is back to normal.", ""),
        Message("n2", "New games", "", "${base}notice/games"))
    3 -> p?.let { pl ->
        val s = userState(pl)
        listOfNotNull(Message("t1", "Balance", pl.balance.toPlainString(), ""),
            s.fundPassword.takeIf { it.isNotEmpty() }?.let { Message("t2", "Fund password set", "", "") })
    }.orEmpty()
    4 -> listOf(Message("a1", "Weekend bonus", "", "${base}activity/weekend"))
    else -> emptyList()
}
