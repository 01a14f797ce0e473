package com.example.obs.player.service

import com.drake.net.Net
import com.example.obs.player.constant.UserConfig
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Every [INTERVAL] ms posts to the server the user actions reported since the last beat (event codes of
 * HeartBeatEventEnum) and the seconds spent on each visible page. A failed post keeps the events for the next beat.
 */
class HeartBeatThread : Thread("HeartBeat") {
    init {
        isDaemon = true
    }

    override fun run() {
        while (!isInterrupted) {
            try {
                sleep(INTERVAL)
            } catch (e: InterruptedException) {
                return
            }
            beat()
        }
    }

    companion object {
        const val INTERVAL = 60_000L
        private val events = ConcurrentLinkedQueue<Int>()
        private val pageSince = ConcurrentHashMap<Int, Long>()
        private val pageSeconds = ConcurrentHashMap<Int, Long>()

        @JvmStatic
        fun reportEvent(index: Int) {
            events.add(index)
        }

        @JvmStatic
        fun onPageVisible(index: Int) {
            pageSince[index] = System.currentTimeMillis()
        }

        @JvmStatic
        fun onPageInvisible(index: Int) {
            pageSince.remove(index)?.let { pageSeconds.merge(index, (System.currentTimeMillis() - it) / 1000, Long::plus) }
        }

        /** Sends one beat; events are removed only once the server took them. */
        internal fun beat() {
            val sent = events.toList()
            val pages = HashMap(pageSeconds)
            runCatching {
                Net.post("/membership-service/players/heartbeat") {
                    json("memberId" to UserConfig.memberId, "events" to org.json.JSONArray(sent),
                        "pages" to org.json.JSONObject(pages.mapKeys { it.key.toString() }))
                }.execute<String>()
                repeat(sent.size) { events.poll() }
                pages.forEach { (k, v) -> pageSeconds.merge(k, -v, Long::plus) }
            }
        }
    }
}
