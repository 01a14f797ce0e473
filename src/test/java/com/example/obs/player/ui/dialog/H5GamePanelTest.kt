package com.example.obs.player.ui.dialog

import android.content.Intent
import com.example.obs.player.model.danmu.OpenResultBean
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import androidx.recyclerview.widget.RecyclerView
import com.example.obs.player.R
import com.example.obs.player.RoomBroker
import com.example.obs.player.component.data.dto.GoodsDtoNew
import com.example.obs.player.component.player.PlayerMessageManager
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.RoomRow
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.jumpToLiveRoom
import com.example.obs.player.ui.activity.live.PlayerVideoSlideActivity
import com.example.obs.player.ui.widget.dialog.GameInstructionsDialog
import com.example.obs.player.ui.widget.dialog.PokerChipInputDialog
import com.example.obs.player.vm.GameCounterProvider
import com.example.obs.player.utils.GoodsListProvider
import com.example.obs.player.waitFor
import com.selralor.paho.mqtt.MqttManager
import java.math.BigDecimal
import org.junit.After
import org.junit.Before
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import standin.server.StandInServer
import standin.server.bets
import standin.server.games
import standin.server.publishDraw

/** The room's H5 game panel against the stand-in server and the in-JVM broker. */
@RunWith(RobolectricTestRunner::class)
class H5GamePanelTest {
    /** The draws the room topic brought. */
    class Draws {
        val draws = CopyOnWriteArrayList<OpenResultBean>()
        @Subscribe fun on(draw: OpenResultBean) { draws += draw }
    }

    private var room: ActivityController<PlayerVideoSlideActivity>? = null

