// Stand-in server: the Bet area's endpoints (see StandInServer.kt): the in-house lottery games' plays (game detail),
// their periods on a clock the server owns (a test moves it with [Bets.advance]), a draw for every closed period
// (latest result and history, paged), orders (listed with the bet records of RecordArea) with their stake taken from the balance (payouts are the real server's
// business and are not computed), a game's plays for the room's panel (live-game-json, game-details/live), the live games lists, crash history, title content (rules) and the chips.
package standin.server

import java.math.BigDecimal
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

/** The in-house games' clock, draws and orders of one server. */
class Bets {
    /** A placed order: who, which game and period, the stake (gold) and the order as sent. */
    class Order(val id: String, val username: String, val gameId: String, val issue: String, val stake: BigDecimal, val json: JsonObject, val anchorId: String? = null)

    /** How far the server's clock is ahead of the real one (ms). */
    @Volatile var offset = 0L
    val periodMs = 60_000L
    val orders = CopyOnWriteArrayList<Order>()

    fun now() = System.currentTimeMillis() + offset
    fun period(t: Long = now()) = t / periodMs
    fun issue(p: Long) = "$p"

    /** Moves the clock on [ms] (periods close, their draws come out). */
    fun advance(ms: Long) { offset += ms }

    /** The drawn number of a closed period [p] of a game, drawn from the game and period: Win Go one digit;
     * blackjack the dealer's and the player's totals, baccarat the banker's and the player's points, dragon tiger
     * the dragon's and the tiger's cards; cockfighting 1 (red wins), 2 (blue wins) or 3 (draw); roulette 0-36; xoc dia
     * four coins' sides (0 or 1); a lottery five digits. */
    fun draw(gameId: String, p: Long): String {
        val r = Random(gameId.hashCode() * 31L + p)
        return when (gameId) {
            WIN_GO -> "${r.nextInt(10)}"
            BLACK_JACK -> "${16 + r.nextInt(8)},${16 + r.nextInt(8)}"
            BACCARAT -> "${r.nextInt(10)},${r.nextInt(10)}"
            DRAGON_TIGER -> "${1 + r.nextInt(13)},${1 + r.nextInt(13)}"
            COCKFIGHT -> "${1 + r.nextInt(3)}"
            ROULETTE -> "${r.nextInt(37)}"
            XOC_DIA -> (1..4).joinToString(",") { "${r.nextInt(2)}" }
            else -> (1..5).joinToString("") { "${r.nextInt(10)}" }
        }
    }

    /** How many closed periods a game's history holds. */
    val historySize = 100

    companion object {
        const val WIN_GO = "180204113800041"
        /** The room message of a bet placed in the room. */
        const val CMD_BET = 10050
        const val CRASH = "180204113800050"
        const val COCKFIGHT = "180204113800051"
        const val BLACK_JACK = "180204113800047"
        const val BACCARAT = "180204113800048"
        const val DRAGON_TIGER = "180204113800049"
        const val ROULETTE = "180204113800042"
        const val XOC_DIA = "180204113800045"
        /** The Vietnamese one-minute lottery (five digits). */
        const val YNYFC = "180204113800038"
    }

    /** The crash point of a closed period of the crash game: 1.00 to 9.99. */
    fun crashPoint(p: Long) = BigDecimal(100 + Random(CRASH.hashCode() * 31L + p).nextInt(900)).movePointLeft(2)

    /** The betting chips (hundredths of gold); a custom chip follows them. */
    val chips = mutableListOf(100L, 500L, 1000L, 5000L)

    /** The games' rules texts (title-content), by game id. */
    val titles = mutableMapOf(COCKFIGHT to ("Cockfighting rules" to "<p>Bet on the red or the blue cock. A draw returns the stake.</p>"))
}

private val betWorlds = WeakHashMap<StandInServer, Bets>()

val StandInServer.bets: Bets get() = synchronized(betWorlds) { betWorlds.getOrPut(this) { Bets() } }

