/*
 * Opens live rooms through jumpToLiveRoom against a RoomBroker started together with a
 * StandInServer for the whole class, so both the room's HTTP calls and its broker messages come
 * from the test. Each test signs ann in and opens anchor 101's room with open. It then makes the
 * server send a broadcast or start a PK, or clicks hover buttons through
 * ActivityEntityClickHandler, and waits for the room's views and proxy to react. reset destroys
 * the room, releases the MQTT manager, and clears the server's players, broadcasts, red packets,
 * PKs and followers.
 */
package com.example.obs.player.ui.activity.live

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.example.obs.player.R
import com.example.obs.player.RoomBroker
import com.example.obs.player.component.data.HoverButtonBean
import com.example.obs.player.component.player.PlayerMessageManager
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.constant.userDatabase
import com.example.obs.player.RoomRow
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.jumpToLiveRoom
import com.example.obs.player.ui.activity.game.GameMainActivity
import com.example.obs.player.ui.widget.dialog.WebViewDialog
import com.example.obs.player.utils.GoodsListProvider
import com.example.obs.player.vm.ActivityEntity
import com.example.obs.player.waitFor
import com.opensource.svgaplayer.SVGADrawable
import com.selralor.paho.mqtt.MqttManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import standin.server.GameWorld
import standin.server.StandInServer
import standin.server.broadcast
import standin.server.broadcasts
import standin.server.extras
import standin.server.games
import standin.server.live
import standin.server.startPk

/** Global broadcasts and the room's hover-button jumps; the PK opponent's card and follow; from jumpToLiveRoom against the stand-in server and broker. */
@RunWith(RobolectricTestRunner::class)
class BroadcastTest {

    /**
     * Held so that reset can destroy the room after each test; it stays null until open runs.
     */
    private var room: ActivityController<PlayerVideoSlideActivity>? = null
    private lateinit var player: StandInServer.Player
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(anchorId: String): PlayerVideoSlideActivity {
        app.jumpToLiveRoom(RoomRow(), "anchorId" to anchorId)
        val intent: Intent = shadowOf(app).nextStartedActivity
        // The intent that jumpToLiveRoom started is built into the activity, and the activity's
        // controller is kept in room.
        val activity = Robolectric.buildActivity(PlayerVideoSlideActivity::class.java, intent).setup().also { room = it }.get()
        // open returns only when the proxy shows the requested anchor's room and the message
        // manager has joined, so broadcasts sent afterwards find the room already joined.
        assertNotNull(waitFor { activity.mLiveProxy.takeIf { it.roomInfoNew?.anchorId == anchorId && PlayerMessageManager.getInstance()?.joined == true } })
        return activity
    }

    /** Waits until the room has played the broadcast (its animation drawn, the view hidden again), then taps it. */
    private fun PlayerVideoSlideActivity.tapBroadcast() {
        val view = roomBinding.animateBroadcast
        assertNotNull(waitFor { view.takeIf { it.drawable is SVGADrawable && it.hasOnClickListeners() && it.visibility == View.GONE } })
        // performClick calls the listener directly, so it works even though the view is GONE by
        // now.
        view.performClick()
    }

