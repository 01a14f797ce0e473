package com.example.obs.player.ui.activity.live

import com.example.obs.player.RoomBroker
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.example.obs.player.R
import com.example.obs.player.component.player.PlayerMessageManager
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.RoomRow
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.jumpToLiveRoom
import com.example.obs.player.ui.widget.dialog.AnchorInfoDialog
import com.example.obs.player.ui.widget.dialog.OperationMenuDialog
import com.example.obs.player.waitFor
import com.selralor.paho.mqtt.MqttManager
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
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import org.robolectric.android.controller.ActivityController
import standin.server.StandInServer
import standin.server.chat
import standin.server.extras
import standin.server.live
import standin.server.activityProgress
import standin.server.sendRedPacket
import com.example.obs.player.vm.LiveActivityProvider
import standin.server.pkScore
import standin.server.startPk
import standin.server.gameWin
import standin.server.giftSent
import standin.server.gifts
import standin.server.pkOpponentGift
import androidx.constraintlayout.widget.ConstraintLayout

/** The room's extras from jumpToLiveRoom, against the stand-in server and an in-JVM MQTT broker. */
@RunWith(RobolectricTestRunner::class)
class RoomExtrasTest {

    private var room: ActivityController<PlayerVideoSlideActivity>? = null

    /** Taps a room of a list and waits until it is in and its topic joined. */
    private fun open(anchorId: String): PlayerVideoSlideActivity {
        val app = RuntimeEnvironment.getApplication()
        app.jumpToLiveRoom(RoomRow(), "anchorId" to anchorId)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(PlayerVideoSlideActivity::class.java, intent).setup().also { room = it }.get()
        assertNotNull(waitFor {
            activity.mLiveProxy.takeIf { it.playingStreamId != null && it.roomInfoNew?.anchorId == anchorId && PlayerMessageManager.getInstance()?.joined == true }
        })
        return activity
    }