private fun betType(id: String, name: String, group: String, odds: String) = buildJsonObject {
    put("betTypeId", id); put("betTypeName", name); put("betTypeContent", name); put("betTypeGroupId", group); put("dynamicOdds", odds)
}

private fun group(id: String, name: String, types: List<JsonObject>) = buildJsonObject {
    put("betTypeGroupId", id); put("betTypeGroupName", name); put("betTypes", JsonArray(types))
}

private fun play(gameId: String, fatherId: String, name: String, hasChildren: Boolean, types: List<JsonObject> = emptyList(), groups: List<JsonObject> = emptyList()) =
    buildJsonObject {
        put("fatherId", fatherId); put("fatherName", name); put("gameId", gameId); put("hasChildren", hasChildren)
        put("betTypes", JsonArray(types)); put("betTypeGroups", JsonArray(groups))
    }

/** The plays of an in-house game: Win Go (colour, number) or a lottery (sum, 2D numbers, bao lo). */
private fun detail(gameId: String, name: String) = buildJsonObject {
    put("gameId", gameId); put("gameName", name)
    put("betTypeGroupDTOList", JsonArray(if (gameId == Bets.WIN_GO) listOf(
        play(gameId, "W1", "Colour", true, groups = listOf(group("W11", "Colour", listOf("Green", "Red", "Violet").mapIndexed { i, c -> betType("W11$i", c, "W11", "2") }))),
        play(gameId, "W2", "Number", true, groups = listOf(group("W21", "Number", (0..9).map { betType("W21$it", "$it", "W21", "9") }))),
    ) else listOf(
        play(gameId, "P100", "Sum", true, groups = listOf(
            group("G101", "Big/Small", listOf(betType("B1011", "Big", "G101", "1.98"), betType("B1012", "Small", "G101", "1.98"))),
            group("G102", "Odd/Even", listOf(betType("B1021", "Odd", "G102", "1.98"), betType("B1022", "Even", "G102", "1.98"))),
        )),
        play(gameId, "202012081535067", "2D", false, types = listOf(betType("B201", "2D Head", "G201", "70"), betType("B202", "2D Tail", "G202", "70"))),
        play(gameId, "202012081535071", "Bao Lo", true, groups = listOf(
            group("G301", "Bao 2D", listOf(betType("B301", "Bao 2D", "G301", "70"))),
            group("G302", "Bao 3D", listOf(betType("B302", "Bao 3D", "G302", "600"))),
            group("G303", "Bao 3D positions", listOf(betType("B303", "Bao 3D positions", "G303", "600"))),
        )),
    )))
}

/** A game as the room's panel reads it (live-game-json, game-details/live): each play with all its bet types. */
private fun liveGame(gameId: String, name: String) = buildJsonObject {
    put("gameId", gameId); put("gameName", name)
    put("betTypeGroupDTOList", buildJsonArray {
        detail(gameId, name)["betTypeGroupDTOList"]!!.jsonArray.map { it.jsonObject }.forEach { play ->
            add(buildJsonObject {
                put("fatherId", play["fatherId"]!!); put("fatherName", play["fatherName"]!!)
                put("betTypes", JsonArray(play["betTypes"]!!.jsonArray + play["betTypeGroups"]!!.jsonArray.flatMap { it.jsonObject["betTypes"]!!.jsonArray }))
            })
        }
    })
}

/** An order of the player: its stake (the items' payMoney in hundredths, times the multiple) is taken from the
 * balance when the order is for the period on sale; one placed in a room ([anchorId]) is published on the room's topic. */
