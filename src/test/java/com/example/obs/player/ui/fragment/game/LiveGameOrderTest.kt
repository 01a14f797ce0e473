package com.example.obs.player.ui.fragment.game

import androidx.appcompat.app.AppCompatActivity
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.component.data.dto.PlayerGameOrderDto.OrderArrBean
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginData
import com.example.obs.player.waitFor
import com.selralor.paho.mqtt.MqttManager
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import java.math.BigDecimal
import java.net.ServerSocket
import java.util.Properties
import java.util.concurrent.CopyOnWriteArrayList
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.Bets
import standin.server.StandInServer
import standin.server.bets
import standin.server.live

/** E2 (its order step): the room's order dialog places the bet as a live order, the balance drops and the room's topic carries it. */
@RunWith(RobolectricTestRunner::class)
class LiveGameOrderTest {
    @Test
    fun roomOrderTakesTheStakeAndTheRoomHearsIt() {
        server.addPlayer("ann", "secret", "20")
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, "1"))
        MqttManager.getInstance().connect()
        val heard = CopyOnWriteArrayList<String>()
        val room = MqttClient(mqtt, "room-watcher", MemoryPersistence()).apply {
            connect()
            subscribe("live/room/101") { _, m -> heard += String(m.payload) }
        }
        val order = PlayerGameOrderDto().apply {
            orderArr = OrderArrBean().apply {
                gameId = "L100"; gameName = "Quick Lottery"; betTypeGroupId = "P100"; gameIssue = server.bets.issue(server.bets.period())
                byteTypeList = arrayListOf(OrderArrBean.ProductListBean().apply { betTypeId = "B1011"; betTypeName = "Big"; betNum = 1; payMoney = 300 })
            }
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = LiveGameOrderDialogFragment.getInstance(arrayListOf(order), 2, "101", "L101", "L100", "Quick Lottery")
        dialog.show(activity.supportFragmentManager, "LiveGameOrderDialogFragment")
        waitFor { dialog.view }!!
        dialog.binding.placeAnOrder.performClick()
        val placed = waitFor { server.bets.orders.firstOrNull() }!!
        assertEquals("101" to BigDecimal("3"), placed.anchorId to placed.stake.stripTrailingZeros())
        assertEquals(BigDecimal("17"), server.players.getValue("ann").balance.stripTrailingZeros())
        // the server's room message and the app's own (sendMqtt)
        waitFor { heard.takeIf { it.size >= 2 } }
        assertTrue(heard.any { "\"cmd\":${Bets.CMD_BET}" in it })
        assertTrue(heard.any { "\"cmd\":\"bet\"" in it && "\"vipId\"" in it })
        room.disconnect()
    }

    companion object {
        lateinit var server: StandInServer
        lateinit var mqtt: String
        private val broker = Server()

        @BeforeClass @JvmStatic
        fun start() {
            server = StandInServer()
            System.setProperty("app.host", server.url)
            val port = ServerSocket(0).use { it.localPort }
            broker.startServer(MemoryConfig(Properties().apply {
                put("host", "127.0.0.1"); put("port", port.toString()); put("websocket_port", "disabled")
                put("allow_anonymous", "true"); put("persistence_enabled", "false"); put("telemetry_enabled", "false")
            }))
            mqtt = "tcp://127.0.0.1:$port"
            System.setProperty("app.mqtt", mqtt)
            server.live.broker = mqtt
        }

        @AfterClass @JvmStatic
        fun stop() {
            MqttManager.getInstance().shutDownAndRelease()
            UserConfig.logout()
            server.live.close()
            broker.stopServer()
            System.clearProperty("app.mqtt")
            server.close()
        }
    }
}
