package com.example.obs.player.ui.activity.live

import com.example.obs.player.RoomBroker
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.obs.player.R
import com.example.obs.player.component.player.PlayerMessageManager
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.RoomRow
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.jumpToLiveRoom
import com.example.obs.player.ui.dialog.GiftAndToyDialog
import com.example.obs.player.model.NotificationModel
import com.example.obs.player.ui.dialog.live.LiveNoticeDetailDialog
import com.example.obs.player.ui.dialog.live.LiveNoticeWebViewDialog
import com.drake.brv.utils.models
import com.example.obs.player.ui.fragment.live.GiftListFragment
import com.example.obs.player.ui.fragment.live.PkgListFragment
import com.example.obs.player.ui.fragment.live.ToyListFragment
import com.example.obs.player.ui.widget.custom.VibrateProgressBar
import java.util.concurrent.ConcurrentHashMap
import com.example.obs.player.ui.widget.dialog.ConfirmRechargeDialog
import com.example.obs.player.waitFor
import com.selralor.paho.mqtt.MqttManager
import java.math.BigDecimal
import com.example.obs.player.ui.fragment.mine.PromotionDialogFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast
import com.example.obs.player.ui.activity.mine.SettingPasswordActivity
import standin.server.LiveRooms
import standin.server.StandInServer
import standin.server.gifts
import standin.server.live

/**
 * The live room's overlays in a room opened as LiveRoomTest opens it, against the stand-in server
 * and an in-JVM MQTT broker.
 */
@RunWith(RobolectricTestRunner::class)
class LiveOverlaysTest {

    private var room: ActivityController<PlayerVideoSlideActivity>? = null

