// Stand-in server: the Game area's endpoints (see StandInServer.kt): the game centre's menus and child centres (through
// the app's version cache: a version and a download address, the content under /game-files/), bet activities,
// check-lottery, search, login-game (a page under /game-page/), up-score/down-score between the main wallet and a
// platform's wallet, exchange rates, logout, game rules and the internal game's zip package; the conversion screen's
// platform balances, down-score, recover-all and the automatic-transfer setting; a game's draw on a room's topic.
package standin.server

import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.util.Base64
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The games of one stand-in server, and the players' platform wallets. */
class GameWorld {
    class Game(
        val gameId: String, val platformId: Long, val name: String, val areaType: String = "",
        val gameType: Int = 0, val isExistChild: Boolean = false, val isH5: Boolean = false, val showType: Int = 1,
    )

    class Menu(val id: Long, val name: String, val isHot: Boolean, val games: List<Game>)

    val menus = mutableListOf(
        Menu(1, "Hot", true, listOf(Game("L100", 0, "Quick Lottery"), Game("PG1", 7, "Lucky Fish"))),
        Menu(2, "Lottery", false, listOf(
            Game("L100", 0, "Quick Lottery"), Game("L200", 0, "Night Lottery"),
            Game("H5-1", 0, "Dice H5", areaType = "m", isH5 = true),
            Game("180204113800041", 0, "1-Minute Win Go"),
        )),
        Menu(3, "Slots", false, listOf(Game("P7", 7, "Fish Hall", areaType = "l", gameType = 3, isExistChild = true))),
    )

    /** A platform's games (its child centre), by platform id. */
    val children = mutableMapOf(7L to listOf(Game("PG1", 7, "Lucky Fish"), Game("PG2", 7, "Gold Fish"), Game("PG3", 7, "Deep Sea")))

    /** Lottery games that are closed (check-lottery refuses them). */
    val closed = mutableSetOf("L200")

    /** The least a player's main wallet must hold to enter a platform's game (gold), by platform id. */
    val minimum = mutableMapOf(7L to BigDecimal("10"))

    /** Platform wallets: "username/platformId" to balance. */
    val wallets = ConcurrentHashMap<String, BigDecimal>()

    /** Platforms a player is logged into: "username/platformId". */
    val sessions = ConcurrentHashMap.newKeySet<String>()

    /** Contents downloaded through the version cache, by path. */
    val downloads = ConcurrentHashMap<String, Int>()

    /** Exchange rate of each platform: its units per gold coin. */
    val rates = mutableMapOf(7L to BigDecimal.ONE)

    val rulesUrl = "game-page/rules"

    /** Automatic transfer per player (1 on): /membership-service/members/autoTransfer/get and update. */
    val autoTransfer = ConcurrentHashMap<String, Int>()

    /** A player's wallet on a platform in the platform's own units: gold held there times the platform's rate. */
    fun score(username: String, platformId: Long): BigDecimal =
        (wallets["$username/$platformId"] ?: BigDecimal.ZERO).multiply(rates[platformId] ?: BigDecimal.ONE)

    fun all(): List<Game> = (menus.flatMap { it.games } + children.values.flatten()).distinctBy { it.platformId to it.gameId }
}

private val worlds = WeakHashMap<StandInServer, GameWorld>()

/** The game centre of this server. */
val StandInServer.games: GameWorld get() = synchronized(worlds) { worlds.getOrPut(this) { GameWorld() } }

private fun GameWorld.Game.json() = buildJsonObject {
    put("gameId", gameId); put("platformId", platformId); put("areaType", areaType); put("gameType", gameType)
    put("isExistChild", isExistChild); put("isH5", isH5); put("platformShowType", showType); put("showType", showType)
    put("imgUrl", ""); put("gameUrl", ""); put("name", name)
    put("nameJson", buildJsonObject { listOf("en", "vi", "zh").forEach { put(it, name) } })
}

