// Stand-in server: the Wallet area's endpoints (see StandInServer.kt): recharge channels and pay ways, deposit orders
// (paid only by a test's own markPaid), agent order ids, screenshot uploads (files kept), withdraw config, rates, bank
// cards, digital wallets, withdrawals (fund password checked, balance taken) and the audit (turnover) list.
// Amounts from and to the app are in hundredths of the player's display currency.
package standin.server

import java.math.BigDecimal
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A deposit order: amount in units, pay way, status 0 pending / 1 paid, the screenshot address of a transfer. */
class DepositOrder(val id: String, val amount: BigDecimal, val payWay: Int, val type: Int, val image: String = "") {
    @Volatile var status = 0
}

/** A withdrawal: amount in units, to a bank card or a digital wallet. */
class Withdrawal(val amount: BigDecimal, val cardId: String?, val walletId: String?)

/** A bound bank card / digital wallet. */
class Card(val id: String, val bankName: String, val cardNumber: String, val holder: String, var default: Boolean = false)
class DigitalWallet(val id: String, val type: String, val address: String, var default: Boolean = false, val blacklist: Boolean = false)

/** An audit: a deposit's amount, the turnover it requires and the turnover done (units). */
class Audit(val amount: BigDecimal, val required: BigDecimal, var done: BigDecimal = BigDecimal.ZERO) {
    val passed get() = done >= required
}

/** What the wallet area keeps per player. */
class WalletState {
    val orders = mutableListOf<DepositOrder>()
    val withdrawals = mutableListOf<Withdrawal>()
    val cards = mutableListOf<Card>()
    val wallets = mutableListOf<DigitalWallet>()
    val audits = mutableListOf<Audit>()
    /** Uploaded files by address. */
    val uploads = mutableMapOf<String, ByteArray>()
    /** Withdrawals a day, and those left today. */
    var timesLeft = 5
}

private val walletStates = Collections.synchronizedMap(WeakHashMap<StandInServer.Player, WalletState>())
fun walletState(p: StandInServer.Player) = walletStates.getOrPut(p) { WalletState() }

private val ids = AtomicInteger(1000)
private fun md5(text: String) = BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())).toString(16).padStart(32, '0')

/** Sets the player's fund password (as the settings page would). */
fun setFundPassword(p: StandInServer.Player, plain: String) {
    userState(p).fundPassword = md5(plain + SALT)
}

/** The billing side confirms an order paid: the balance rises and its turnover becomes due. The only way an order is paid. */
fun markPaid(p: StandInServer.Player, orderId: String) {
    val order = walletState(p).orders.first { it.id == orderId }
    if (order.status == 1) return
    order.status = 1
    p.balance += order.amount
    walletState(p).audits += Audit(order.amount, order.amount)
}

/** A pay way: id, name, type, limits and presets (hundredths). */
private class PayWay(val id: Int, val name: String, val type: Int, val min: Long, val max: Long, val options: List<Long>)

private val payWays = mapOf(
    1 to listOf(PayWay(11, "Bank card", 3, 1000, 500000, listOf(10000, 50000)),
        PayWay(12, "Online pay", 1, 5000, 1000000, listOf(10000, 100000)),
        PayWay(13, "Own name", 2, 1000, 500000, listOf(10000))),
    2 to listOf(PayWay(14, "Agent", 4, 1000, 500000, listOf(10000, 20000)),
        PayWay(15, "USDT", 6, 10000, 10000000, listOf(10000, 50000))),
)

/** The wallet types the server takes (id, name). */
private val walletTypes = listOf("t1" to "USDT-TRC20", "t2" to "USDT-ERC20")

/** The parts of a multipart/form-data body by name (a file part's content as sent). */
private fun multipart(c: StandInServer.Call): Map<String, ByteArray> {
    val boundary = c.exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
    if (boundary.isNullOrEmpty()) return emptyMap()
    val text = String(c.body, Charsets.ISO_8859_1)
    return text.split("--$boundary").mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }.toMap()
}

private fun cents(v: String?) = (v?.toBigDecimalOrNull() ?: BigDecimal.ZERO).movePointLeft(2)
private fun BigDecimal.hundredths() = movePointRight(2).toLong()