    /**
     * Accepts only a toast shown after count toasts had been counted, so an older toast's text is
     * not taken for the new one.
     */
    private fun toastAfter(count: Int) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { ShadowToast.shownToastCount() > count } }

    /**
     * Wraps a HoverButtonBean in an ActivityEntity, with id "h" plus the module, activityId 7, and
     * the given game, url and regions. In these tests the module picks the jump: 6 a red packet, 7
     * a page, 8 a game, 9 the browser.
     */
    private fun hover(module: Int, gameId: String = "", url: String = "", areas: List<String> = emptyList()) =
        ActivityEntity(HoverButtonBean(id = "h$module", activityId = "7", gameId = gameId, jumpModule = module, jumpUrl = url, areas = areas))

    @Before
    fun signIn() {
        player = server.addPlayer("ann", "secret", "10")
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, player.id.toString()))
        // goodsList is emptied so that no goods from an earlier test are kept.
        GoodsListProvider.goodsList = emptyList()
    }

    /** A room message left queued by an earlier test does not stop EventBus's main-thread delivery. */
    @Before
    fun freshPoster() = RoomBroker.resetMainPoster()

    @After
    fun reset() {
        // The room is destroyed before the MQTT manager is shut down and released.
        room?.destroy()
        MqttManager.getInstance().shutDownAndRelease()
        server.players.clear()
        // Undoes what the tests add on the server: regionless games, red packets, PKs and each
        // room's followers.
        server.broadcasts.regionless.clear()
        server.extras.redPackets.clear()
        server.extras.pks.clear()
        server.live.rooms.values.forEach { it.followers.clear() }
        UserConfig.logout()
    }

    /** A broadcast of another anchor plays in the room; its tap moves to that room, whose back button returns. */
    @Test
    fun broadcastTapMovesToItsRoomAndBack() {
        val activity = open("101")
        // In these tests a type 2 broadcast carries a room id and a type 1 broadcast carries a
        // game id.
        server.broadcast(2, roomId = "102", amount = "500", content = "Mia's fan won {amount}")
        activity.tapBroadcast()
        // The move is complete when the proxy's room is anchor 102 and the name reads Mia.
        // tvBackRoom then shows, and clicking it returns to 101 and hides it again.
        assertNotNull(waitFor { activity.mLiveProxy.roomInfoNew?.takeIf { it.anchorId == "102" && activity.roomBinding.name.text == "Mia" } })
        assertEquals(View.VISIBLE, activity.roomBinding.tvBackRoom.visibility)
        activity.roomBinding.tvBackRoom.performClick()
        assertNotNull(waitFor { activity.mLiveProxy.roomInfoNew?.takeIf { it.anchorId == "101" } })
        assertEquals(View.GONE, activity.roomBinding.tvBackRoom.visibility)
    }

    /** A broadcast of a game opens that game's panel in the room. */
    @Test
    fun broadcastTapOpensItsGamePanel() {
        val activity = open("101")
        server.broadcast(1, gameId = "L200")
        activity.tapBroadcast()
        assertEquals("L200", waitFor { activity.mLiveProxy.currentGameDialog?.gameId })
    }

    /** A game offered in no region shows the game picker instead; a video game only its own room opens; the room shown already stays. */
    @Test
    fun broadcastJumpsTheRoomRefuses() {
        val activity = open("101")
        // Adding L200 to regionless makes the server offer that game in no region.
        server.broadcasts.regionless += "L200"
        // The toast count is read before each broadcast, so toastAfter accepts only the toast that
        // the broadcast causes.
        var toasts = ShadowToast.shownToastCount()
        server.broadcast(1, gameId = "L200")
        activity.tapBroadcast()
        assertEquals("This game is not supported", toastAfter(toasts))
        assertNotNull(waitFor { activity.mLiveProxy.playerGameSelectDialog.takeIf { it.isShowing } })
        activity.mLiveProxy.playerGameSelectDialog.dismiss()

        toasts = ShadowToast.shownToastCount()
        // Clearing the drawable makes tapBroadcast wait for the next broadcast's animation rather
        // than settle on the one already played.
        activity.roomBinding.animateBroadcast.setImageDrawable(null)
        server.broadcast(1, gameId = "LV1")
        activity.tapBroadcast()
        assertEquals("This room does not support that game", toastAfter(toasts))

        activity.roomBinding.animateBroadcast.setImageDrawable(null)
        server.broadcast(2, roomId = "101")
        activity.tapBroadcast()
        // idle runs the pending main-thread work before the checks, so a room change or game panel
        // triggered by the tap would already show.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.roomBinding.tvBackRoom.visibility)
        assertNull(activity.mLiveProxy.currentGameDialog)
    }

    /** A hover button's activity game opens in the room's panel; one naming no game opens the reward game's screen and history. */
    @Test
    fun hoverButtonOpensActivityAndRewardGames() {
        val activity = open("101")
        // The handler is invoked as a function with each hover entity.
        val click = ActivityEntityClickHandler(activity)
        click(hover(8, gameId = "L100"))
        assertEquals("L100", waitFor { activity.mLiveProxy.currentGameDialog?.gameId })

        // A menu holding a game with showType 4 is added. The click on a hover without a game id
        // then starts GameMainActivity with that game's id and showType, and saves a history row
        // with the button's image.
        server.games.menus += GameWorld.Menu(9, "Reward", false, listOf(GameWorld.Game("180204113800013", 0, "Reward Lottery", showType = 4)))
        click(hover(8).apply { hoverButton.imageUrl = "reward.png" })
        val intent = waitFor { shadowOf(app).nextStartedActivity }!!
        assertEquals(GameMainActivity::class.java.name, intent.component?.className)
        assertEquals("180204113800013" to 4, intent.getStringExtra("gameId") to intent.getIntExtra("showType", 0))
        // The history is read through userDatabase inside runBlocking, and read again until the
        // row with reward.png appears.
        val saved = waitFor { runBlocking { userDatabase.gameHistoryDao().queryAwait() }.firstOrNull { it.imgUrl == "reward.png" } }!!
        assertEquals(4, saved.showType)

        // a game the room doesn't have: the picker instead
        val toasts = ShadowToast.shownToastCount()
        // NOPE is not among the room's games, so the same toast and game picker follow as for the
        // regionless broadcast.
        click(hover(8, gameId = "NOPE"))
        assertEquals("This game is not supported", toastAfter(toasts))
        assertNotNull(waitFor { activity.mLiveProxy.playerGameSelectDialog.takeIf { it.isShowing } })
    }

    /** The hover button's other jumps: a red packet to open, its page in the room (in its regions only), the browser. */
    @Test
    fun hoverButtonRedPacketPagesAndBrowser() {
        val activity = open("101")
        val click = ActivityEntityClickHandler(activity)
        // Module 6 shows the open-red-packet view. Its tap asks the server, which is running no
        // red packet, and the refusal text with its code in parentheses appears on okRedPacket.
        click(hover(6))
        val b = activity.roomBinding
        assertEquals(View.VISIBLE, b.openRedPacket.visibility)
        // none running now: the server's refusal shows on it, which a tap closes
        b.openRedPacket.performClick()
        assertEquals("No red packet now (R1001)", waitFor { (b.okRedPacket as TextView).text.toString().takeIf { it.isNotEmpty() } })
        b.okRedPacket.performClick()
        // A tap on the message hides both the message and the red packet root.
        assertEquals(View.GONE to View.GONE, b.okRedPacket.visibility to b.rootview.visibility)

        // Module 7 opens its url as a page only when the current region's abbreviation is among
        // its areas. The page url gains an http scheme and a lotteryId query.
        click(hover(7, url = "example.com/event", areas = listOf(AppConfig.currentRegion.abbr)))
        val page = waitFor { ShadowDialog.getLatestDialog() as? WebViewDialog }!!
        assertTrue(page.isShowing && page.url.startsWith("http://example.com/event?lotteryId="))
        page.dismiss()
        val shown = ShadowDialog.getShownDialogs().size
        click(hover(7, url = "example.com/other", areas = listOf("--")))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // With areas of "--", no dialog is added, so the count of shown dialogs is the same after
        // idling.
        assertEquals(shown, ShadowDialog.getShownDialogs().size)

        // Module 9 hands the url to an ACTION_VIEW intent unchanged.
        click(hover(9, url = "https://example.com/out"))
        val browse = waitFor { shadowOf(app).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW to "https://example.com/out", browse.action to browse.dataString)
    }

    /** The PK opponent's card shows the server's data; its follow button follows, then unfollows, on the server. */
    @Test
    fun pkOpponentCardFollowsAndUnfollows() {
        val activity = open("101")
        // startPk pairs room 101 with room 102, and the opponent's name Mia and the follow icon
        // then appear in room 101.
        server.startPk("101", "102", 60)
        val b = activity.roomBinding
        assertEquals("Mia", waitFor { b.tvOtherName.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals(View.VISIBLE, b.ivOtherAnchorFlow.visibility)
        b.llOtherAnchorNameContainer.performClick()
        // The anchor card is awaited until it is resumed, so its view exists for the text lookups.
        val card = waitFor { activity.mLiveProxy.anchorInfoDialog?.takeIf { it.isResumed } }!!
        fun text(id: Int) = card.requireView().findViewById<TextView>(id).text.toString()
        assertEquals("Mia" to "0", text(R.id.tvNickname) to text(R.id.tvFans))
        // followers is the server's own collection, so the waits below see the follow and the
        // unfollow as they arrive.
        val followers = server.live.rooms.getValue("102").followers
        card.requireView().findViewById<View>(R.id.llFollow).performClick()
        // Following adds ann's id on the server, raises the fan count from 0 to 1, and hides the
        // room's follow icon for the opponent. Unfollowing reverses all three.
        assertNotNull(waitFor { followers.takeIf { player.id in it } })
        assertEquals("1", waitFor { text(R.id.tvFans).takeIf { it == "1" } })
        assertEquals(View.GONE, b.ivOtherAnchorFlow.visibility)

        // One simulated second of main-thread work runs between the follow click and the unfollow
        // click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        card.requireView().findViewById<View>(R.id.llFollow).performClick()
        assertNotNull(waitFor { followers.takeIf { player.id !in it } })
        assertEquals("0", waitFor { text(R.id.tvFans).takeIf { it == "0" } })
        assertEquals(View.VISIBLE, b.ivOtherAnchorFlow.visibility)
    }

    companion object {
        lateinit var server: StandInServer
        /**
         * The broker lives for the whole class. startWithServer returns the StandInServer the
         * tests use, and stopWithServer is handed that same server at the end.
         */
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