    private fun openRoom(): PlayerVideoSlideActivity {
        server.addPlayer("ann", "secret", "20")
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, "1"))
        val app = RuntimeEnvironment.getApplication()
        app.jumpToLiveRoom(RoomRow(), "anchorId" to "101")
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(PlayerVideoSlideActivity::class.java, intent).setup().also { room = it }.get()
        waitFor { activity.mLiveProxy.roomInfoNew?.takeIf { PlayerMessageManager.getInstance()?.joined == true } }
        return activity
    }

    /** The room's H5 game (Dice H5) picked in the game picker, once its page and period are loaded. */
    private fun openPanel(activity: PlayerVideoSlideActivity): H5GameDialog {
        // the server's clock a second into a period: the period on sale stays so while the test runs
        server.bets.advance(server.bets.periodMs - server.bets.now() % server.bets.periodMs + 1000)
        activity.roomBinding.gameBt.performClick()
        val picker = activity.mLiveProxy.playerGameSelectDialog
        val pageView = waitFor { picker.takeIf { it.isShowing }?.findViewById<RecyclerView>(R.id.pageView) }!!
        waitFor { pageView.findViewHolderForAdapterPosition(2) }!!.itemView.performClick()
        val panel = waitFor { activity.mLiveProxy.currentH5GameDialog?.takeIf { it.view != null } }!!
        waitFor { shadowOf(panel.binding.webView).lastLoadDataWithBaseURL }
        waitFor { GameCounterProvider.nextIssueBean }
        return panel
    }

    private val H5GameDialog.web: ShadowWebView get() = shadowOf(binding.webView)
    private val H5GameDialog.script get() = web.getJavascriptInterface("android") as H5GameDialog.AndroidScriptInterface
    private fun H5GameDialog.pushed() = web.lastEvaluatedJavascript.orEmpty().takeIf { it.startsWith("javascript:setOpenResult(") }

    /** A room message left queued by an earlier test does not stop EventBus's main-thread delivery. */
    @Before
    fun freshPoster() = RoomBroker.resetMainPoster()

    @After
    fun reset() {
        room?.destroy()
        MqttManager.getInstance().shutDownAndRelease()
        server.players.clear()
        UserConfig.logout()
    }

    /** The picked H5 game loads its page from its package, shows its rules, takes a custom stake and gets the draw of
     * the period that closes (the page has none of its own, so the pushed one is matched with the room's game). */
    @Test
    fun panelLoadsTakesAStakeAndGetsTheDraw() {
        val panel = openPanel(openRoom())
        val page = panel.web.lastLoadDataWithBaseURL
        assertEquals(server.url + "/game-page/h5/H5-1", page.baseUrl)
        assertTrue(page.data.contains("Dice H5"))
        panel.script.showRule()
        val rules = waitFor { panel.parentFragmentManager.findFragmentByTag("GameInstructionsDialog") as? GameInstructionsDialog }!!
        assertEquals(server.url + "/game-page/rules" to "H5-1", rules.url to rules.gameId)
        panel.script.customizeBalance()
        val stake = waitFor { ShadowDialog.getLatestDialog() as? PokerChipInputDialog }!!
        stake.input.setText("12.5")
        stake.yes.performClick()
        assertEquals("javascript:setCustomizeBalance('12.50')", panel.web.lastEvaluatedJavascript)

        // the draws of two periods in a row, a period apart
        val issue = GameCounterProvider.nextIssueBean!!.issue
        Thread.sleep(3_100) // the counter is queried at most once in 3 s (wall clock)
        for (period in listOf(issue, "${issue.toLong() + 1}")) {
            // the period on sale, as the counter has it after the last draw
            assertEquals(period, waitFor { GameCounterProvider.nextIssueBean?.issue?.takeIf { it == period } })
            server.bets.advance(server.bets.periodMs)
            panel.script.pushFloatingData("{}")
            server.publishDraw("101", "H5-1")
            val pushed = waitFor { panel.pushed()?.takeIf { "\"gameIssue\":\"$period\"" in it } }!!
            assertTrue(pushed, pushed.contains("\"winNumber\":\"${server.bets.draw("H5-1", period.toLong())}\""))
        }
    }

    /** A draw that comes before the page asks waits for it and is pushed once; the page's own full draw goes to it as
     * it is, one of another game does not. */
    @Test
    fun drawsWaitForThePageAndArePushedOnce() {
        val panel = openPanel(openRoom())
        val issue = GameCounterProvider.nextIssueBean!!.issue
        server.bets.advance(server.bets.periodMs)
        val arrived = Draws()
        EventBus.getDefault().register(arrived)
        server.publishDraw("101", "H5-1")
        waitFor { arrived.draws.firstOrNull() }
        EventBus.getDefault().unregister(arrived)
        assertEquals(null, panel.pushed())
        panel.script.pushFloatingData("not json")
        assertTrue(waitFor { panel.pushed() }!!.contains("\"gameIssue\":\"$issue\""))
        // the same period again is not pushed a second time
        panel.binding.webView.evaluateJavascript("javascript:marker()", null)
        panel.script.pushFloatingData("{\"gameId\":\"H5-1\",\"gameIssue\":\"$issue\",\"gameName\":\"Dice H5\",\"winNumber\":\"1\",\"nextIssue\":\"1\",\"nextIssueTime\":\"1\"}")
        panel.script.pushFloatingData("{\"gameId\":\"L100\",\"gameIssue\":\"7\",\"gameName\":\"Quick\",\"winNumber\":\"2\",\"nextIssue\":\"8\",\"nextIssueTime\":\"1\"}")
        assertEquals("javascript:marker()", panel.web.lastEvaluatedJavascript)
        // the page's own draw of the next period
        val next = "${issue.toLong() + 1}"
        panel.script.pushFloatingData("{\"gameId\":\"H5-1\",\"gameIssue\":\"$next\",\"gameName\":\"Dice H5\",\"winNumber\":\"31415\",\"nextIssue\":\"${next.toLong() + 1}\",\"nextIssueTime\":\"1\"}")
        assertTrue(waitFor { panel.pushed()?.takeIf { "31415" in it } }!!.contains("\"gameIssue\":\"$next\""))
    }

    /** Closing the panel brings the game picker back; a platform's game in the panel is logged out then and its
     * wallet goes back to the main one. */
    @Test
    fun closingReturnsToThePickerAndLogsAPlatformGameOut() {
        val activity = openRoom()
        val panel = openPanel(activity)
        panel.dialog!!.cancel()
        assertTrue(waitFor { activity.mLiveProxy.playerGameSelectDialog.isShowing.takeIf { it } }!!)

        server.games.wallets["ann/7"] = BigDecimal("5")
        activity.mLiveProxy.showH5GameDialog(GoodsDtoNew.GoodsEntity().apply {
            gameId = "PG1"; kindId = "PG1"; platformId = "7"; gameUrl = server.url + "/game-page/7/PG1/ann"
        })
        val platform = waitFor { activity.mLiveProxy.currentH5GameDialog?.takeIf { it.view != null && it.gameId == "PG1" } }!!
        assertEquals(server.url + "/game-page/7/PG1/ann", platform.web.lastLoadedUrl)
        platform.dialog!!.cancel()
        assertEquals(BigDecimal("25"), waitFor { server.players.getValue("ann").balance.takeIf { it > BigDecimal("20") } }!!.stripTrailingZeros())
        assertEquals(null, server.games.wallets["ann/7"])
    }

    companion object {
        lateinit var server: StandInServer
        private val broker = RoomBroker()

        @BeforeClass @JvmStatic
        fun start() {
            server = broker.startWithServer()
            // the room's games of an earlier server are not this one's
            GoodsListProvider.goodsList = emptyList()
        }

        @AfterClass @JvmStatic
        fun stop() {
            broker.stopWithServer(server)
        }
    }
}