private fun StandInServer.placeOrder(c: StandInServer.Call, anchorId: String?): String {
    val player = c.player!!
    val order = Json.parseToJsonElement(c.params["orderJsonStr"].orEmpty()).jsonObject
    val arr = order["orderArr"]!!.jsonObject
    val gameId = arr["gameId"]!!.jsonPrimitive.content
    val issue = arr["gameIssue"]?.jsonPrimitive?.content
    val multiple = arr["multiple"]?.jsonPrimitive?.int ?: 1
    val hundredths = arr["byteTypeList"]!!.jsonArray.sumOf { it.jsonObject["payMoney"]!!.jsonPrimitive.long } * multiple
    val stake = BigDecimal(hundredths).movePointLeft(2)
    val answer = synchronized(player) {
        when {
            issue != bets.issue(bets.period()) -> return error(400, "P6002", "game.period.closed", "Period $issue is closed")
            stake > player.balance -> return error(400, "P6001", "balance.not.enough", "Balance too low: ${player.balance.stripTrailingZeros().toPlainString()}")
            else -> {
                player.balance -= stake
                val id = "O${bets.orders.size + 1}"
                bets.orders += Bets.Order(id, player.username, gameId, issue, stake, order, anchorId)
                // listed with the player's bet records (RecordArea), undrawn
                records.lotteryOrders += RecordWorld.LotteryOrder(player.username, id, arr["gameName"]?.jsonPrimitive?.content.orEmpty(), issue, stake)
                buildJsonObject {
                    put("orderId", id); put("msg", "Bet placed")
                    put("excess", player.balance.hundredthsText())
                }
            }
        }
    }
    if (anchorId != null) live.publish(anchorId, Bets.CMD_BET, buildJsonObject {
        put("nickname", player.username); put("gameId", gameId); put("issue", issue); put("stake", stake.toPlainString())
    })
    return ok(answer)
}

/** The latest draw of a game (the period before the one on sale) and the page [pageNum] (from 1) of [pageSize] of
 * its last [Bets.historySize] draws, newest first. */
private fun Bets.history(gameId: String, params: Map<String, String>) = buildJsonObject {
    val p = period() - 1
    put("gameId", gameId); put("issue", issue(p)); put("openNumber", draw(gameId, p))
    val size = params["pageSize"]?.toIntOrNull() ?: 20; val num = params["pageNum"]?.toIntOrNull() ?: 1
    put("total", historySize)
    put("records", buildJsonArray {
        ((num - 1) * size until minOf(num * size, historySize)).forEach { i ->
            add(buildJsonObject { put("issue", issue(p - i)); put("openNumber", draw(gameId, p - i)) })
        }
    })
}

