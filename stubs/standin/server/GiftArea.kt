// Stand-in server: the live-room overlays' endpoints (see StandInServer.kt): the gift list (viibo list and the plain
// one), sending a gift (its price from the balance, published on the room's MQTT topic), the backpack and its send,
// the toys and their send, the wallet the gift panel shows. Kept per server (the notices are UserArea's messages).
package standin.server

import java.math.BigDecimal
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The gifts and toys of one server and the players' backpacks. */
class GiftShop {
    /** A gift; [price] in hundredths of a coin. */
    class Gift(val id: String, val name: String, val price: Int, val bauble: Boolean = false)
    /** A toy; [price] in hundredths of a coin, [grade] the vibration level it gives. */
    class Toy(val id: String, val name: String, val price: Int, val grade: Int)

    val gifts = mutableListOf(
        Gift("1", "Rose", 100), Gift("2", "Heart", 500), Gift("3", "Kiss", 1000), Gift("4", "Cake", 2000, bauble = true),
        Gift("5", "Ring", 5000), Gift("6", "Car", 10000), Gift("7", "Yacht", 50000), Gift("8", "Castle", 100000),
        Gift("9", "Rocket", 200000), Gift("10", "Planet", 500000),
    )
    val toys = mutableListOf(Toy("1", "Buzz", 200, 1), Toy("2", "Wave", 800, 3))
    /** Gifts held in the backpack: player id to gift id to count. */
    val backpacks = ConcurrentHashMap<Int, MutableMap<String, Int>>()
    /** Rooms (anchor ids) whose anchor has connected a toy. */
    val toyRooms = mutableSetOf("101")

    fun gift(id: String?) = gifts.firstOrNull { it.id == id }
}

private val shops = WeakHashMap<StandInServer, GiftShop>()

val StandInServer.gifts: GiftShop get() = synchronized(shops) { shops.getOrPut(this) { GiftShop() } }

/** A gift as the lists give it; its SVGA effect at [base]gift/<id>.svga, shown on a row for 3 s. */
internal fun GiftShop.Gift.json(base: String, count: Int = 0) = buildJsonObject {
    put("id", id); put("giftName", name); put("price", price.toString()); put("imgUrl", "")
    put("isBaubleRelated", if (bauble) "1" else "0"); put("giftCount", count)
    put("animationUrl", "${base}gift/$id.svga"); put("stopTime", "3000"); put("isBarrage", false)
}

/** A balance kept in coins as the hundredths the app's answers carry ("12.5" coins is "1250"). */
internal fun BigDecimal.hundredthsText(): String = movePointRight(2).stripTrailingZeros().toPlainString()

internal fun StandInServer.giftArea(c: StandInServer.Call): String? {
    val ep = c.ep
    val shop = gifts
    // prices and the balances answered are in hundredths of a coin (the app shows both divided by 100); the player's
    // balance is kept in coins, as the other areas keep it
    fun cost(price: Int, count: Int) = BigDecimal(price).multiply(BigDecimal(count)).movePointLeft(2)
    return when {
        ep.endsWith("/messaging-service/liiww/v3/getViibo/list") || ep.endsWith("/messaging-service/gift/get/list") ->
            ok(buildJsonArray { shop.gifts.forEach { add(it.json(c.base)) } })
        ep.endsWith("/finance-service/member-wallets/get") -> {
            val me = c.player ?: return error(401, "401", "http.error.auth.error", "Login expired")
            ok(buildJsonObject { put("balance", me.balance.hundredthsText()) })
        }
        ep.endsWith("/messaging-service/gift/send") -> {
            val me = c.player ?: return error(401, "401", "http.error.auth.error", "Login expired")
            val gift = shop.gift(c.params["giftId"]) ?: return error(400, "M6021", "gift.not.exist", "No such gift")
            val room = live.rooms[c.params["anchorId"]] ?: return error(400, "L1001", "live.room.not.exist", "The live room does not exist")
            val count = c.params["giftNum"]?.toIntOrNull()?.takeIf { it > 0 } ?: return error(400, "M6027", "gift.num.incorrect", "Wrong gift count")
            val total = cost(gift.price, count)
            if (me.balance < total) return error(400, "F1001", "balance.insufficient", "Insufficient balance")
            me.balance -= total
            giftSent(room.anchorId, me, gift, count)
            ok(JsonPrimitive(me.balance.hundredthsText()))
        }
        ep.endsWith("/messaging-service/gift/package/list") -> {
            val me = c.player ?: return error(401, "401", "http.error.auth.error", "Login expired")
            val held = shop.backpacks[me.id].orEmpty()
            ok(buildJsonArray { held.filter { it.value > 0 }.forEach { (id, n) -> shop.gift(id)?.let { add(it.json(c.base, n)) } } })
        }
        ep.endsWith("/messaging-service/gift/package/send") -> {
            val me = c.player ?: return error(401, "401", "http.error.auth.error", "Login expired")
            val gift = shop.gift(c.params["giftId"]) ?: return error(400, "M6021", "gift.not.exist", "No such gift")
            val room = live.rooms[c.params["anchorId"]] ?: return error(400, "L1001", "live.room.not.exist", "The live room does not exist")
            val count = c.params["giftCount"]?.toIntOrNull()?.takeIf { it > 0 } ?: return error(400, "M6027", "gift.num.incorrect", "Wrong gift count")
            val held = shop.backpacks.getOrPut(me.id) { ConcurrentHashMap() }
            if ((held[gift.id] ?: 0) < count) return error(403, "M6027", "gift.package.not.enough", "Not enough of this gift in the backpack")
            held[gift.id] = held.getValue(gift.id) - count
            giftSent(room.anchorId, me, gift, count)
            ok(JsonPrimitive(held.getValue(gift.id).toString()))
        }
        ep.matches(Regex(".*/gift/\\w+\\.svga")) -> { c.bytes = "SVGA".toByteArray(); "" }
        ep.endsWith("/messaging-service/toy/get/list") -> ok(buildJsonArray {
            shop.toys.forEach { add(buildJsonObject { put("id", it.id); put("toyName", it.name); put("toyPrice", it.price.toString()); put("baubleGrade", it.grade) }) }
        })
        ep.endsWith("/messaging-service/toy/send") -> {
            val me = c.player ?: return error(401, "401", "http.error.auth.error", "Login expired")
            val toy = shop.toys.firstOrNull { it.id == c.params["toyId"] } ?: return error(400, "M6021", "toy.not.exist", "No such toy")
            val room = live.rooms[c.params["anchorId"]] ?: return error(400, "L1001", "live.room.not.exist", "The live room does not exist")
            if (room.anchorId !in shop.toyRooms) return error(403, "L1041", "live.toy.offline", "The anchor's toy is not connected")
            val total = cost(toy.price, 1)
            if (me.balance < total) return error(400, "F1001", "balance.insufficient", "Insufficient balance")
            me.balance -= total
            live.publish(room.anchorId, CMD_TOY, buildJsonObject { put("nickname", me.username); put("toyName", toy.name); put("grade", toy.grade) })
            ok(JsonPrimitive(me.balance.hundredthsText()))
        }
        else -> null
    }
}

/** [player] sent [count] of [gift] in the room; the room topic hears it. */
fun StandInServer.giftSent(anchorId: String, player: StandInServer.Player, gift: GiftShop.Gift, count: Int) =
    live.publish(anchorId, CMD_GIFT, buildJsonObject { put("nickname", player.username); put("giftName", gift.name); put("giftNum", count); put("giftId", gift.id) })

/** Room messages of this area: a gift sent, a toy set going. */
const val CMD_GIFT = 10005
const val CMD_TOY = 10006
