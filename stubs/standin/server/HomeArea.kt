// Stand-in server: the Home area's endpoints (see StandInServer.kt): the home page's title tabs, start-up data
// (banners, notices, hot games), live rooms (room index, lists narrowed by label, area, game or keyword, search labels),
// the Live tab's hot regions and its filter's areas and games, the players' followed anchors (follow/unfollow), the home
// pop-ups' switches (first recharge, invite rebate, limited promotion). Everything is kept per server in a HomeWorld and
// paged the way the request asks (pageNum from 1, pageSize, in the body or the query); a page past the end holds none.
package standin.server

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.net.URLDecoder
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The home page's content of one stand-in server. */
class HomeWorld {
    class Title(val id: String, val name: String, val type: Int, val labelId: String = "")
    class Banner(val id: String, val title: String, val jumpType: Int, val jumpUrl: String = "", val anchorId: Long = 0,
                 val startDays: Long = -1, val endDays: Long = 30, val activityStatus: Boolean = true)
    class Notice(val id: String, val title: String, val content: String)
    class HotGame(val gameId: String, val platformId: Long, val name: String, val isH5: Boolean = true)
    class Room(val anchorId: String, val nickname: String, val title: String, val area: String = "US", val gameId: String = "",
               val gameType: Int = 0, val platformId: Long = 0, val labelIds: Set<String> = emptySet(), val jumpUrl: String = "")
    class Label(val id: String, val name: String)

    val titles = mutableListOf(Title("1", "Hot", 1), Title("2", "Lottery", 2, "lottery"))
    val banners = mutableListOf(
        Banner("b1", "Room banner", 1, anchorId = 1001),
        Banner("b2", "Web banner", 6, jumpUrl = "page/offer"),
        Banner("b0", "Ended banner", 6, jumpUrl = "page/old", startDays = -10, endDays = -1),
    )
    val notices = mutableListOf(Notice("n1", "Welcome", "Welcome to the app"), Notice("n2", "Maintenance", "Sunday 2:00"))
    val hotGames = mutableListOf(HotGame("PG1", 7, "Lucky Fish"), HotGame("L100", 0, "Quick Lottery", isH5 = false))
    val rooms = mutableListOf<Room>().apply {
        (1..60).forEach { i ->
            add(Room("${1000 + i}", "Anchor $i", "Room $i", if (i % 3 == 0) "VN" else "US",
                if (i % 2 == 0) "L100" else "", labelIds = if (i % 4 == 0) setOf("lottery") else emptySet()))
        }
    }
    val labels = mutableListOf(Label("lottery", "Lottery"), Label("new", "New"))

    /** Hot regions of the Live tab (area code to name), the filter's areas and its live games (game id to name). */
    val hotRegions = mutableListOf("US" to "United States", "VN" to "Vietnam")
    val areas = mutableListOf("US" to "United States", "VN" to "Vietnam", "CN" to "China")
    val liveGames = mutableListOf("L100" to "Quick Lottery")

    /** Anchors each player follows (username to anchor ids, in following order). */
    val follows = ConcurrentHashMap<String, MutableList<String>>()

    /** Pop-up switches: first recharge (with its activities), invite rebate, limited promotion, the room's first top-up pack. */
    var firstRecharge = false
    val firstRechargeActivities = mutableListOf("fr1")
    var inviteRebate = false
    var limitPromotion = false
    var firstTopUpPack = false
}

private val homes = WeakHashMap<StandInServer, HomeWorld>()

/** The home page of this server. */
val StandInServer.home: HomeWorld get() = synchronized(homes) { homes.getOrPut(this) { HomeWorld() } }

private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

private fun HomeWorld.Room.json() = buildJsonObject {
    put("anchorId", anchorId); put("nickname", nickname); put("title", title); put("area", area); put("gameId", gameId)
    put("gameType", gameType); put("platformId", platformId); put("jumpUrl", jumpUrl); put("coverUrl", "")
}

