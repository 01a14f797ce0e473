// Stand-in server: the invite promotion's endpoint (see StandInServer.kt). The code names no path for the invite codes
// (PromotionDialogFragment's list), so this stand-in picks POST /activity-service/invite-code/list {dateType}: the
// player's invite codes with their figures for that period (today, yesterday, week, month, threeMonths). Kept per server.
package standin.server

import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The invite codes of one server. */
class PromoWorld {
    /** One period's figures of a code. */
    class Figures(val download: Int = 0, val install: Int = 0, val register: Int = 0, val retention: Int = 0, val recharge: Int = 0)

    /** Each player's invite codes (username to codes, in order). */
    val codes = ConcurrentHashMap<String, MutableList<String>>()
    /** The figures by code and period; a period without figures counts all zeros. */
    val figures = ConcurrentHashMap<Pair<String, String>, Figures>()
}

private val promos = WeakHashMap<StandInServer, PromoWorld>()

val StandInServer.promo: PromoWorld get() = synchronized(promos) { promos.getOrPut(this) { PromoWorld() } }

internal fun StandInServer.promoArea(c: StandInServer.Call): String? = when {
    c.ep.endsWith("/activity-service/invite-code/list") -> {
        val me = c.player
        if (me == null) error(401, "401", "http.error.auth.error", "Login expired")
        else ok(buildJsonArray {
            promo.codes[me.username].orEmpty().forEach { code ->
                val f = promo.figures[code to (c.params["dateType"] ?: "today")] ?: PromoWorld.Figures()
                add(buildJsonObject {
                    put("inviteCode", code); put("downloadNum", f.download); put("installNum", f.install)
                    put("registerNum", f.register); put("retentionNum", f.retention); put("rechargeNum", f.recharge)
                    put("retentionRate", if (f.register == 0) "0%" else "${f.retention * 100 / f.register}%")
                })
            }
        })
    }
    else -> null
}
