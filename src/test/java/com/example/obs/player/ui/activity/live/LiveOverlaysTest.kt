package com.example.obs.player.ui.activity.live

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.obs.player.R
import com.example.obs.player.component.player.PlayerMessageManager
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.interfaces.LiveRoomJumpInterface
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.jumpToLiveRoom
import com.example.obs.player.ui.dialog.GiftAndToyDialog
import com.example.obs.player.ui.fragment.live.GiftListFragment
import com.example.obs.player.ui.widget.dialog.ConfirmRechargeDialog
import com.example.obs.player.waitFor
import com.selralor.paho.mqtt.MqttManager
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import java.math.BigDecimal
import java.net.ServerSocket
import java.util.Properties
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import standin.server.gifts
import standin.server.live

/**
 * The live room's overlays (D4-D7, D13, D14) in a room opened as LiveRoomTest opens it, against the stand-in server
 * and an in-JVM MQTT broker.
 */
@RunWith(RobolectricTestRunner::class)
class LiveOverlaysTest {

    private class Row : LiveRoomJumpInterface {
        override fun platformIdFun() = 0L
        override fun gameTypeFun() = 0
        override fun gameUrlFun() = ""
        override fun gameIdFun() = ""
        override fun isH5GameFun() = false
        override fun gameNameFun() = ""
        override fun jumpTypeFun() = 0
        override fun jumpUrlFun() = ""
        override fun showTypeFun() = 0
        override fun isRoomFree() = true
    }

    private var room: ActivityController<PlayerVideoSlideActivity>? = null

    /** Taps a room of the list and waits until it plays and its topic is joined. */
    private fun enter(anchorId: String): PlayerVideoSlideActivity {
        val app = RuntimeEnvironment.getApplication()
        app.jumpToLiveRoom(Row(), "anchorId" to anchorId)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(PlayerVideoSlideActivity::class.java, intent).setup().also { room = it }.get()
        assertNotNull(waitFor {
            activity.mLiveProxy.takeIf { it.roomInfoNew?.anchorId == anchorId && PlayerMessageManager.getInstance()?.joined == true }
        })
        return activity
    }

    private fun PlayerVideoSlideActivity.feed() = mLiveProxy.danMuAdapter.messages.map { it.toString() }

    /** Lays a dialog's or popup's views out on a phone-sized screen, so its lists bind their rows. */
    private fun View.layOut(): View = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /** The open gift panel's tab fragment of [T], once its view is there. */
    private inline fun <reified T : Fragment> PlayerVideoSlideActivity.panelTab(): T? =
        (supportFragmentManager.fragments.firstOrNull { it is GiftAndToyDialog } as GiftAndToyDialog?)
            ?.childFragmentManager?.fragments?.firstOrNull { it is T && it.view != null } as T?

    /** The row at [position] of the gift page [page] shown by [pager]. */
    private fun row(pager: ViewPager, page: Int, position: Int): View {
        pager.currentItem = page
        val grid = (0 until pager.childCount).map { pager.getChildAt(it) as RecyclerView }.first { pager.adapter!!.isViewFromObject(it, (pager.adapter as com.example.obs.player.adapter.GiftViewPagerAdapter).list[page]) }
        grid.layOut()
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Before
    fun signIn() {
        player = server.addPlayer("ann", "secret", "1250")
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, player.id.toString()))
    }

    @After
    fun reset() {
        room?.destroy()
        MqttManager.getInstance().shutDownAndRelease()
        server.players.clear()
        UserConfig.logout()
    }

    /** D4: the panel shows the server's gifts by pages of 8 and the balance; sending lowers the balance and the room shows the gift. */
    @Test
    fun giftIsSentFromThePanel() {
        val activity = enter("101")
        activity.roomBinding.giftBt.performClick()
        val gifts = waitFor { activity.panelTab<GiftListFragment>()?.takeIf { it.playerGiftListAdapters != null } }!!
        val root = gifts.requireView().layOut()
        val pager = root.findViewById<ViewPager>(R.id.giftViewPager)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(listOf(8, 2), gifts.playerGiftListAdapters!!.map { it.itemCount })
        assertEquals("12.5", waitFor { root.findViewById<TextView>(R.id.excess).text.toString().takeIf { it.startsWith("12") } })
        row(pager, 0, 1).performClick() // Heart, 500 (5.00)
        root.findViewById<View>(R.id.senGift).performClick()
        assertEquals("ann sent Heart x1", waitFor { activity.feed().lastOrNull()?.takeIf { "sent" in it } })
        assertEquals(BigDecimal("750"), player.balance)
    }

    /** D4: a count above 100 asks first; a total above the balance sends nothing and opens the recharge prompt. */
    @Test
    fun countAboveBalanceOpensRecharge() {
        val activity = enter("101")
        activity.roomBinding.giftBt.performClick()
        val gifts = waitFor { activity.panelTab<GiftListFragment>()?.takeIf { it.playerGiftListAdapters != null } }!!
        val root = gifts.requireView().layOut()
        row(root.findViewById(R.id.giftViewPager), 0, 0).performClick() // Rose, 100 (1.00): 1314 of them cost 1314.00
        root.findViewById<View>(R.id.constraintSendGift).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.layer1314).performClick()
        assertEquals("1314", root.findViewById<TextView>(R.id.giftCountTextview).text.toString())
        root.findViewById<View>(R.id.senGift).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        assertNotNull(waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is ConfirmRechargeDialog } })
        assertEquals(BigDecimal("1250"), player.balance)
    }

    companion object {
        lateinit var server: StandInServer
        lateinit var player: StandInServer.Player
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
            System.setProperty("app.mqtt", "tcp://127.0.0.1:$port")
            server.live.broker = "tcp://127.0.0.1:$port"
        }

        @AfterClass @JvmStatic
        fun stop() {
            server.live.close()
            broker.stopServer()
            System.clearProperty("app.mqtt")
            server.close()
        }
    }
}
