package com.example.obs.player.ui.fragment.game

import com.example.obs.player.RoomBroker
import androidx.appcompat.app.AppCompatActivity
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.component.data.dto.PlayerGameOrderDto.OrderArrBean
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginData
import com.example.obs.player.waitFor
import com.selralor.paho.mqtt.MqttManager
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.AfterClass
import org.junit.Before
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

/** E2 (its order step): the room's order dialog places the bet as a live order, the balance drops and the room's topic carries it. */
@RunWith(RobolectricTestRunner::class)
class LiveGameOrderTest {
    /** A room message left queued by an earlier test does not stop EventBus's main-thread delivery. */
    @Before
    fun freshPoster() = RoomBroker.resetMainPoster()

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
        private val broker = RoomBroker()

        @BeforeClass @JvmStatic
        fun start() {
            server = StandInServer()
            System.setProperty("app.host", server.url)
            mqtt = broker.start(server)
        }

        @AfterClass @JvmStatic
        fun stop() {
            MqttManager.getInstance().shutDownAndRelease()
            UserConfig.logout()
            broker.stop(server)
            server.close()
        }
    }
}
