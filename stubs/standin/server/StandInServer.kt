// Stand-in for the app's server: the endpoints the start path calls, state in memory,
// answers in the envelope MyJsonConverter reads ({"code":200,"data":...}; errors {errorCode, localizedKey, localizedValue}).
package standin.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class StandInServer : AutoCloseable {
    class Player(val id: Int, val username: String, var password: String, var balance: BigDecimal, var currency: String = "GOLD") {
        var rechargeCacheCalls = 0
        var phone: String? = null
        var phoneAreaCode: String? = null
        var email: String? = null
    }

    /** One request as an area file (LoginArea.kt, HomeArea.kt ...) sees it. */
    class Call(val ep: String, val params: Map<String, String>, val player: Player?, val base: String, val exchange: HttpExchange,
               val body: ByteArray = ByteArray(0)) {
        /** The request's query parameters. */
        val query: Map<String, String> get() = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        /** An answer that is not JSON (an image): sent as it is. */
        var bytes: ByteArray? = null
    }

    /** Switches: status 1 normal, 2 maintenance, 3 disabled; a newer (or forced) version; [gate] answers every request with that error code. */
    @Volatile var status = 1
    @Volatile var appMaintenance = false
    @Volatile var forcedUpdate = false
    @Volatile var newerVersion = false
    @Volatile var advertSeconds = 0
    /** The advert's target page (jump module 6); none when empty. */
    @Volatile var advertTarget = ""
    @Volatile var visitorsAllowed = true
    /** The login screen's ways (get/config's *V58 fields: login/register types, register by password 1 or code 2) and the phone regions opened. */
    val loginConfig = ConcurrentHashMap(mapOf("loginTypeV58" to "1,2,3,6,7", "registerTypeV58" to "1,2,3", "registerWayV58" to "1",
        "registerWayEmailV58" to "1", "registerMethodV58" to "1", "forbidAreaCode" to ""))
    val areas = mutableListOf("US", "VN")
    /** The push platform the config names (0 none, 1 JPush, 2 Tencent XG). */
    @Volatile var pushPlatform = 0
    @Volatile var gate: String? = null
    val migrations = mutableListOf<String>()
    val players = ConcurrentHashMap<String, Player>()
    /** The SMS and e-mail codes sent, by phone number or e-mail address. */
    val codes = ConcurrentHashMap<String, String>()
    /** Each heartbeat's body (memberId, events, pages) by the username that sent it ("" signed out). */
    val heartbeats = ConcurrentHashMap<String, MutableList<Map<String, String>>>()
    private val access = ConcurrentHashMap<String, String>()
    private val refresh = ConcurrentHashMap<String, String>()
    private val currencies = listOf(Triple("GOLD", "", 1.0), Triple("USD", "$", 0.01), Triple("VND", "₫", 250.0))
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        http.createContext("/") { ex -> ex.use { answer(it) } }
        http.start()
    }

    fun addPlayer(username: String, password: String, balance: String = "0") =
        Player(players.size + 1, username, password, BigDecimal(balance)).also { players[username] = it }

    /** Hands out a session as a login would; returns (accessToken, refreshToken). */
    fun session(username: String): Pair<String, String> {
        val a = UUID.randomUUID().toString(); val r = UUID.randomUUID().toString()
        access[a] = username; refresh[r] = username
        return a to r
    }

    /** The player's sessions end (logout): access and refresh tokens stop working. */
    fun endSessions(username: String) {
        access.values.removeAll { it == username }; refresh.values.removeAll { it == username }
    }

    /** Every access token stops working (the refresh tokens still do). */
    fun expireTokens() = access.clear()

    override fun close() = http.stop(0)

    private fun answer(ex: HttpExchange) {
        val path = ex.requestURI.path
        val rawBody = ex.requestBody.readBytes()
        val text = rawBody.decodeToString()
        val params: Map<String, String> = if (ex.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("multipart/")) emptyMap()
        else if (text.trimStart().startsWith("{"))
            Json.parseToJsonElement(text).let { it as JsonObject }.mapValues { (_, v) -> (v as? JsonPrimitive)?.content ?: v.toString() }
        else text.split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val player = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { access[it] }?.let { players[it] }
        val base = "http://${ex.requestHeaders.getFirst("Host") ?: "127.0.0.1"}/"
        val ep = path.substringAfter("/api", path)
        var raw: ByteArray? = null
        val body: String = gate?.takeIf { !ep.endsWith("/app-versions/client/latest") }
            ?.let { error(402, it, "gate.$it", "Refused-${ex.remoteAddress.address.hostAddress}-US") } ?: when {
            ep.endsWith("/auth-service/oauth/token") -> token(params)
            ep.endsWith("/membership-service/merchants/get/config") -> ok(buildJsonObject {
                put("status", status)
                put("maintenanceAnnouncement", if (status == 2) "Server maintenance" else "")
                put("serviceUrl", base + "service")
                put("activityUrl", base + "activity")
                put("pushPlatform", pushPlatform); put("jpushKey", ""); put("accessId", "0")
                put("openIndex", "0")
                put("nonLoginVisitController", if (visitorsAllowed) "0" else "1")
                loginConfig.forEach { (k, v) -> put(k, v) }
            })
            ep.endsWith("/cms-service/area/config/list") -> ok(buildJsonArray { areas.forEach { add(buildJsonObject { put("areaCode", it); put("type", 1) }) } })
            ep.endsWith("/membership-service/ip/check") -> ok(buildJsonObject {
                put("ip", ex.remoteAddress.address.hostAddress); put("countryCode", "US")
            })
            ep.endsWith("/membership-service/migrate-data/config") -> ok(buildJsonObject { put("status", false) })
            ep.endsWith("/membership-service/languages/resource") -> ok(JsonPrimitive(""))
            ep.endsWith("/cms-service/configuration/new/ocs") -> ok(buildJsonObject {
                put("customerUrl", base + "service"); put("linkMethod", 1)
            })
            ep.endsWith("/cms-service/app-versions/client/latest") -> ok(buildJsonObject {
                put("status", appMaintenance)
                put("maintainContent", if (appMaintenance) "App maintenance" else "")
                put("customerService", base + "service")
                put("forceUpdate", forcedUpdate)
                // one version past the client's (its appVersion header ends with the version code)
                val client = ex.requestHeaders.getFirst("appVersion")?.substringAfterLast('.')?.toIntOrNull() ?: 0
                val code = client + if (newerVersion || forcedUpdate) 1 else 0
                put("versionCode", code); put("versionName", "1.1.$code")
                put("downloadUrl", base + "app.apk")
            })
            ep.endsWith("/cms-service/v3/aggregates/startup-info/new") -> ok(buildJsonObject {
                put("clientDTO", buildJsonObject {
                    put("status", appMaintenance)
                    put("maintainContent", if (appMaintenance) "App maintenance" else "")
                    put("customerService", base + "service")
                })
                put("splashScreenDTO", buildJsonObject {
                    put("displaySeconds", advertSeconds); put("imageluujy", base + "advert.png")
                    put("jumpModule", if (advertTarget.isEmpty()) 0 else 6); put("redirectluujy", advertTarget); put("title", "")
                })
            })
            ep.endsWith("/membership-service/languages/v40-1/get") -> ok(buildJsonArray {
                listOf("en" to "English", "vi" to "Tiếng Việt", "zh" to "中文").forEach { (c, n) ->
                    add(buildJsonObject { put("code", c); put("abbr", c); put("name", n) })
                }
            })
            // through the version cache (a version and the content's address), as GameArea's cached answers
            ep.endsWith("/membership-service/areas/flag") -> versioned(base, "area-files/flags", flags(base))
            ep == "/area-files/flags" -> flags(base).toString()
            ep.endsWith("/finance-service/currcy/get") -> ok(buildJsonArray {
                currencies.forEach { (c, s, r) -> add(currency(c, s, r)) }
            })
            player == null && (ep.endsWith("/wallet/balance") || ep.endsWith("/setting-valuation/get") ||
                ep.endsWith("/recovery-member-balance") || ep.endsWith("/migrate-data/check") ||
                ep.endsWith("/playerRechargeData/cache") || ep.endsWith("/players/center")) -> error(401, "401", "http.error.auth.error", "Login expired")
            ep.endsWith("/resource-service/wallet/balance") -> ok(JsonPrimitive(player!!.balance.hundredthsText()))
            ep.endsWith("/membership-service/vuubo/setting-valuation/get") -> {
                val (c, s, r) = currencies.first { it.first == player!!.currency }
                ok(buildJsonObject { put("code", c); put("codeName", c); put("currencySymbol", s); put("rate", r) })
            }
            ep.endsWith("/game-service/game/recovery-member-balance") -> ok(JsonPrimitive(player!!.balance.hundredthsText()))
            ep.endsWith("/membership-service/players/center") -> ok(userCenter(player!!))
            ep.endsWith("/membership-service/players/area/update") -> ok(JsonPrimitive(updateArea(player, params["areaCode"])))
            ep.endsWith("/membership-service/players/heartbeat") -> {
                heartbeats.getOrPut(player?.username.orEmpty()) { java.util.concurrent.CopyOnWriteArrayList() } += params
                ok(JsonPrimitive(""))
            }
            ep.endsWith("/membership-service/migrate-data/check") -> ok(buildJsonArray { migrations.forEach { add(JsonPrimitive(it)) } })
            ep.endsWith("/finance-service/player-account-change/playerRechargeData/cache") ->
                ok(buildJsonObject { player!!.rechargeCacheCalls++; put("records", buildJsonArray { }) })
            else -> Call(ep, params, player, base, ex, rawBody).let { c ->
                (loginArea(c) ?: homeArea(c) ?: liveRoomArea(c) ?: gameArea(c) ?: userArea(c) ?: walletArea(c) ?: broadcastArea(c) ?: betArea(c) ?: giftArea(c)
                    ?: recordArea(c) ?: roomExtrasArea(c) ?: promoArea(c)
                    ?: cohostArea(c))
                    ?.also { raw = c.bytes }
            }
        } ?: return ex.sendResponseHeaders(404, -1)
        if (body == RAW) return // an area wrote the answer itself (a file)
        val bytes = raw ?: body.toByteArray()
        ex.responseHeaders.add("Content-Type", if (raw != null) "image/png" else "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun flags(base: String) = buildJsonObject { listOf("US", "VN", "CN").forEach { put(it, "${base}flags/$it.png") } }

    private fun currency(code: String, symbol: String, rate: Double) = buildJsonObject {
        put("currencyCode", code); put("name", code); put("currencySymbol", symbol); put("rate", rate)
        put("visible", true)
    }

    /** A refresh token (grant refresh_token, or loginType 9), else the login of its loginType (LoginArea.kt). */
    private fun token(p: Map<String, String>): String {
        val name = p["refresh_token"]?.takeIf { it.isNotEmpty() }?.let { refresh.remove(it) }
            ?: p.takeIf { it["grant_type"] == "password" }?.let { login(it) }
            ?: return error(400, "A0001", "login.failed", "Wrong account or expired session")
        val (a, r) = session(name)
        return ok(buildJsonObject {
            put("accessToken", a); put("refreshToken", r); put("username", name)
            val id = players.getValue(name).id.toString()
            put("memberId", id)
            put("userData", userData(players.getValue(name)))
        })
    }

    internal fun ok(data: JsonElement) = buildJsonObject { put("code", 200); put("data", data) }.toString()

    internal fun error(code: Int, errorCode: String, key: String, value: String) = buildJsonObject {
        put("code", code)
        put("data", buildJsonObject { put("errorCode", errorCode); put("localizedKey", key); put("localizedValue", value) })
    }.toString()
}