    /** Taps a room of the list and waits until it plays and its topic is joined. */
    private fun enter(anchorId: String): PlayerVideoSlideActivity {
        val app = RuntimeEnvironment.getApplication()
        app.jumpToLiveRoom(RoomRow(), "anchorId" to anchorId)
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
        val grid = (0 until pager.childCount).map { pager.getChildAt(it) as RecyclerView }.first { pager.adapter!!.isViewFromObject(it, (pager.adapter as com.example.obs.player.adapter.GiftViewPagerAdapter).list[page]) }
        grid.layOut()
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Before
    fun signIn() {
        player = server.addPlayer("ann", "secret", "12.5")
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, player.id.toString()))
        server.gifts.toyRooms += "101"
    }

    /** A room message left queued by an earlier test does not stop EventBus's main-thread delivery. */
    @Before
    fun freshPoster() = RoomBroker.resetMainPoster()

    @After
    fun reset() {
        room?.destroy()
        MqttManager.getInstance().shutDownAndRelease()
        server.players.clear()
        UserConfig.autoFee = false
        UserConfig.setWalletBalance("0")
        UserConfig.logout()
    }

    /** The panel shows the server's gifts by pages of 8 and the balance; sending lowers the balance and the room shows the gift. */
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
        assertEquals("7.5", player.balance.stripTrailingZeros().toPlainString())
        assertEquals("7.5", waitFor { root.findViewById<TextView>(R.id.excess).text.toString().takeIf { it == "7.5" } })
    }

    /** A count above 100 asks first; a total above the balance sends nothing and opens the recharge prompt. */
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
        assertEquals("12.5", player.balance.stripTrailingZeros().toPlainString())
    }

    /** The open gift panel. */
    private fun PlayerVideoSlideActivity.panel() = supportFragmentManager.fragments.first { it is GiftAndToyDialog } as GiftAndToyDialog

    /** The backpack lists the gifts held; sending one shows it in the room and its count goes down; the balance stays. */
    @Test
    fun backpackGiftIsSent() {
        server.gifts.backpacks[player.id] = ConcurrentHashMap(mapOf("3" to 2))
        val activity = enter("101")
        activity.roomBinding.giftBt.performClick()
        waitFor { activity.panelTab<GiftListFragment>() }
        activity.panel().binding.tvPackage.performClick()
        val pkg = waitFor { activity.panelTab<PkgListFragment>()?.takeIf { it.adapter.itemCount == 1 } }!!
        pkg.requireView().layOut()
        row(pkg.binding.giftViewPager, 0, 0).performClick()
        pkg.binding.senGift.performClick()
        assertEquals("ann sent Kiss x1", waitFor { activity.feed().lastOrNull()?.takeIf { "sent" in it } })
        assertEquals("x2", row(pkg.binding.giftViewPager, 0, 0).findViewById<TextView>(R.id.giftPrice).text.toString())
        assertEquals(1, waitFor { pkg.adapter.dataList.first().giftCount.takeIf { it == 1 } })
        assertEquals("x1", row(pkg.binding.giftViewPager, 0, 0).findViewById<TextView>(R.id.giftPrice).text.toString())
        assertEquals(1, server.gifts.backpacks.getValue(player.id)["3"])
        assertEquals("12.5", player.balance.stripTrailingZeros().toPlainString())
    }

    /** A picked toy shows its level and, sent, leaves the balance and sets the anchor's toy going in the room; with the toy gone the server's reason shows. */
    @Test
    fun toyIsSentOrRefused() {
        val activity = enter("101")
        activity.roomBinding.giftBt.performClick()
        waitFor { activity.panelTab<GiftListFragment>() }
        assertEquals(View.VISIBLE, activity.panel().binding.tvToy.visibility)
        activity.panel().binding.tvToy.performClick()
        val toys = waitFor { activity.panelTab<ToyListFragment>()?.takeIf { it.recyclerViews.isNotEmpty() } }!!
        toys.requireView().layOut()
        val wave = row(toys.binding.toyViewPager, 0, 1)
        wave.performClick()
        assertTrue(toys.toyList[1].isSelect)
        assertEquals(3, wave.findViewById<VibrateProgressBar>(R.id.vibrateProgress).progress)
        toys.binding.sendToy.performClick()
        assertEquals("ann set the toy Wave going at level 3", waitFor { activity.feed().lastOrNull()?.takeIf { "toy" in it } })
        assertEquals("4.5", player.balance.stripTrailingZeros().toPlainString())
        server.gifts.toyRooms -= "101"
        toys.binding.sendToy.performClick()
        assertEquals("The anchor's toy is not connected (L1041)", waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals("4.5", player.balance.stripTrailingZeros().toPlainString())
    }

    /** The room's toy button opens the panel on the toys where the anchor's toy is connected, else says it is not. */
    @Test
    fun toyButtonOpensToysOnlyWhenConnected() {
        var activity = enter("101")
        activity.roomBinding.imgToy.performClick()
        assertNotNull(waitFor { activity.panelTab<ToyListFragment>() })
        room?.destroy()
        activity = enter("102")
        activity.roomBinding.imgToy.performClick()
        assertEquals("The anchor's toy is not connected", waitFor { ShadowToast.getTextOfLatestToast() })
        assertTrue(activity.supportFragmentManager.fragments.none { it is GiftAndToyDialog })
    }

    /** A paid room asks to pay; paid once it plays and asks again in the next one; with auto-pay checked the one after is paid without asking. */
    @Test
    fun paidRoomsArePaidOnceOrAutomatically() {
        server.live.rooms["105"] = LiveRooms.Room("105", "Ivy", payPrice = 30)
        server.live.rooms["106"] = LiveRooms.Room("106", "Eva", payPrice = 20)
        UserConfig.setWalletBalance("1250") // as the main screen leaves it (hundredths)
        var activity = enter("103")
        var pay = waitFor { activity.mLiveProxy.payDialog?.takeIf { it.isShowing } }!!
        // the title's price is the button's, and the balance shows beside the recharge
        assertEquals(listOf("This room costs 0.5 to watch", "0.5", "GOLD 12.5"), waitFor { listOf(R.id.title, R.id.payBt, R.id.tvExcess)
            .map { pay.findViewById<TextView>(it)!!.text.toString() }.takeIf { it[2].isNotEmpty() } })
        pay.findViewById<View>(R.id.layoutPayBt)!!.performClick()
        assertEquals("stream-103-hd", waitFor { activity.mLiveProxy.playingStreamId })
        assertFalse(pay.isShowing)
        assertEquals("12", player.balance.stripTrailingZeros().toPlainString())
        room?.destroy()
        activity = enter("105")
        pay = waitFor { activity.mLiveProxy.payDialog?.takeIf { it.isShowing } }!!
        pay.findViewById<CheckBox>(R.id.autoCheck)!!.performClick()
        pay.findViewById<View>(R.id.layoutPayBt)!!.performClick()
        assertEquals("stream-105-hd", waitFor { activity.mLiveProxy.playingStreamId })
        assertTrue(UserConfig.autoFee)
        room?.destroy()
        activity = enter("106")
        assertEquals("stream-106-hd", waitFor { activity.mLiveProxy.playingStreamId })
        assertNull(activity.mLiveProxy.payDialog)
        assertEquals("11.5", player.balance.stripTrailingZeros().toPlainString())
        assertEquals(setOf(player.id), server.live.rooms.getValue("106").buyers)
    }

    /** Paying without the balance shows the server's reason, leaves auto-pay off, and the dialog's recharge asks for a fund password first. */
    @Test
    fun payingWithoutBalanceLeadsToRecharge() {
        player.balance = BigDecimal("0.2")
        server.live.rooms["107"] = LiveRooms.Room("107", "Uma", payPrice = 50)
        val activity = enter("107")
        val pay = waitFor { activity.mLiveProxy.payDialog?.takeIf { it.isShowing } }!!
        pay.findViewById<CheckBox>(R.id.autoCheck)!!.performClick()
        pay.findViewById<View>(R.id.layoutPayBt)!!.performClick()
        assertEquals("Insufficient balance (F1001)", waitFor { ShadowToast.getTextOfLatestToast() })
        assertFalse(pay.findViewById<CheckBox>(R.id.autoCheck)!!.isChecked)
        assertFalse(UserConfig.autoFee)
        assertTrue(pay.isShowing)
        pay.findViewById<View>(R.id.tvExcess)!!.performClick()
        assertEquals(SettingPasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        pay.findViewById<View>(R.id.layoutShare)!!.performClick() // share to earn: the promotion dialog
        assertNotNull(waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is PromotionDialogFragment } })
    }

    /** The dialog of [T] shown in [fragment]'s child fragments, once its view is there. */
    private inline fun <reified T : Fragment> shownIn(fragment: Fragment): T? =
        fragment.childFragmentManager.fragments.firstOrNull { it is T && it.view != null } as T?

    /** Taps the row at [position] of a notice list on [id]. */
    private fun RecyclerView.tap(position: Int, id: Int) {
        layOut()
        findViewHolderForAdapterPosition(position)!!.itemView.let { it.findViewById<View>(id) ?: it }.performClick()
    }

    /** The notice dialog lists the server's notices; a platform notice without a link opens as text, one with a link as a page. */
    @Test
    fun noticesOpenAsTextOrPage() {
        val activity = enter("101")
        activity.roomBinding.rlNotice.performClick()
        val notices = waitFor { activity.mLiveProxy.liveNoticeDialog?.takeIf { it.view != null && it.binding.rv.models?.size == 4 } }!!
        assertEquals(listOf(1, 2, 3, 4), notices.binding.rv.models!!.map { (it as NotificationModel).type })
        notices.binding.rv.tap(1, R.id.item)
        val platform = waitFor { shownIn<LiveNoticeDetailDialog>(notices)?.takeIf { it.binding.rv.models?.size == 2 } }!!
        platform.binding.rv.tap(0, R.id.itemNotice)
        val text = waitFor { shownIn<LiveNoticeWebViewDialog>(platform) }!!
        assertEquals("The platform is back to normal.", text.binding.tvText.text.toString())
        assertEquals(View.GONE, text.binding.webView.visibility)
        text.dismissNow()
        platform.binding.rv.tap(1, R.id.itemNotice)
        val page = waitFor { shownIn<LiveNoticeWebViewDialog>(platform) }!!
        assertEquals(server.url + "/notice/games", shadowOf(page.binding.webView).lastLoadedUrl)
        // rebuilt after a recreation, the category and its open notice are the same
        val title = platform.binding.tvTitle.text.toString()
        room!!.recreate()
        val notice = room!!.get().supportFragmentManager.findFragmentByTag("liveNotice")!!
        val again = waitFor { shownIn<LiveNoticeDetailDialog>(notice) }!!
        assertEquals(title, again.binding.tvTitle.text.toString())
        assertEquals(server.url + "/notice/games", shadowOf(waitFor { shownIn<LiveNoticeWebViewDialog>(again) }!!.binding.webView).lastLoadedUrl)
    }

    companion object {
        lateinit var server: StandInServer
        lateinit var player: StandInServer.Player
        private val broker = RoomBroker()

        @BeforeClass @JvmStatic
        fun start() {
            server = broker.startWithServer()
        }

        @AfterClass @JvmStatic
        fun stop() {
            broker.stopWithServer(server)
        }
    }
}
