package com.example.obs.player.ui.activity.live

import com.example.obs.player.RoomBroker
import com.example.obs.player.waitFor
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.example.obs.player.component.data.LiveRoomSwiperBean
import android.os.SystemClock
import android.view.MotionEvent
import com.drake.brv.utils.models
import com.example.obs.player.R
import com.example.obs.player.component.player.PlayerMessageManager
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.RoomRow
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.jumpToLiveRoom
import standin.server.HomeWorld
import com.selralor.paho.mqtt.MqttManager
import java.math.BigDecimal
import java.time.Duration
import standin.server.home
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import standin.server.StandInServer
import standin.server.live

/**
 * The live room from jumpToLiveRoom, against the stand-in server and an in-JVM MQTT broker; the
 * error paths of entering: a closed room, a paid room without the balance.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {

    /** A room of a live list, as the list's row hands it to jumpToLiveRoom. */
    private var room: ActivityController<PlayerVideoSlideActivity>? = null

    /** Taps a room of the list: the room screen the app starts, set up. */
    private fun open(anchorId: String): PlayerVideoSlideActivity {
        val app = RuntimeEnvironment.getApplication()
        app.jumpToLiveRoom(RoomRow(), "anchorId" to anchorId)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(PlayerVideoSlideActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(PlayerVideoSlideActivity::class.java, intent).setup().also { room = it }.get()
    }

    /** Waits until the room is in (its stream plays) and its topic is joined. */
    private fun PlayerVideoSlideActivity.entered(anchorId: String) = waitFor {
        mLiveProxy.takeIf { it.playingStreamId != null && it.roomInfoNew?.anchorId == anchorId && PlayerMessageManager.getInstance()?.joined == true }
    }

    private fun PlayerVideoSlideActivity.feed() = mLiveProxy.danMuAdapter.messages.map { it.toString() }

    @Before
    fun signIn() {
        player = server.addPlayer("ann", "secret", "12.5")
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, player.id.toString()))
    }

    /** A room message left queued by an earlier test does not stop EventBus's main-thread delivery. */
    @Before
    fun freshPoster() = RoomBroker.resetMainPoster()

    @After
    fun reset() {
        room?.destroy()
        MqttManager.getInstance().shutDownAndRelease()
        server.players.clear()
        server.home.firstTopUpPack = false
        UserConfig.logout()
    }

    /** The room opens with the anchor's name and stream, joins its topic and shows its chat; leaving quits the topic. */
    @Test
    fun roomOpensPlaysAndShowsItsFeed() {
        val activity = open("101")
        assertNotNull(activity.entered("101"))
        assertEquals("Lily", activity.roomBinding.name.text.toString())
        assertEquals("Say something…", (activity.roomBinding.messageBt.getChildAt(0) as TextView).text.toString())
        // each control shows (sized, with its placeholder) and none covers another
        val shown = activity.roomBinding.run {
            listOf(name, btnFollow, close, ivGoChangeQuality, rlNotice, danmuRecycler, messageBt, giftBt, gameBt, hisSelect, imgToy, tvLianmaiAdd, share)
        }.map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        assertTrue(shown.toString(), shown.none { it.isEmpty })
        shown.forEachIndexed { i, a -> shown.drop(i + 1).forEach { b -> assertFalse("$a $b", Rect.intersects(a, b)) } }
        assertEquals("stream-101-hd", activity.mLiveProxy.playingStreamId)
        assertEquals("live/room/101", PlayerMessageManager.getInstance()?.topic)
        server.live.say("101", "bob", "hello")
        assertEquals("bob: hello", waitFor { activity.feed().lastOrNull()?.takeIf { it.startsWith("bob") } })
        room?.pause()?.stop()?.destroy(); room = null
        assertNull(PlayerMessageManager.getInstance())
        assertNull(activity.mLiveProxy.playingStreamId)
    }

    /** The chat bar opens a one-line input; a sent line comes back through the broker into the shown feed, after
     * the one before it; an empty line is not sent. */
    @Test
    fun chatBarSendsTheLineToTheRoom() {
        val activity = open("101")
        assertNotNull(activity.entered("101"))
        fun shownFeed() = (0 until activity.roomBinding.danmuRecycler.childCount).map { activity.roomBinding.danmuRecycler.getChildAt(it) }
            .filter { it.isShown }.map { (it as TextView).text.toString() }
        fun say(line: String) {
            activity.roomBinding.messageBt.performClick()
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            val input = dialog.findViewById<android.view.ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as android.widget.EditText
            assertEquals("Say something…", input.hint.toString())
            input.setText(line)
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).apply { assertEquals("Send", text.toString()) }.performClick()
        }
        say("hi all")
        assertEquals("ann: hi all", waitFor { shownFeed().lastOrNull()?.takeIf { it.startsWith("ann") } })
        say("second")
        assertEquals(listOf("ann: hi all", "ann: second"), waitFor { shownFeed().filter { it.startsWith("ann") }.takeIf { it.size == 2 } })
        say("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(2, activity.feed().count { it.startsWith("ann") })
    }

    /** L2: a first top-up pack the server displays to the player shows the room's treasure box. */
    @Test
    fun firstTopUpPackShowsTheTreasureBox() {
        server.home.firstTopUpPack = true
        val activity = open("101")
        assertEquals(View.VISIBLE, waitFor { activity.roomBinding.imgTreasureBox.visibility.takeIf { it == View.VISIBLE } })
    }

    /** A vertical fling over the room (below its views): up (true) or down; half a second after the last one (two
     * touches within the double-tap time are a double tap, not a fling). */
    private fun PlayerVideoSlideActivity.swipe(up: Boolean) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val (from, to) = if (up) 1500f to 300f else 1500f to 2700f
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to (from + to) / 2, MotionEvent.ACTION_UP to to).forEachIndexed { i, (action, y) ->
            binding.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, action, 540f, y, 0))
        }
    }

    /** A room tapped in a list (a region's); swiping up shows the next room of that list, down the previous one. */
    @Test
    fun swipeMovesThroughTheList() {
        val listed = listOf("101" to "Lily", "102" to "Mia", "103" to "Nora").map { (id, name) -> HomeWorld.Room(id, name, name, area = "SW") }
        server.home.rooms += listed
        try {
            val region = Robolectric.buildActivity(LiveRegionListActivityNew::class.java, Intent().putExtra("areaCode", "SW")).setup().get()
            assertEquals(3, waitFor { region.binding.rv.models?.size?.takeIf { it == 3 } })
            waitFor {
                region.binding.rv.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
                    .findViewHolderForAdapterPosition(0)
            }!!.itemView.findViewById<View>(R.id.itemLive).performClick()
        } finally {
            server.home.rooms -= listed
        }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(PlayerVideoSlideActivity::class.java, intent).setup().also { room = it }.get()
        activity.entered("101")
        activity.swipe(true)
        assertEquals("Mia", waitFor { activity.roomBinding.name.text.toString().takeIf { it == "Mia" } })
        activity.swipe(false)
        assertEquals("Lily", waitFor { activity.roomBinding.name.text.toString().takeIf { it == "Lily" } })
        assertEquals(101L, activity.currentAnchorId)
    }

    /** The picker lists the server's rates; the VIP-only one is offered as an upgrade and refused, another one plays. */
    @Test
    fun qualityPickerListsRatesAndRefusesVipOnly() {
        kotlinx.coroutines.runBlocking { UserConfig.fetch() } // the player centre, as the main screen keeps it: VIP 0
        val activity = open("101")
        activity.entered("101")
        waitFor { activity.mViewModel.streamRateLiveData.value }
        assertEquals(View.VISIBLE, waitFor { activity.roomBinding.clUpgradeVip.visibility.takeIf { it == View.VISIBLE } })
        activity.roomBinding.ivGoChangeQuality.performClick()
        val dialog = activity.mLiveProxy.streamRateDialog!!
        assertEquals(3, dialog.listView.adapter.count)
        dialog.listView.performItemClick(null, 2, 2)
        assertNotNull(waitFor { activity.mLiveProxy.vipErrorDialog?.takeIf { it.isShowing } })
        assertEquals("stream-101-hd", activity.mLiveProxy.playingStreamId)
        activity.roomBinding.ivGoChangeQuality.performClick()
        activity.mLiveProxy.streamRateDialog!!.listView.performItemClick(null, 0, 0)
        assertEquals("stream-101-ld", waitFor { activity.mLiveProxy.playingStreamId?.takeIf { it.endsWith("ld") } })
    }

    /** Following changes the server's follow and hides the button; the room's feed shows the follow. */
    @Test
    fun followReachesServerAndFeed() {
        val activity = open("102")
        activity.entered("102")
        assertEquals(View.VISIBLE, activity.roomBinding.btnFollow.visibility)
        activity.roomBinding.btnFollow.performClick()
        assertEquals("ann followed the anchor", waitFor { activity.feed().lastOrNull()?.takeIf { "followed" in it } })
        assertTrue(player.id in server.live.rooms.getValue("102").followers)
        // the feed's line may come before the app's own answer hides the button
        assertEquals(View.GONE, waitFor { activity.roomBinding.btnFollow.visibility.takeIf { it == View.GONE } })
    }

    /** The remind-to-follow dialog shows after its time; following from it reaches the server. */
    @Test
    fun remindToFollowAfterItsTime() {
        val activity = open("101")
        activity.entered("101")
        assertNull(activity.mLiveProxy.remindFollowDialog)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(com.example.obs.player.component.player.live.LiveManager.REMIND_FOLLOW_SECONDS + 1))
        val dialog = activity.mLiveProxy.remindFollowDialog!!
        assertTrue(dialog.isShowing)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull(waitFor { server.live.rooms.getValue("101").followers.takeIf { player.id in it } })
    }

    /** A closed room: the anchor-left view with the server's reason; nothing plays. */
    @Test
    fun closedRoomShowsAnchorLeft() {
        val activity = open("104")
        assertEquals("The anchor is not live now (L1002)", waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals(View.VISIBLE, activity.roomBinding.leaveLayout.visibility)
        assertNull(activity.mLiveProxy.playingStreamId)
    }

    /** A paid room without the balance: paying is refused with the server's reason and nothing plays. */
    @Test
    fun paidRoomWithoutBalanceDoesNotPlay() {
        player.balance = BigDecimal("0.2")
        val activity = open("103")
        val pay = waitFor { activity.mLiveProxy.payDialog?.takeIf { it.isShowing } }!!
        pay.findViewById<View>(com.example.obs.player.R.id.layoutPayBt)!!.performClick()
        assertEquals("Insufficient balance (F1001)", waitFor { ShadowToast.getTextOfLatestToast() })
        assertNull(activity.mLiveProxy.playingStreamId)
        assertFalse(player.id in server.live.rooms.getValue("103").buyers)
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
