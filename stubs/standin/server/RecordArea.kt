// Stand-in server: the Record area's endpoints (see StandInServer.kt): a player's lottery bet records by status, a game
// platform's orders by month, the game report (win and loss per platform in a period) and the draw results (the latest
// of every game, one game's list). Tests seed orders and draws through StandInServer.records.
package standin.server

import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The bets and draws of one stand-in server. */
class RecordWorld {
    /** A lottery order: [status] 0 undrawn, 1 lost, 2 won; [win] the payout. */
    class LotteryOrder(
        val username: String, val orderId: String, val gameName: String, val issue: String,
        val bet: BigDecimal, val win: BigDecimal = BigDecimal.ZERO, val status: Int = 0, val time: LocalDateTime = LocalDateTime.now(),
    )

    /** An order on a game platform (platformId above 0): [profit] won less staked. */
    class PlatformOrder(
        val username: String, val platformId: Long, val platformName: String, val gameName: String, val orderId: String,
        val bet: BigDecimal, val profit: BigDecimal, val time: LocalDateTime = LocalDateTime.now(),
    )

    /** A draw of a lottery game. */
    class Draw(val gameId: String, val gameName: String, val showType: Int, val issue: String, val openCode: String,
        val time: LocalDateTime = LocalDateTime.now())

    val lotteryOrders = CopyOnWriteArrayList<LotteryOrder>()
    val platformOrders = CopyOnWriteArrayList<PlatformOrder>()
    val draws = CopyOnWriteArrayList<Draw>()

    fun clear() { lotteryOrders.clear(); platformOrders.clear(); draws.clear() }
}

private val worlds = WeakHashMap<StandInServer, RecordWorld>()

/** The records of this server. */
val StandInServer.records: RecordWorld get() = synchronized(worlds) { worlds.getOrPut(this) { RecordWorld() } }

private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** Amounts kept in coins, answered in hundredths (the app shows them divided by 100). */
private fun amount(v: BigDecimal) = v.hundredthsText()

/** The page [pageNum] (from 1) of [pageSize] of [list], with the total. */
private fun <T> page(p: Map<String, String>, list: List<T>, json: (T) -> JsonObject) = buildJsonObject {
    val size = p["pageSize"]?.toIntOrNull() ?: 20; val num = p["pageNum"]?.toIntOrNull() ?: 1
    put("records", buildJsonArray { list.drop((num - 1) * size).take(size).forEach { add(json(it)) } })
    put("total", list.size)
}

private fun drawJson(d: RecordWorld.Draw) = buildJsonObject {
    put("gameId", d.gameId); put("gameName", d.gameName); put("showType", d.showType); put("issue", d.issue)
    put("openCode", d.openCode); put("openTime", d.time.format(timeFormat))
}

/** The start of the period [timeType]: 1 today, 2 yesterday, 3 the last 7 days, 4 this month; the end is today's end, or yesterday's. */
private fun period(timeType: String?): Pair<LocalDateTime, LocalDateTime> {
    val today = LocalDateTime.now().toLocalDate().atStartOfDay()
    return when (timeType) {
        "2" -> today.minusDays(1) to today
        "3" -> today.minusDays(6) to today.plusDays(1)
        "4" -> today.withDayOfMonth(1) to today.plusDays(1)
        else -> today to today.plusDays(1)
    }
}

internal fun StandInServer.recordArea(c: StandInServer.Call): String? {
    val p = c.params
    val ep = c.ep
    val records = records
    return when {
        ep.endsWith("/order-service/lottery/prize-records/get/last") ->
            ok(page(p, records.draws.groupBy { it.gameId }.map { (_, d) -> d.maxBy { it.time } }.sortedBy { it.gameId }, ::drawJson))
        ep.endsWith("/order-service/lottery/history-list/get") -> {
            val q = c.query
            ok(page(p, records.draws.filter { it.gameId == q["gameId"] && (q["issue"] == null || it.issue == q["issue"]) }
                .sortedByDescending { it.time }, ::drawJson))
        }
        c.player == null && (ep.endsWith("/order-service/order/user-order/list") || ep.contains("/game-service/game/v36/order-")) ->
            error(401, "401", "http.error.auth.error", "Login expired")
        ep.endsWith("/order-service/order/user-order/list") -> {
            val status = p["status"].orEmpty()
            val list = records.lotteryOrders.filter { it.username == c.player!!.username && (status.isEmpty() || it.status.toString() == status) }
                .sortedByDescending { it.time }
            ok(page(p, list) { o ->
                buildJsonObject {
                    put("orderId", o.orderId); put("gameName", o.gameName); put("issue", o.issue); put("betGold", amount(o.bet))
                    put("winGold", amount(o.win)); put("orderStatus", o.status); put("betTime", o.time.format(timeFormat))
                }
            })
        }
        ep.endsWith("/game-service/game/v36/order-list/get") -> {
            val platformId = p["platformId"]?.toLongOrNull() ?: 0
            val thisMonth = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM"))
            val months = records.platformOrders.filter { it.username == c.player!!.username && it.platformId == platformId }
                .sortedByDescending { it.time }.groupBy { it.time.format(DateTimeFormatter.ofPattern("yyyy-MM")) }
            ok(buildJsonObject {
                put("orderList", buildJsonArray {
                    months.forEach { (month, orders) ->
                        add(buildJsonObject {
                            put("month", if (month == thisMonth) "This month" else month)
                            put("totalBetGold", amount(orders.sumOf { it.bet })); put("totalProfitGold", amount(orders.sumOf { it.profit }))
                            put("orderListDTOList", buildJsonArray {
                                orders.forEach { o ->
                                    add(buildJsonObject {
                                        put("orderId", o.orderId); put("platformName", o.platformName); put("gameName", o.gameName)
                                        put("orderStatus", 1); put("betTime", o.time.format(timeFormat))
                                        put("bet", amount(o.bet)); put("profit", amount(o.profit))
                                        put("betGold", amount(o.bet)); put("profitGold", amount(o.profit))
                                    })
                                }
                            })
                        })
                    }
                })
            })
        }
        ep.endsWith("/game-service/game/v36/order-report/get") -> {
            // platform 0 (lottery): profitGold is the payout; other platforms: won less staked
            val (from, to) = period(p["timeType"])
            val user = c.player!!.username
            val lottery = records.lotteryOrders.filter { it.username == user && !it.time.isBefore(from) && it.time.isBefore(to) }
            val platforms = records.platformOrders.filter { it.username == user && !it.time.isBefore(from) && it.time.isBefore(to) }
                .groupBy { it.platformId to it.platformName }
            val rows = listOf(Triple(0L to "Lottery", lottery.size, lottery.sumOf { it.bet } to lottery.sumOf { it.win })) +
                platforms.map { (k, o) -> Triple(k, o.size, o.sumOf { it.bet } to o.sumOf { it.profit }) }
            ok(buildJsonObject {
                put("totalPayGold", amount(rows.sumOf { it.third.first }))
                put("totalProfitGold", amount(lottery.sumOf { it.win - it.bet } + platforms.values.flatten().sumOf { it.profit }))
                put("orderReportDTOList", buildJsonArray {
                    rows.forEach { (k, n, sums) ->
                        add(buildJsonObject {
                            put("platformId", k.first); put("platformName", k.second); put("totalBet", n.toString())
                            put("payGold", amount(sums.first)); put("profitGold", amount(sums.second))
                        })
                    }
                })
            })
        }
        else -> null
    }
}