internal fun StandInServer.walletArea(c: StandInServer.Call): String? {
    val ep = c.ep
    if (!ep.startsWith("/finance-service/") && !ep.endsWith("/oss/updateFileByComid") && !ep.startsWith("/pay/")) return null
    if (ep.startsWith("/pay/")) return "<html><body>Stand-in pay page: nothing is paid here.</body></html>"
    val p = c.player ?: return error(401, "401", "http.error.auth.error", "Login expired")
    val s = walletState(p)
    return when {
        ep.endsWith("/recharge-channel/list") -> ok(buildJsonArray {
            add(buildJsonObject { put("id", 1); put("name", "Bank & online"); put("icon", "${c.base}icon/1.png"); put("marquee", "Transfers arrive\nin minutes") })
            add(buildJsonObject { put("id", 2); put("name", "Agent & crypto"); put("icon", "${c.base}icon/2.png"); put("marquee", "") })
        })
        ep.endsWith("/recharge-channel/pay-ways") -> ok(buildJsonArray {
            payWays[c.params["channelId"]?.toIntOrNull()].orEmpty().forEach { w ->
                add(buildJsonObject {
                    put("id", w.id); put("name", w.name); put("rechargeType", w.type); put("minAmount", w.min); put("maxAmount", w.max)
                    put("amountOptions", buildJsonArray { w.options.forEach { add(JsonPrimitive(it)) } })
                    put("digitMinAmount", 100); put("digitMaxAmount", 100000)
                    put("digitAmountOptions", buildJsonArray { add(JsonPrimitive(1000)); add(JsonPrimitive(5000)) })
                    put("merchantBanks", buildJsonArray {
                        add(buildJsonObject { put("id", "mb1"); put("bankName", "Stand-in Bank"); put("cardNumber", "6222000011112222"); put("name", "Payee") })
                    })
                    put("digitalWalletAddress", if (w.type == 6) "TStandInUsdtAddress0001" else "")
                    put("qrCodeUrl", if (w.type == 6) "${c.base}qr/usdt.png" else "${c.base}agent")
                })
            }
        })
        ep.endsWith("/transaction-order/v2/deposit") -> {
            val way = payWays.values.flatten().firstOrNull { it.id == c.params["rechargeChannelId"]?.toIntOrNull() }
                ?: return error(400, "F2000", "pay.channel.unknown", "Unknown pay way")
            val hundredths = (c.params["currencyAmount"] ?: c.params["amount"])?.toLongOrNull() ?: 0
            val image = c.params["depositImg"].orEmpty()
            when {
                hundredths < way.min || hundredths > way.max -> error(400, "F2001", "pay.amount.outside", "Amount outside the pay way's limits")
                way.type == 6 && c.params["rechargeType"] == "6" && image !in s.uploads -> error(400, "F2002", "pay.screenshot.missing", "No screenshot uploaded")
                else -> {
                    val order = DepositOrder("D${ids.incrementAndGet()}", cents(hundredths.toString()), way.id, way.type, image)
                    s.orders += order
                    ok(buildJsonObject {
                        put("orderId", order.id); put("amount", hundredths); put("status", 0)
                        put("payUrl", if (way.type == 1) "${c.base}pay/${order.id}" else "")
                    })
                }
            }
        }
        ep.endsWith("/cms-service/oss/updateFileByComid") -> {
            val parts = multipart(c)
            val file = parts["file"] ?: return error(400, "C1001", "upload.file.missing", "No file")
            val address = "${c.base}oss/" + String(parts["fileName"] ?: "upload".toByteArray())
            s.uploads[address] = file
            ok(JsonPrimitive(address))
        }
        ep.endsWith("/transaction-order/deposit/latest") -> s.orders.lastOrNull()?.let { o ->
            ok(buildJsonObject { put("orderId", o.id); put("amount", o.amount.hundredths()); put("status", o.status) })
        } ?: error(400, "F2003", "pay.order.none", "No deposit order")
        ep.endsWith("/transaction-order/agent/order-id") -> {
            val order = DepositOrder("A${ids.incrementAndGet()}", BigDecimal.ZERO, 14, 4)
            s.orders += order
            ok(JsonPrimitive(order.id))
        }
        ep.endsWith("/withdraw-app/withdraw-channel/list") -> ok(buildJsonObject {
            put("channels", buildJsonArray {
                add(buildJsonObject { put("id", 21); put("name", "Bank card"); put("withdrawType", 0); put("sectionMin", 1000); put("sectionMax", 500000) })
                add(buildJsonObject {
                    put("id", 22); put("name", "USDT"); put("withdrawType", 1); put("sectionMin", 1000); put("sectionMax", 500000)
                    put("feeType", 1); put("feeValue", 2.0); put("feeAmountMax", 1000.0); put("rate", 0.5)
                    put("rateDescription", "1 USDT = 2 GOLD"); put("currencyDescription", "USDT"); put("hint", "TRC20 only"); put("fullHint", "<p>TRC20 only</p>")
                })
            })
        })
        ep.endsWith("/withdraw-app/loadWithDrawConfig") -> ok(buildJsonObject {
            val owed = s.audits.filter { !it.passed }.fold(BigDecimal.ZERO) { a, it -> a + it.amount }
            put("balance", p.balance.hundredths()); put("canOutMoney", (p.balance - owed).max(BigDecimal.ZERO).hundredths())
            put("withdrawRule", 2); put("canOutTimes", s.timesLeft)
        })
        ep.endsWith("/transaction-order/v2/sys-currency/get") -> ok(buildJsonArray {
            listOf("GOLD" to 1.0, "USD" to 0.01, "VND" to 250.0).forEach { (code, rate) ->
                add(buildJsonObject { put("currencyCode", code); put("rate", rate) })
            }
        })
        ep.endsWith("/member-banks/v2/app/get") -> ok(buildJsonArray {
            s.cards.forEach { card ->
                add(buildJsonObject {
                    put("id", card.id); put("bankName", card.bankName); put("cardNumber", card.cardNumber)
                    put("realName", card.holder); put("isDefault", card.default)
                })
            }
        })
        ep.contains("/member-banks/app/") && c.exchange.requestMethod == "PUT" ->
            s.cards.firstOrNull { it.id == ep.substringAfterLast('/') }?.let { card ->
                s.cards.forEach { it.default = it === card }
                ok(JsonPrimitive(""))
            } ?: error(400, "F5001", "bank.card.unknown", "Unknown card")
        ep.endsWith("/finance-service/currcy/get/member") -> ok(buildJsonArray {
            listOf(Triple("GOLD", "", true), Triple("USD", "$", true), Triple("VND", "₫", true), Triple("THB", "฿", false)).forEach { (code, symbol, visible) ->
                add(buildJsonObject { put("currencyCode", code); put("name", code); put("currencySymbol", symbol); put("visible", visible) })
            }
        })
        ep.endsWith("/v2/member-banks/configBank") -> ok(buildJsonArray {
            listOf("Stand-in Bank", "Harbour Bank", "Summit Bank").forEach { name ->
                add(buildJsonObject { put("name", name); put("logoUrl", "${c.base}bank/${name.length}.png") })
            }
        })
        ep.endsWith("/finance-service/member-banks/app") -> {
            val holder = c.params["realName"].orEmpty()
            when {
                userState(p).fundPassword.let { it.isEmpty() || c.params["payPassword"] != it } -> error(400, "F3001", "withdraw.password.wrong", "The fund password is wrong")
                holder.isBlank() -> error(400, "F5002", "bank.holder.empty", "The holder's name is missing")
                c.params["cardNumber"].isNullOrBlank() -> error(400, "F5003", "bank.card.empty", "The card number is missing")
                else -> {
                    val default = s.cards.isEmpty() || c.params["isDefault"] == "1"
                    if (default) s.cards.forEach { it.default = false }
                    s.cards += Card("c${ids.incrementAndGet()}", c.params["subBankName"].orEmpty(), c.params["cardNumber"]!!, holder, default)
                    userState(p).realName = holder
                    ok(JsonPrimitive(""))
                }
            }
        }
        ep.endsWith("/withdraw-app/withdraw") -> {
            val amount = cents(c.params["amount"] ?: c.params["currency"])
            when {
                userState(p).fundPassword.let { it.isEmpty() || c.params["password"] != it } ->
                    error(400, "F3001", "withdraw.password.wrong", "The fund password is wrong")
                amount.signum() <= 0 || amount > p.balance -> error(400, "F3002", "withdraw.balance.short", "The amount is above the balance")
                s.timesLeft <= 0 -> error(400, "F3003", "withdraw.times.none", "No withdrawals left today")
                else -> {
                    s.withdrawals += Withdrawal(amount, c.params["bankId"], c.params["walletId"])
                    s.timesLeft--; p.balance -= amount
                    ok(JsonPrimitive("W${ids.incrementAndGet()}"))
                }
            }
        }
        ep.endsWith("/digital-wallet/app/wallet-list") -> ok(buildJsonArray {
            s.wallets.forEach { w ->
                add(buildJsonObject {
                    put("id", w.id); put("typeName", w.type); put("address", w.address); put("defaulted", w.default); put("blacklist", w.blacklist)
                })
            }
        })
        ep.endsWith("/digital-wallet/app/wallet-refresh") -> s.wallets.firstOrNull { it.id == c.params["id"] }?.let { w ->
            s.wallets.forEach { it.default = it === w }
            ok(JsonPrimitive(""))
        } ?: error(400, "F4001", "wallet.unknown", "Unknown wallet")
        ep.endsWith("/digital-wallet/app/wallet-type-list") -> ok(buildJsonArray {
            walletTypes.forEach { (id, name) -> add(buildJsonObject { put("id", id); put("name", name) }) }
        })
        ep.endsWith("/digital-wallet/app/wallet-bind") -> {
            val type = walletTypes.firstOrNull { it.first == c.params["typeId"] }
            val address = c.params["address"].orEmpty()
            when {
                type == null -> error(400, "F4002", "wallet.type.unknown", "Unknown wallet type")
                s.wallets.size >= 5 -> error(400, "F4003", "wallet.limit", "Five wallets at most")
                address.length < 10 -> error(400, "F4004", "wallet.address.invalid", "Invalid wallet address")
                else -> {
                    s.wallets += DigitalWallet("w${ids.incrementAndGet()}", type.second, address, default = s.wallets.isEmpty())
                    ok(JsonPrimitive(""))
                }
            }
        }
        ep.endsWith("/withdraw-app/audit/list") -> ok(buildJsonObject {
            put("records", buildJsonArray {
                s.audits.forEach { a ->
                    add(buildJsonObject {
                        put("amount", a.amount.hundredths()); put("amountPayable", a.required.hundredths())
                        put("consumption", a.done.hundredths()); put("normalPassed", a.passed)
                    })
                }
            })
        })
        else -> null
    }
}