private fun StandInServer.menusJson(): JsonArray = buildJsonArray {
    games.menus.forEach { m ->
        add(buildJsonObject {
            put("id", m.id); put("isHot", m.isHot); put("iconUrl", "")
            put("nameJson", buildJsonObject { listOf("en", "vi", "zh").forEach { put(it, m.name) } })
            put("twoMenus", buildJsonArray { m.games.forEach { add(it.json()) } })
        })
    }
}

/** The child centre: a platform's games for a game type above 0, else the games of the category [platformId]. */
private fun StandInServer.childJson(platformId: Long, gameType: Int): JsonArray = buildJsonArray {
    val list = if (gameType > 0) games.children[platformId].orEmpty() else games.menus.firstOrNull { it.id == platformId }?.games.orEmpty()
    list.forEach { add(it.json()) }
}

/** A version-cache answer: the content's version and its (Base64 url-safe) download address. */
internal fun StandInServer.versioned(base: String, path: String, content: JsonElement) = ok(buildJsonObject {
    put("luujy", Base64.getUrlEncoder().encodeToString((base + path).toByteArray()))
    put("bjjbf", content.toString().hashCode().toLong() and 0xffffffffL)
})

/** The page of an internal H5 game: it asks for its rules and a custom stake through window.android, reports the
 * draw it has (none: the app matches the pushed one) and shows the draw pushed to it. */
private fun h5Page(game: GameWorld.Game) = "<html><body><h1>${game.name}</h1>" +
    "<button onclick=\"android.showRule()\">Rules</button><button onclick=\"android.customizeBalance()\">Stake</button>" +
    "<button onclick=\"android.pushFloatingData('{}')\">Draw</button>" +
    "<script>function setCustomizeBalance(v){document.title=v||''}function setOpenResult(r){document.title=r.winNumber}</script></body></html>"

/** The room topic's command of a game's draw (the app's OpenResultBean.CMD). */
const val CMD_DRAW = 10040

/** Publishes on the room [anchorId]'s topic the draw of [gameId]'s last closed period (the Bet area's clock and
 * draws), with the period on sale next and when it is drawn, as the real server does when a period closes. */
fun StandInServer.publishDraw(anchorId: String, gameId: String) {
    val p = bets.period() - 1
    val game = games.all().first { it.gameId == gameId }
    live.publish(anchorId, CMD_DRAW, buildJsonObject {
        put("gameId", gameId); put("gameName", game.name); put("gameIssue", bets.issue(p)); put("winNumber", bets.draw(gameId, p))
        put("nextIssue", bets.issue(p + 1)); put("nextIssueTime", "${(p + 2) * bets.periodMs}"); put("showType", game.showType)
    })
}

/** Marks an answer already written to the exchange (a file): StandInServer writes nothing more. */
const val RAW = "\u0000raw"

private fun StandInServer.platformJson(username: String, platformId: Long) = buildJsonObject {
    put("platformId", platformId.toString()); put("platformName", "Platform $platformId"); put("logoUrl", "")
    put("score", games.score(username, platformId).movePointRight(2).toDouble())
}

/** Amounts answered in hundredths (the app shows them divided by 100); [coins] reads one the app sends. */
private fun money(v: BigDecimal) = JsonPrimitive(v.hundredthsText())
private fun coins(v: String?) = v?.toBigDecimalOrNull()?.divide(BigDecimal(100))