    private fun AnchorInfoDialog.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Taps the feed line that starts with [prefix], as the room's feed binds it. */
    private fun PlayerVideoSlideActivity.tapLine(prefix: String) {
        val adapter = mLiveProxy.danMuAdapter
        val index = waitFor { adapter.messages.indexOfFirst { it.startsWith(prefix) }.takeIf { it >= 0 } }!!
        val holder = adapter.onCreateViewHolder(roomBinding.danmuRecycler, 0)
        adapter.onBindViewHolder(holder, index)
        holder.itemView.performClick()
    }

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
        UserConfig.autoFee = false
        MqttManager.getInstance().shutDownAndRelease()
        server.players.clear()
        server.extras.superAdmins.clear()
        server.extras.pks.clear()
        server.extras.redPackets.clear()
        server.live.rooms.values.forEach { it.admins.clear(); it.followers.clear(); it.gameType = 0; it.gameId = it.firstGameId }
        UserConfig.logout()
    }

    /** The anchor's card shows the room's anchor and follows; a super admin makes a chatting member admin and takes it back. */
    @Test
    fun cardsShowServerDataAndSetAdmins() {
        server.extras.superAdmins += player.id
        val bob = server.addPlayer("bob", "secret")
        val activity = open("101")
        activity.roomBinding.name.performClick()
        val anchorCard = waitFor { activity.mLiveProxy.anchorInfoDialog?.takeIf { it.isResumed } }!!
        assertEquals("Lily", anchorCard.text(R.id.tvNickname))
        anchorCard.requireView().findViewById<View>(R.id.llFollow).performClick()
        assertNotNull(waitFor { server.live.rooms.getValue("101").followers.takeIf { player.id in it } })
        assertEquals("1", waitFor { anchorCard.text(R.id.tvFans).takeIf { it == "1" } })
        anchorCard.dismiss()

        repeat(2) { round ->
            server.chat("101", bob, "hi $round")
            activity.tapLine("bob: hi $round")
            val card = waitFor { activity.mLiveProxy.anchorInfoDialog?.takeIf { it.isResumed && !it.userInfoBean.isAnchor } }!!
            assertEquals("bob", card.text(R.id.tvNickname))
            card.requireView().findViewById<View>(R.id.btnMenu).performClick()
            val menu = waitFor { card.childFragmentManager.fragments.filterIsInstance<OperationMenuDialog>().firstOrNull()?.takeIf { it.isResumed } }!!
            menu.requireView().findViewById<View>(R.id.btnSetAdmin).performClick()
            val admins = server.live.rooms.getValue("101").admins
            assertNotNull(waitFor { card.takeIf { !it.isAdded } })
            assertEquals(round == 0, bob.id.toString() in admins)
        }
        // rebuilt after a recreation without their card and handlers, the card and its menu close
        activity.tapLine("bob: hi 1")
        val card = waitFor { activity.mLiveProxy.anchorInfoDialog?.takeIf { it.isResumed } }!!
        card.requireView().findViewById<View>(R.id.btnMenu).performClick()
        waitFor { card.childFragmentManager.fragments.filterIsInstance<OperationMenuDialog>().firstOrNull()?.takeIf { it.isResumed } }!!
        room!!.recreate()
        assertNotNull(waitFor { room!!.get().supportFragmentManager.fragments.takeIf { f -> f.none { it is AnchorInfoDialog } } })
    }

    /** A viewer without a right sees no menu on a member's card. */
    @Test
    fun plainViewerCardHasNoMenu() {
        val bob = server.addPlayer("bob", "secret")
        val activity = open("102")
        server.chat("102", bob, "yo")
        activity.tapLine("bob: yo")
        val card = waitFor { activity.mLiveProxy.anchorInfoDialog?.takeIf { it.isResumed } }!!
        assertEquals(View.GONE, card.requireView().findViewById<View>(R.id.btnMenu).visibility)
    }

    /** A PK start shows the opponent and the countdown, scores move the bar; at its end the server's result shows. */
    @Test
    fun pkCountsDownScoresAndShowsServerResult() {
        val activity = open("101")
        server.startPk("101", "102", 3)
        val b = activity.roomBinding
        assertEquals("Gift  VS_ICON  2", waitFor { b.tvPkInTopTitle.text?.toString()?.takeIf { it.isNotEmpty() } })
        assertEquals("Mia", waitFor { b.tvOtherName.text.toString().takeIf { it.isNotEmpty() } })
        server.pkScore("101", 30, 10)
        assertEquals("30", waitFor { b.tvPkBarRedText.text.toString().takeIf { it == "30" } })
        assertEquals(0.75f, (b.tvPkBarRed.layoutParams as ConstraintLayout.LayoutParams).horizontalBias)
        // the last gifts' push is lost: only the server's result knows them
        server.extras.pks.getValue("101").blue += 90
        Thread.sleep(3100)
        assertEquals("LOSE", waitFor { b.tvPkInRedResult.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("WIN", b.tvPkInBlueResult.text.toString())
        assertEquals("100", b.tvPkBarBlueText.text.toString())
    }

    /** No finished result from the server after its tries: the PK ends on the scores the room heard. */
    @Test
    fun pkWithoutServerResultEndsOnHeardScores() {
        val activity = open("101")
        server.startPk("101", "102", 60)
        server.pkScore("101", 5, 5)
        val b = activity.roomBinding
        assertEquals("5", waitFor { b.tvPkBarBlueText.text.toString().takeIf { it == "5" } })
        server.extras.pks["101"] = standin.server.RoomExtras.Pk("103", Long.MAX_VALUE)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        assertEquals("DRAW", waitFor { b.tvPkInRedResult.text.toString().takeIf { it.isNotEmpty() } })
    }

    /** A win and a gift on the room topic show in the feed; the player's own win opens the "I won" notice, the
     *  gift plays its animation; in a PK the opponent's gifts are listed. */
    @Test
    fun winAndGiftShowInTheFeedWithTheirEffects() {
        val bob = server.addPlayer("bob", "secret")
        val activity = open("101")
        val b = activity.roomBinding
        val feed = activity.mLiveProxy.danMuAdapter
        fun line(prefix: String) = waitFor { feed.messages.map { it.toString() }.firstOrNull { it.startsWith(prefix) } }
        server.gameWin("101", bob, "Dice", 800)
        server.gameWin("101", player, "Dice", 1500)
        val won = "ann won ${UserConfig.priceMethod.getBankerMoney("1500")} in Dice"
        assertEquals(won, line("ann won"))
        assertEquals(true, line("bob won")?.startsWith("bob won"))
        assertEquals(won, waitFor { b.enterMyWin.content.text.toString().takeIf { b.enterMyWin.visibility == View.VISIBLE && it.isNotEmpty() } })
        // a tip the server refuses leaves auto-pay as the player set it
        UserConfig.autoFee = true
        player.balance = BigDecimal.ZERO
        val toasts = ShadowToast.shownToastCount()
        b.enterMyWin.rewardOne.performClick()
        waitFor { (ShadowToast.shownToastCount() > toasts).takeIf { it } }
        assertTrue(UserConfig.autoFee)

        waitFor { com.example.obs.player.utils.GiftAndToyListProvider.giftList.ifEmpty { null } }
        assertEquals(null, b.svgaPlayer.drawable)
        server.giftSent("101", bob, server.gifts.gift("6")!!, 3)
        assertEquals("bob sent Car x3", line("bob sent"))
        assertNotNull(waitFor { b.svgaPlayer.takeIf { it.drawable is com.opensource.svgaplayer.SVGADrawable && it.visibility == View.GONE } })

        server.startPk("101", "102", 60)
        server.pkOpponentGift("101", "carl", "2", 2)
        assertEquals("carl Heart x2", waitFor { activity.mLiveProxy.otherGiftAdapter.messages.firstOrNull()?.toString() })
    }

    /** A room whose game is cockfighting shows its view, which opens the game's rules from the server. */
    @Test
    fun cockfightingRoomOpensItsRules() {
        server.live.rooms.getValue("102").apply { gameType = 2; gameId = standin.server.Bets.COCKFIGHT }
        val activity = open("102")
        val view = activity.roomBinding.cockFightingView
        assertEquals(View.VISIBLE, view.visibility)
        view.performClick()
        val rules = waitFor { activity.supportFragmentManager.findFragmentByTag("CockfightingDscDialog")?.view?.findViewById<TextView>(R.id.tvTitle)?.text?.toString()?.ifEmpty { null } }
        assertEquals("Cockfighting rules", rules)
    }

    /** The room's activity counter follows the server; a red packet opens once with the server's amount. */
    @Test
    fun redPacketOpensOnceAndCountersFollowServer() {
        val activity = open("102")
        val entity = waitFor { LiveActivityProvider.activitySummer.activeActivityList.firstOrNull { it.hoverButton.activityId == "7" } }!!
        server.activityProgress("102", "7", 40)
        assertEquals(40, waitFor { entity.progress.takeIf { it == 40 } })
        server.sendRedPacket("102", "7", "8.88")
        val b = activity.roomBinding
        assertEquals(View.VISIBLE, waitFor { b.openRedPacket.visibility.takeIf { it == View.VISIBLE } })
        b.openRedPacket.performClick()
        assertEquals("8.88", waitFor { (b.okRedPacket as TextView).text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("21.38", player.balance.toPlainString())
        // the same packet again: the server's refusal shows, the balance stays
        activity.mLiveProxy.showRedPacket(entity)
        b.openRedPacket.performClick()
        assertEquals("Already opened (R1002)", waitFor { (b.okRedPacket as TextView).text.toString().takeIf { it.startsWith("Already") } })
        assertEquals("21.38", player.balance.toPlainString())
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