/** The body's parameters and the query's (setQuery) together. */
private val StandInServer.Call.all: Map<String, String>
    get() = params + (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

/** One page of [items] as {total, records}: pageNum from 1, pageSize (default 20). */
private fun <T> StandInServer.page(c: StandInServer.Call, items: List<T>, json: (T) -> JsonElement): String {
    val p = c.all
    val size = p["pageSize"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
    val num = p["pageNum"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    return ok(buildJsonObject {
        put("total", items.size)
        put("records", buildJsonArray { items.drop((num - 1) * size).take(size).forEach { add(json(it)) } })
    })
}

private fun StandInServer.page(c: StandInServer.Call, rooms: List<HomeWorld.Room>) = page(c, rooms) { it.json() }

internal fun StandInServer.homeArea(c: StandInServer.Call): String? = when {
    c.ep.endsWith("/cms-service/configuration/app-top-config/app/get") -> ok(buildJsonObject {
        put("list", buildJsonArray {
            home.titles.forEach { add(buildJsonObject { put("id", it.id); put("name", it.name); put("type", it.type); put("labelId", it.labelId) }) }
        })
    })
    c.ep.endsWith("/cms-service/v3/aggregates/startup-data") -> ok(buildJsonObject {
        val now = LocalDateTime.now()
        put("uploadRecordDTO", buildJsonArray {
            home.banners.forEach { b ->
                add(buildJsonObject {
                    put("id", b.id); put("title", b.title); put("imageUrl", c.base + "banner/${b.id}.png")
                    put("jumpType", b.jumpType); put("jumpUrl", if (b.jumpUrl.isEmpty()) "" else c.base + b.jumpUrl)
                    put("anchorId", b.anchorId); put("activityStatus", b.activityStatus)
                    put("startTime", now.plusDays(b.startDays).format(timeFormat)); put("endTime", now.plusDays(b.endDays).format(timeFormat))
                })
            }
        })
        put("homeNoticeDTOS", buildJsonArray {
            home.notices.forEach { add(buildJsonObject { put("id", it.id); put("title", it.title); put("content", it.content) }) }
        })
        put("gameJsonDto", buildJsonArray {
            home.hotGames.forEach { g ->
                add(buildJsonObject {
                    put("gameId", g.gameId); put("platformId", g.platformId); put("isH5", g.isH5); put("iconUrl", "")
                    put("nameJson", buildJsonObject { listOf("en", "vi", "zh").forEach { put(it, g.name) } })
                })
            }
        })
    })
    c.ep.endsWith("/live-service/v3/public/live/room-index") -> page(c, home.rooms)
    c.ep.endsWith("/live-service/v5/public/live/lives") -> {
        val p = c.all
        val label = p["labelId"].orEmpty()
        val area = p["area"].orEmpty()
        val game = p["gameId"].orEmpty()
        val key = p["searchText"] ?: p["keyword"].orEmpty()
        page(c, home.rooms.filter {
            (label.isEmpty() || label in it.labelIds) && (area.isEmpty() || it.area == area) &&
                (game.isEmpty() || it.gameId == game) &&
                (key.isEmpty() || it.nickname.contains(key, true) || it.title.contains(key, true) || it.anchorId == key)
        })
    }
    c.ep.endsWith("/live-service/live/label/liveCenter/get") -> ok(buildJsonArray {
        home.labels.forEach { add(buildJsonObject { put("id", it.id); put("name", it.name) }) }
    })
    c.ep.endsWith("/live-service/v3/public/live/hot-regions") -> ok(buildJsonArray {
        home.hotRegions.forEach { (code, name) ->
            add(buildJsonObject { put("areaCode", code); put("areaName", name); put("liveCount", home.rooms.count { it.area == code }) })
        }
    })
    c.ep.endsWith("/membership-service/areas/get/all") -> ok(buildJsonArray {
        home.areas.forEach { (code, name) -> add(buildJsonObject { put("code", code); put("name", name) }) }
    })
    c.ep.endsWith("/order-service/game/web/live-games") -> page(c, home.liveGames) { (id, name) ->
        buildJsonObject { put("gameId", id); put("gameName", name) }
    }
    c.ep.contains("/membership-service/anchor-fans/") && c.player == null ->
        error(401, "401", "http.error.auth.error", "Login expired")
    c.ep.endsWith("/membership-service/anchor-fans/search") -> {
        val ids = home.follows[c.player!!.username].orEmpty()
        page(c, ids.mapNotNull { id -> home.rooms.firstOrNull { it.anchorId == id } }) { r ->
            buildJsonObject {
                put("id", r.anchorId); put("nickname", r.nickname); put("area", r.area); put("gameType", r.gameType)
                put("gameId", r.gameId); put("platformId", r.platformId); put("jumpUrl", r.jumpUrl); put("isFocus", true)
            }
        }
    }
    c.ep.contains("/membership-service/anchor-fans/") -> {
        val id = c.ep.substringAfterLast('/')
        val list = home.follows.getOrPut(c.player!!.username) { mutableListOf() }
        if (home.rooms.none { it.anchorId == id }) error(400, "A0400", "anchor.not.found", "No such anchor")
        else {
            if (c.exchange.requestMethod == "DELETE") list.remove(id) else if (id !in list) list.add(id)
            ok(buildJsonObject { put("anchorId", id); put("isFocus", id in list) })
        }
    }
    c.ep.endsWith("/activity-service/first-recharge/get") -> ok(buildJsonObject {
        put("popUps", home.firstRecharge && c.player != null); put("url", c.base + "activity/first-recharge")
        put("activityList", buildJsonArray { home.firstRechargeActivities.forEach { add(buildJsonObject { put("id", it) }) } })
    })
    c.ep.endsWith("/activity-service/first-recharge/gift-package/get") -> ok(buildJsonObject {
        put("isDisplayFoldGiftIcon", home.firstTopUpPack && c.player != null)
    })
    c.ep.endsWith("/activity-service/activity-template/invite_rebate_config") -> ok(buildJsonObject {
        put("popUps", home.inviteRebate && c.player != null); put("inviteActivityUrl", c.base + "activity/invite")
    })
    c.ep.endsWith("/activity-service/limit-promotion/get") -> ok(buildJsonObject {
        put("open", home.limitPromotion); put("activityId", if (home.limitPromotion) "lp1" else ""); put("url", c.base + "activity/limit")
    })
    else -> null
}