internal fun StandInServer.gameArea(c: StandInServer.Call): String? {
    val p = c.params
    val ep = c.ep
    return when {
        ep.startsWith("/game-files/") -> {
            games.downloads.merge(ep, 1, Int::plus)
            val parts = ep.removePrefix("/game-files/").split('/')
            when (parts[0]) {
                "menus" -> menusJson().toString()
                "child" -> childJson(parts[1].toLong(), parts[2].toInt()).toString()
                else -> null
            }
        }
        ep.endsWith("/game-service/game/game-center-one/get") -> versioned(c.base, "game-files/menus/${p["regionAbbr"]}", menusJson())
        ep.endsWith("/game-service/game/game-child-center/get") -> {
            val platformId = p["platformId"]?.toLongOrNull() ?: 0; val gameType = p["gameType"]?.toIntOrNull() ?: 0
            versioned(c.base, "game-files/child/$platformId/$gameType", childJson(platformId, gameType))
        }
        ep.endsWith("/activity-service/activity-template/bet") -> ok(buildJsonArray {
            if (c.player != null) add(buildJsonObject { put("id", 1) })
        })
        ep.endsWith("/order-service/game/gameCenter/checkLottery") || ep.endsWith("/game-service/game/check-lottery") -> {
            val id = p["gameId"].orEmpty()
            if (games.all().none { it.gameId == id && it.platformId == 0L } || id in games.closed)
                error(400, "G2001", "game.not.supported", "The game $id is closed")
            else ok(JsonPrimitive(true))
        }
        ep.endsWith("/game-service/game/game-menu/get/searchNew") -> {
            val word = p["gameName"].orEmpty().trim(); val size = p["pageSize"]?.toIntOrNull() ?: 50
            val page = p["pageNum"]?.toIntOrNull() ?: 1
            val found = games.all().filter { !it.isExistChild && word.isNotEmpty() && it.name.contains(word, true) }
            ok(buildJsonObject {
                put("records", buildJsonArray { found.drop((page - 1) * size).take(size).forEach { add(it.json()) } })
                put("total", found.size); put("pages", (found.size + size - 1) / size); put("current", page)
            })
        }
        c.player == null && (ep.endsWith("/game-service/game/login-game") || ep.endsWith("/game-service/game/up-score") ||
            ep.endsWith("/game-service/game/logout")) -> error(401, "401", "http.error.auth.error", "Login expired")
        ep.endsWith("/game-service/game/login-game") -> {
            val player = c.player!!; val platformId = p["platformId"]?.toLongOrNull() ?: 0; val kindId = p["kindId"].orEmpty()
            if (games.all().none { it.platformId == platformId && it.gameId == kindId } || platformId == 0L)
                return error(400, "G2002", "game.not.supported", "No game $kindId on platform $platformId")
            val min = games.minimum[platformId] ?: BigDecimal.ZERO
            val wallet = games.wallets["${player.username}/$platformId"] ?: BigDecimal.ZERO
            val url = "${c.base}game-page/$platformId/$kindId/${player.username}"
            if (wallet >= min) games.sessions += "${player.username}/$platformId"
            ok(buildJsonObject {
                put("loginUrl", url)
                put("isRecharge", wallet < min && player.balance + wallet >= min)
                put("isInsufficientBalance", player.balance + wallet < min)
                put("minimumGoldAmount", money(min))
            })
        }
        ep.startsWith("/game-page/") -> "<html><body>${ep.removePrefix("/game-page/")}</body></html>"
        ep.endsWith("/game-service/game/platform-exchange-rate/get") -> ok(buildJsonArray {
            games.rates.forEach { (id, r) ->
                add(buildJsonObject {
                    put("platformId", id.toString()); put("platformName", "Platform $id")
                    put("exchangeInRate", r.toDouble()); put("exchangeOutRate", r.toDouble())
                })
            }
        })
        ep.endsWith("/game-service/game/up-score") -> {
            val player = c.player!!; val platformId = p["platformId"]?.toLongOrNull() ?: 0
            val money = coins(p["money"])
            val key = "${player.username}/$platformId"
            when {
                money == null || money.signum() <= 0 -> error(400, "G3001", "transfer.amount.error", "Enter an amount")
                money > player.balance -> error(400, "G3002", "balance.not.enough", "Balance too low: ${player.balance.toPlainString()}")
                else -> {
                    player.balance -= money
                    val wallet = games.wallets.merge(key, money, BigDecimal::add)!!
                    val min = games.minimum[platformId] ?: BigDecimal.ZERO
                    if (wallet >= min) games.sessions += key
                    ok(buildJsonObject {
                        put("isInsufficientBalance", wallet < min); put("minimumGoldAmount", money(min))
                        put("loginUrl", "${c.base}game-page/$platformId/${p["kindId"].orEmpty()}/${player.username}")
                    })
                }
            }
        }
        ep.endsWith("/game-service/game/logout") -> {
            val player = c.player!!; val key = "${player.username}/${p["platformId"]}"
            games.sessions -= key
            val back = games.wallets.remove(key) ?: BigDecimal.ZERO
            player.balance += back
            ok(JsonPrimitive(money(back).content))
        }
        ep.endsWith("/game-service/game/h5-package/get") -> {
            val id = p["gameId"].orEmpty()
            val game = games.all().firstOrNull { it.gameId == id && it.isH5 }
                ?: return error(400, "G2003", "game.not.supported", "No H5 game $id")
            versioned(c.base, "game-zip/$id", JsonPrimitive(h5Page(game)))
        }
        ep.startsWith("/game-zip/") -> {
            val game = games.all().first { it.gameId == ep.removePrefix("/game-zip/") }
            games.downloads.merge(ep, 1, Int::plus)
            val zip = ByteArrayOutputStream().also { out ->
                ZipOutputStream(out).use { z ->
                    z.putNextEntry(ZipEntry("index.html")); z.write(h5Page(game).toByteArray()); z.closeEntry()
                    z.putNextEntry(ZipEntry("package.json"))
                    z.write(buildJsonObject { put("gameId", game.gameId); put("html", h5Page(game)) }.toString().toByteArray())
                    z.closeEntry()
                }
            }.toByteArray()
            c.exchange.responseHeaders.add("Content-Type", "application/zip")
            c.exchange.sendResponseHeaders(200, zip.size.toLong())
            c.exchange.responseBody.write(zip)
            RAW
        }
        c.player == null && (ep.endsWith("platform-balance/get") || ep.endsWith("/game-service/game/down-score") ||
            ep.endsWith("/game-service/game/recovery-all-balance") || ep.contains("/members/autoTransfer/")) ->
            error(401, "401", "http.error.auth.error", "Login expired")
        ep.endsWith("/game-service/game/new/platform-balance/get") -> ok(buildJsonObject {
            put("balance", c.player!!.balance.movePointRight(2).toDouble())
            put("platformList", buildJsonArray { games.rates.keys.sorted().forEach { add(platformJson(c.player!!.username, it)) } })
        })
        ep.endsWith("/game-service/game/platform-balance/get") ->
            ok(platformJson(c.player!!.username, p["platformId"]?.toLongOrNull() ?: 0))
        ep.endsWith("/game-service/game/down-score") -> {
            // money: gold back to the main wallet; score: the same in the platform's units (both sent in hundredths)
            val player = c.player!!; val platformId = p["platformId"]?.toLongOrNull() ?: 0
            val money = coins(p["money"]); val score = coins(p["score"])
            when {
                money == null || score == null || money.signum() <= 0 -> error(400, "G3001", "transfer.amount.error", "Enter an amount")
                score > games.score(player.username, platformId) || money > (games.wallets["${player.username}/$platformId"] ?: BigDecimal.ZERO) ->
                    error(400, "G3003", "platform.balance.not.enough", "The platform holds less than that")
                else -> {
                    games.wallets.merge("${player.username}/$platformId", money.negate(), BigDecimal::add)
                    player.balance += money
                    ok(JsonPrimitive(money(money).content))
                }
            }
        }
        ep.endsWith("/game-service/game/recovery-all-balance") -> {
            val player = c.player!!
            val back = games.wallets.keys.filter { it.startsWith("${player.username}/") }
                .fold(BigDecimal.ZERO) { sum, key -> sum + (games.wallets.remove(key) ?: BigDecimal.ZERO) }
            player.balance += back
            ok(JsonPrimitive(money(back).content))
        }
        ep.endsWith("/membership-service/members/autoTransfer/get") -> ok(JsonPrimitive(games.autoTransfer[c.player!!.username] ?: 0))
        ep.endsWith("/membership-service/members/autoTransfer/update") -> {
            games.autoTransfer[c.player!!.username] = p["autoTransfer"]?.toIntOrNull() ?: 0
            ok(JsonPrimitive(true))
        }
        ep.endsWith("/cms-service/configuration/ybbxi/rule") -> ok(buildJsonObject { put("url", c.base + games.rulesUrl) })
        else -> null
    }
}