internal fun StandInServer.betArea(c: StandInServer.Call): String? {
    val ep = c.ep
    val lotteries = games.all().filter { it.platformId == 0L && !it.isH5 }
    fun gameOf(prefix: String) = lotteries.firstOrNull { it.gameId == ep.substringAfter(prefix) }
    return when {
        ep.contains("/order-service/game/game-details/get/") -> {
            val g = gameOf("/order-service/game/game-details/get/") ?: return error(400, "G2001", "game.not.supported", "No game ${ep.substringAfterLast('/')}")
            ok(detail(g.gameId, g.name))
        }
        // through the app's version cache: a version and the address of the content (/live-game-json/{gameId}); a closed game refused
        ep.endsWith("/order-service/game/live-game-json/get") -> {
            val g = lotteries.firstOrNull { it.gameId == c.params["gameId"] } ?: return error(400, "G2001", "game.not.supported", "No game ${c.params["gameId"]}")
            if (g.gameId in games.closed) return error(400, "P6021", "game.closed", "${g.name} is closed")
            ok(buildJsonObject {
                put("luujy", java.util.Base64.getUrlEncoder().encodeToString("${c.base}live-game-json/${g.gameId}".toByteArray()))
                put("bjjbf", liveGame(g.gameId, g.name).toString().hashCode().toLong() and 0xffffffffL)
            })
        }
        ep.startsWith("/live-game-json/") -> gameOf("/live-game-json/")?.let { liveGame(it.gameId, it.name).toString() }
        ep.contains("/order-service/game/game-details/live/get/") -> {
            val g = gameOf("/order-service/game/game-details/live/get/") ?: return error(400, "G2001", "game.not.supported", "No game ${ep.substringAfterLast('/')}")
            ok(liveGame(g.gameId, g.name))
        }
        ep.contains("/order-service/lottery/issue/get/") -> {
            val now = bets.now(); val p = bets.period(now)
            ok(buildJsonObject {
                put("issue", bets.issue(p)); put("lastIssue", bets.issue(p - 1)); put("serverTime", now)
                put("closeTime", (p + 1) * bets.periodMs); put("lastOpenTime", p * bets.periodMs); put("nextOpenTime", (p + 1) * bets.periodMs)
            })
        }
        ep.endsWith("/game-service/chip/list") -> {
            val rate = mapOf("GOLD" to 1.0, "USD" to 0.01, "VND" to 250.0)[c.params["priceMethod"]] ?: 1.0
            ok(buildJsonArray {
                bets.chips.forEach { gold ->
                    add(buildJsonObject { put("id", bets.chips.indexOf(gold)); put("number", (gold * rate).toLong()); put("gold", gold); put("isCustom", false) })
                }
                add(buildJsonObject { put("id", bets.chips.size); put("number", 0); put("gold", 0); put("isCustom", true) })
            })
        }
        ep.endsWith("/order-service/lottery/crash-history/get") -> {
            val periods = (1..20).map { bets.period() - it }
            val points = periods.map { bets.crashPoint(it) }
            fun rate(n: Int) = JsonPrimitive(n.toDouble() / points.size)
            ok(buildJsonObject {
                put("gameResultDTOList", buildJsonArray {
                    periods.forEachIndexed { i, p -> add(buildJsonObject { put("issue", bets.issue(p)); put("openNumber", points[i].toPlainString()) }) }
                })
                put("smallWinRate", rate(points.count { it < BigDecimal(2) && it > BigDecimal.ONE }))
                put("zeroWinRate", rate(points.count { it.compareTo(BigDecimal.ONE) == 0 }))
                put("bigWinRate", rate(points.count { it >= BigDecimal(2) }))
            })
        }
        ep.contains("/order-service/game/title-content/get/") -> {
            val (title, content) = bets.titles[ep.substringAfterLast('/')] ?: return error(400, "G2004", "game.not.supported", "No rules for ${ep.substringAfterLast('/')}")
            ok(buildJsonObject { put("title", title); put("content", content) })
        }
        ep.endsWith("/order-service/game/live-games") -> ok(buildJsonObject {
            put("records", buildJsonArray {
                (games.all().filter { it.platformId == 0L }.map { it to 0 } + (GameWorld.Game("LV1", 0, "Live Baccarat") to 1)).forEach { (g, type) ->
                    add(buildJsonObject {
                        put("gameId", g.gameId); put("gameName", g.name); put("platformId", g.platformId.toString())
                        put("gameUrl", if (g.isH5) "${c.base}game-page/h5/${g.gameId}" else ""); put("liveGameType", type)
                    })
                }
            })
        })
        ep.endsWith("/order-service/game/web/live-games-all") ->
            ok(buildJsonArray { games.all().filter { it.platformId == 0L }.forEach { add(buildJsonObject { put("gameId", it.gameId); put("gameName", it.name) }) } })
        ep.contains("/order-service/lottery/history/get/") -> {
            val gameId = ep.substringAfterLast('/')
            val known = games.all().any { it.gameId == gameId } || gameId in listOf(Bets.BLACK_JACK, Bets.BACCARAT, Bets.DRAGON_TIGER, Bets.COCKFIGHT, Bets.CRASH,
                Bets.ROULETTE, Bets.XOC_DIA, Bets.YNYFC)
            if (!known) error(400, "G2001", "game.not.supported", "No game $gameId") else ok(bets.history(gameId, c.params))
        }
        c.player == null && (ep.endsWith("/order-service/order/order") || ep.endsWith("/order-service/order/live-order")) ->
            error(401, "401", "http.error.auth.error", "Login expired")
        ep.endsWith("/order-service/order/order") -> placeOrder(c, null)
        ep.endsWith("/order-service/order/live-order") -> placeOrder(c, c.params["anchorId"])
        else -> null
    }
}
