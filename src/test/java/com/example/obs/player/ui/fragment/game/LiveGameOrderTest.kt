package com.example.obs.player.ui.fragment.game

import com.example.obs.player.readable
import android.content.Intent
import android.widget.TextView
import com.example.obs.player.RoomBroker
import com.example.obs.player.RoomRow
import com.example.obs.player.component.player.PlayerMessageManager
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.Chip
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.jumpToLiveRoom
import com.example.obs.player.ui.activity.live.PlayerVideoSlideActivity
import com.example.obs.player.ui.dialog.game.GameParentDialog
import com.example.obs.player.waitFor
import com.selralor.paho.mqtt.MqttManager
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttMessage
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.model.gson
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.Bets
import standin.server.StandInServer
import standin.server.bets

/** The room's game panel shows the server's plays and the wallet; a selected bet is placed through the room's
 * order dialog as a live order, the balance drops on the server and in the panel, and the room's topic carries it. */
@RunWith(RobolectricTestRunner::class)
class LiveGameOrderTest {
    /** A room message left queued by an earlier test does not stop EventBus's main-thread delivery. */
    @Before
    fun freshPoster() = RoomBroker.resetMainPoster()

    private fun openRoom(): PlayerVideoSlideActivity {
        server.addPlayer("ann", "secret", "20")
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, "1"))
        val app = RuntimeEnvironment.getApplication()
        app.jumpToLiveRoom(RoomRow(), "anchorId" to "101")
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(PlayerVideoSlideActivity::class.java, intent).setup().get()
        waitFor { activity.mLiveProxy.roomInfoNew?.takeIf { PlayerMessageManager.getInstance()?.joined == true } }
        return activity
    }

    private fun openPanel(gameId: String): GameParentDialog {
        val activity = openRoom()
        activity.mLiveProxy.showGameDialog(gameId)
        return waitFor { activity.mLiveProxy.currentGameDialog?.takeIf { it.view != null } }!!
    }

    private fun GameParentDialog.tabNames() = (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() }

    @Test
    fun panelBetTakesTheStakeAndTheRoomHearsIt() {
        val heard = CopyOnWriteArrayList<String>()
        val room = MqttClient(mqtt, "room-watcher", MemoryPersistence()).apply {
            connect()
            subscribe("live/room/101") { _, m -> heard += String(m.payload) }
        }
        AppConfig.lastChip = Chip(number = 5, gold = 500)
        val panel = openPanel("L100")
        // the server's plays as tabs, the first one's bet types, and the wallet
        assertEquals(listOf("Sum", "2D", "Bao Lo"), waitFor { panel.tabNames().takeIf { it.isNotEmpty() } })
        assertEquals(listOf("Big", "Small", "Odd", "Even"), panel.adapter.dataList.map { it.betTypeName })
        assertEquals("Quick Lottery", panel.title.text.toString())
        // the panel is dark: its title and the options' names and odds read on it
        val dark = (panel.requireView().background as android.graphics.drawable.ColorDrawable).color
        val option = waitFor { panel.products.findViewHolderForAdapterPosition(0) }!!.itemView
        assertEquals(listOf(true, true, true), listOf(option.findViewById<TextView>(com.example.obs.player.R.id.product_name),
            option.findViewById(com.example.obs.player.R.id.product_odds), panel.title).map { readable(it.currentTextColor, dark) })
        // the wallet answer (member-wallets/get) and the order's answer (excess) are in hundredths
        val wallet = waitFor { panel.wallet.text.toString().ifEmpty { null } }!!
        assertEquals("20", wallet)
        assertEquals(false, panel.betButton.isEnabled)
        waitFor { panel.issue.ifEmpty { null } }
        waitFor { panel.products.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        assertEquals(1, panel.viewModel.selectProductQuantity.value)
        panel.betButton.performClick()
        val order = waitFor { panel.childFragmentManager.findFragmentByTag("LiveGameOrderDialogFragment") as? LiveGameOrderDialogFragment }!!
        waitFor { order.view }!!
        assertEquals("20", waitFor { order.binding.balance.text.toString().ifEmpty { null } })
        // the order's row is dark in the room: each of its texts reads on it
        val row = waitFor { order.binding.recycler.findViewHolderForAdapterPosition(0)?.itemView }!!
        val rowColor = (row.background as android.graphics.drawable.ColorDrawable).color
        assertEquals(List(6) { true }, ORDER_ROW_TEXTS.map { readable(row.findViewById<TextView>(it).currentTextColor, rowColor) })
        // the bottom bar's total and Clear read on its dark background
        val bar = (order.binding.bottom.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        val barTexts = listOf(order.binding.orderInfo, order.binding.clearAll)
        assertEquals(listOf("1 bets, 5", "Clear"), barTexts.map { it.text.toString() })
        assertEquals(listOf(true, true), barTexts.map { readable(it.currentTextColor, bar) })
        order.binding.placeAnOrder.performClick()
        val placed = waitFor { server.bets.orders.firstOrNull() }!!
        val type = placed.json["orderArr"]!!.jsonObject["byteTypeList"]!!.jsonArray.single().jsonObject["betTypeId"]!!.jsonPrimitive.content
        assertEquals(listOf("101", "L100", "B1011"), listOf(placed.anchorId, placed.gameId, type))
        assertEquals(BigDecimal("15"), server.players.getValue("ann").balance.stripTrailingZeros())
        assertEquals("15", waitFor { panel.wallet.text.toString().takeIf { it != wallet } })
        // the server's room message and the app's own (sendMqtt)
        waitFor { heard.takeIf { it.size >= 2 } }
        assertTrue(heard.any { "\"cmd\":${Bets.CMD_BET}" in it })
        assertTrue(heard.any { "\"cmd\":\"bet\"" in it && "\"vipId\"" in it })
        room.disconnect()
    }

    /** Another viewer's bet shows in the feed; tapping it opens the game's panel with the order in the room's order
     *  dialog, and placing it makes it the player's own order. */
    @Test
    fun followingAViewersBetPlacesItAsTheirOwn() {
        val activity = openRoom()
        val order = PlayerGameOrderDto().apply {
            orderArr = PlayerGameOrderDto.OrderArrBean().apply {
                gameId = "L100"; gameName = "Quick Lottery"; gameIssue = server.bets.issue(server.bets.period())
                byteTypeList = arrayListOf(PlayerGameOrderDto.OrderArrBean.ProductListBean().apply {
                    betTypeId = "B1011"; betTypeName = "Big"; betNum = 1; payMoney = 300
                })
            }
        }
        val text = gson.toJson(mapOf("cmd" to "bet", "gameId" to "L100", "vipId" to "0", "nickname" to "bob", "order" to order))
        MqttClient(mqtt, "bob", MemoryPersistence()).apply { connect(); publish("live/room/101", MqttMessage(text.toByteArray())); disconnect() }
        val feed = activity.mLiveProxy.danMuAdapter
        val index = waitFor { feed.messages.indexOfFirst { it.startsWith("bob bet on Quick Lottery") }.takeIf { it >= 0 } }!!
        val line = feed.onCreateViewHolder(activity.roomBinding.danmuRecycler, 0).also { feed.onBindViewHolder(it, index) }
        line.itemView.performClick()
        val panel = waitFor { activity.mLiveProxy.currentGameDialog?.takeIf { it.gameId == "L100" && it.view != null } }!!
        val dialog = waitFor { panel.childFragmentManager.findFragmentByTag("LiveGameOrderDialogFragment") as? LiveGameOrderDialogFragment }!!
        waitFor { dialog.view }!!
        val before = server.bets.orders.size
        dialog.binding.placeAnOrder.performClick()
        val placed = waitFor { server.bets.orders.getOrNull(before) }!!
        assertEquals(listOf("ann", "L100", BigDecimal("3")), listOf(placed.username, placed.gameId, placed.stake.stripTrailingZeros()))
        assertEquals(BigDecimal("17"), server.players.getValue("ann").balance.stripTrailingZeros())
        server.bets.orders.clear()
    }

    /** An order above the balance through the order dialog opens the low-balance (recharge) prompt; nothing is taken. */
    @Test
    fun orderAboveTheBalanceOpensTheRechargePrompt() {
        AppConfig.lastChip = Chip(number = 50, gold = 5000)
        val panel = openPanel("L100")
        waitFor { panel.issue.ifEmpty { null } }
        waitFor { panel.products.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        panel.betButton.performClick()
        val order = waitFor { panel.childFragmentManager.findFragmentByTag("LiveGameOrderDialogFragment") as? LiveGameOrderDialogFragment }!!
        waitFor { order.view }!!.let { order.binding.placeAnOrder.performClick() }
        assertNotNull(waitFor { panel.childFragmentManager.findFragmentByTag("ConfirmRechargeDialog") })
        assertEquals("20", server.players.getValue("ann").balance.toPlainString())
    }

    /** A game the server refuses with P6021 (closed) stops loading with the server's message: no plays show. */
    @Test
    fun closedGameShowsTheServersMessage() {
        val panel = openPanel("L200")
        assertEquals("Night Lottery is closed", waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { "closed" in it } })
        assertEquals(emptyList<String>(), panel.tabNames())
        assertEquals(null, panel.viewModel.gameData.value)
    }

    /** A quick bet (orderType 1) is placed at once, without the order dialog; above the balance it shows the server's message. */
    @Test
    fun quickBetAboveTheBalanceShowsTheServersMessage() {
        AppConfig.lastChip = Chip(number = 50, gold = 5000)
        val panel = openPanel("L100")
        waitFor { panel.issue.ifEmpty { null } }
        waitFor { panel.products.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        panel.viewModel.orderType = 1
        panel.betButton.performClick()
        assertEquals("Balance too low: 20 (P6001)", waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { "Balance" in it } })
        assertEquals(null, panel.childFragmentManager.findFragmentByTag("LiveGameOrderDialogFragment"))
        assertEquals("20", server.players.getValue("ann").balance.toPlainString())
    }

    /** A bet placed after the panel's period has closed goes to the period open then. */
    @Test
    fun betAfterThePeriodClosedGoesToTheOpenOne() {
        AppConfig.lastChip = Chip(number = 5, gold = 500)
        val panel = openPanel("L100")
        val closed = waitFor { panel.issue.ifEmpty { null } }
        server.bets.advance(server.bets.periodMs)
        waitFor { panel.products.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        panel.viewModel.orderType = 1
        val before = server.bets.orders.size
        panel.betButton.performClick()
        val placed = waitFor { server.bets.orders.getOrNull(before) }
        server.bets.orders.clear()
        assertEquals(true, placed?.let { it.issue != closed })
    }

    companion object {
        /** The texts of an order's row (player_game_order_item): bet, its game and play, stake, count, multiple, "Edit". */
        val ORDER_ROW_TEXTS = listOf(com.example.obs.player.R.id.name, com.example.obs.player.R.id.tvContext, com.example.obs.player.R.id.money,
            com.example.obs.player.R.id.betTv, com.example.obs.player.R.id.beishuTv, com.example.obs.player.R.id.editContent)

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
            broker.stopWithServer(server)
        }
    }
}
