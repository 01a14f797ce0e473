package com.example.obs.player

import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import java.net.ServerSocket
import java.util.Properties
import standin.server.StandInServer
import standin.server.live

/** The in-JVM MQTT broker (moquette) of the rooms' topics on this machine; `app.mqtt` and the stand-in server's rooms point at it. */
class RoomBroker {
    private val broker = Server()

    /** Starts on a free port; returns its address. */
    fun start(server: StandInServer): String {
        val port = ServerSocket(0).use { it.localPort }
        broker.startServer(MemoryConfig(Properties().apply {
            put("host", "127.0.0.1"); put("port", port.toString()); put("websocket_port", "disabled")
            put("allow_anonymous", "true"); put("persistence_enabled", "false"); put("telemetry_enabled", "false")
        }))
        return "tcp://127.0.0.1:$port".also { System.setProperty("app.mqtt", it); server.live.broker = it }
    }

    fun stop(server: StandInServer) {
        server.live.close()
        broker.stopServer()
        System.clearProperty("app.mqtt")
    }

    /** A stand-in server the app points at (`app.host`), with this broker started for its rooms. */
    fun startWithServer(): StandInServer = StandInServer().also { System.setProperty("app.host", it.url); start(it) }

    /** Stops this broker and closes [server]. */
    fun stopWithServer(server: StandInServer) {
        stop(server)
        server.close()
    }

    companion object {
        /**
         * EventBus hands MAIN events (the room's MQTT messages) to the main looper by one handler message at a time; when
         * a test ends with that message queued, Robolectric drops it and the poster stays "active", so no room message
         * would reach a screen in the tests after it. This sets it idle again (call it in a test's @Before, once the app runs).
         */
        fun resetMainPoster() {
            val poster = org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("mainThreadPoster").apply { isAccessible = true }
                .get(org.greenrobot.eventbus.EventBus.getDefault())
            poster.javaClass.getDeclaredField("handlerActive").apply { isAccessible = true }.setBoolean(poster, false)
        }
    }
}
