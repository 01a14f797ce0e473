/*
 * Robolectric tests that enter a live room in PlayerVideoSlideActivity against a StandInServer and
 * a RoomBroker, started together once for the class, then use the room's menu to read draw
 * histories and the player's bets. The history dialog is chosen from the room info held by
 * mLiveProxy, so one room serves every game type. Expected rows are computed from the server's own
 * bets model through period, issue and draw. Each room test goes through openRoom, which signs in
 * and waits for the room info and the topic join; the menu helper taps an entry and closes the
 * menu. One test builds the dialogs directly to check how each game type words a draw.
 */
package com.example.obs.player.ui.game

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.drake.statelayout.Status
import com.example.obs.player.R
import com.example.obs.player.RoomBroker
import com.example.obs.player.adapter.player.EuropeRouletteNumberAdapter
import com.example.obs.player.component.player.PlayerMessageManager
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.RoomRow
import com.example.obs.player.model.Chip
import com.example.obs.player.model.IntoRoomRefactor
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.game.GameResultDTO
import com.example.obs.player.model.jumpToLiveRoom
import com.example.obs.player.service.HeartBeatThread
import com.example.obs.player.ui.activity.live.PlayerVideoSlideActivity
import com.example.obs.player.ui.dialog.game.BaccaratDialog
import com.example.obs.player.ui.dialog.game.BlackJackDialog
import com.example.obs.player.ui.dialog.game.CockfightingHisDialog
import com.example.obs.player.ui.dialog.game.CrashDialog
import com.example.obs.player.ui.dialog.game.DragonAndTigerFightDialog
import com.example.obs.player.ui.dialog.game.GoodsHisDialog
import com.example.obs.player.ui.dialog.game.HisSelectDialog
import com.example.obs.player.ui.dialog.game.LotteryHisDialog
import com.example.obs.player.ui.dialog.game.OneMWinGoHisDialog
import com.example.obs.player.ui.fragment.game.LiveGameOrderDialogFragment
import com.example.obs.player.ui.fragment.mine.UserOrderHisFragment
import com.example.obs.player.utils.LotteryUtil
import com.example.obs.player.waitFor
import com.selralor.paho.mqtt.MqttManager
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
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

/** The room's draw results per game type and my bets in the room, from the room's menu, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RoomHistoryTest {
    /**
     * Adds player ann, logs in with a session from the server, lets jumpToLiveRoom record its
     * start intent on the application's shadow, then builds the room activity from that intent.
     */
    private fun openRoom(anchorId: String = "101"): PlayerVideoSlideActivity {
        server.addPlayer("ann", "secret", "20")
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, "1"))
        val app = RuntimeEnvironment.getApplication()
        app.jumpToLiveRoom(RoomRow(), "anchorId" to anchorId)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(PlayerVideoSlideActivity::class.java, intent).setup().get()
        // The room is ready once mLiveProxy has its room info and PlayerMessageManager reports the
        // topic joined; both conditions are waited for here.
        waitFor { activity.mLiveProxy.roomInfoNew?.takeIf { PlayerMessageManager.getInstance()?.joined == true } }
        return activity
    }

    /** Opens the room's menu and taps [entry] of it. */
    private fun PlayerVideoSlideActivity.menu(entry: HisSelectDialog.() -> View) {
        // Lets queued main-thread work run for a second of simulated time before the menu button
        // is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        roomBinding.hisSelect.performClick()
        // The menu is found by its fragment tag, and only once its view exists, since the entries
        // are views of its binding.
        val menu = waitFor { (supportFragmentManager.findFragmentByTag("HisSelectDialog") as? HisSelectDialog)?.takeIf { it.view != null } }!!
        menu.entry().performClick()
        // The menu is closed right after the tap, so the next call finds a newly shown one under
        // the same tag.
        menu.dismiss()
    }

    /** The room's game set to [room]; its draw results opened from the menu, once the first page is in. */
    private fun PlayerVideoSlideActivity.results(room: IntoRoomRefactor): LotteryHisDialog {
        // The history dialog type is chosen from this room info, so overwriting it switches the
        // game without entering another room.
        mLiveProxy.roomInfoNew = room
        menu { binding.tvLotteryHis }
        // Matches any LotteryHisDialog subclass and waits for its first page of rows, which loads
        // after the dialog is shown.
        return waitFor { supportFragmentManager.fragments.filterIsInstance<LotteryHisDialog>().firstOrNull { !it.rv.models.isNullOrEmpty() } }!!
    }

    /**
     * The rows are GameResultDTO models; the cast fails the test if any other type appears.
     */
    private fun LotteryHisDialog.draws() = rv.models!!.map { it as GameResultDTO }

    /**
     * Waits for the first row to be bound and returns its issue and result texts as a pair.
     */
    private fun LotteryHisDialog.firstRow() = waitFor { rv.findViewHolderForAdapterPosition(0)?.itemView }!!.let {
        it.findViewById<TextView>(R.id.tvIssue).text.toString() to it.findViewById<TextView>(R.id.tvResult).text.toString()
    }

    /** A room message left queued by an earlier test does not stop EventBus's main-thread delivery. */
    @Before
    fun freshPoster() = RoomBroker.resetMainPoster()

    @Test
    fun drawResultsOfEachGameType() {
        val activity = openRoom()
        val room = activity.mLiveProxy.roomInfoNew!!
        // The newest listed draw is that of period - 1, not of the current period.
        val last = server.bets.period() - 1
        // Row i of a list is period last - i, newest first. For example, 0 to 20 covers last down
        // to last - 19, which is one full first page.
        fun expected(gameId: String, from: Int, to: Int) = (from until to).map { server.bets.issue(last - it) to server.bets.draw(gameId, last - it) }

        // the room's own game as the server gives it (baccarat): its last draws newest first, a page of 20, the next on scrolling
        val baccarat = activity.results(room) as BaccaratDialog
        assertEquals(expected(Bets.BACCARAT, 0, 20), baccarat.draws().map { it.issue to it.openNumber })
        // A baccarat draw is "banker,player", such as "7,3", which the row shows as "7 : 3 "
        // followed by the winner.
        val (banker, player) = server.bets.draw(Bets.BACCARAT, last).split(",")
        assertEquals(server.bets.issue(last), baccarat.firstRow().first)
        assertEquals(true, baccarat.firstRow().second.startsWith("$banker : $player "))
        // Calls the paging's load-more as a scroll to the end would; the second page of 20 brings
        // the list to 40.
        baccarat.page.onLoadMore(baccarat.page)
        waitFor { baccarat.rv.models?.takeIf { it.size == 40 } }
        // The rows after the first 20 are the next older draws, last - 20 down to last - 39.
        assertEquals(expected(Bets.BACCARAT, 20, 40), baccarat.draws().drop(20).map { it.issue to it.openNumber })
        baccarat.dismiss()

        // the other types each open their own dialog on the server's draws of their game
        val win = activity.results(room.copy(gameId = Bets.WIN_GO)) as OneMWinGoHisDialog
        assertEquals(expected(Bets.WIN_GO, 0, 20).map { it.second }, win.draws().map { it.openNumber })
        // Win Go also hands every drawn number to its numbers adapter, in the same order as the
        // rows.
        assertEquals(win.draws().map { it.openNumber }, win.numbers!!.data)
        win.dismiss()
        // roulette's draws also as its balls
        val roulette = activity.results(room.copy(gameId = Bets.ROULETTE)) as GoodsHisDialog
        val strip = roulette.requireView().findViewById<RecyclerView>(R.id.rvNumbers)
        // Roulette's strip of balls holds the same numbers as the rows, newest first.
        assertEquals(expected(Bets.ROULETTE, 0, 20).map { it.second }, (strip.adapter as EuropeRouletteNumberAdapter).data)
        assertEquals(server.bets.draw(Bets.ROULETTE, last), waitFor { strip.findViewHolderForAdapterPosition(0)?.itemView as? TextView }!!.text.toString())
        roulette.dismiss()
        // gameType 2 picks the cockfighting dialog even with the lottery's game id, and its rows
        // are the server's cockfight draws, not those of L100.
        val cock = activity.results(room.copy(gameType = 2, gameId = "L100")) as CockfightingHisDialog
        assertEquals(expected(Bets.COCKFIGHT, 0, 20).map { it.second }, cock.draws().map { it.openNumber })
        cock.dismiss()
        // With the room's own gameType, L100 opens the lottery history.
        val lottery = activity.results(room.copy(gameId = "L100")) as GoodsHisDialog
        assertEquals(expected("L100", 0, 20).map { it.second }, lottery.draws().map { it.openNumber })
        // A lottery row spells its draw digit by digit, so a draw of "123" reads "1 2 3".
        assertEquals(server.bets.draw("L100", last).toList().joinToString(" "), lottery.firstRow().second)
        lottery.dismiss()

        // a game the server does not know: its error, no rows
        activity.mLiveProxy.roomInfoNew = room.copy(gameId = "X9")
        activity.menu { binding.tvLotteryHis }
        val unknown = waitFor { activity.supportFragmentManager.findFragmentByTag("GoodsHisDialog") as? GoodsHisDialog }!!
        waitFor { unknown.page.stateLayout?.status?.takeIf { it == Status.ERROR } }
        assertEquals("No game X9", ShadowToast.getTextOfLatestToast())
        assertEquals(true, unknown.rv.models.isNullOrEmpty())
    }

    /** The crash room's menu opens the crash history; the tap reaches the server with the next heartbeat. */
    @Test
    fun crashRoomOpensCrashHistory() {
        // Room 102 is the crash room.
        val activity = openRoom("102")
        activity.menu { binding.tvLotteryHis }
        // Waits until the crash dialog's list has rows, which come after the dialog's view is
        // created.
        val crash = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<CrashDialog>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv)?.takeIf { !it.models.isNullOrEmpty() } }!!
        val period = server.bets.period()
        // These are the crash points of the 20 periods before the current one, newest first, in
        // the plain-string form that the row's openNumber holds.
        assertEquals((1..20).map { server.bets.crashPoint(period - it).toPlainString() }, crash.models!!.map { (it as GameResultDTO).openNumber })
        // Sends a heartbeat at once, which is how the menu tap's event reaches the server.
        HeartBeatThread.beat()
        // The heartbeat's "events" value is a bracketed list such as "[3,11]", split into "3" and
        // "11"; the menu tap must appear as "11".
        assertEquals(true, server.heartbeats["ann"]!!.any { "11" in it["events"]!!.trim('[', ']').split(',') })
    }

    /** What each game type's row reads from a drawn number: winners, ties, busts, Win Go's colours, roulette's balls. */
    @Test
    fun resultsReadPerGameType() {
        // The dialogs are built directly, without a fragment manager or server, since only the
        // result wording is checked.
        val baccarat = BaccaratDialog()
        // Baccarat: the higher of banker and player wins, and equal totals read "Tie".
        assertEquals(listOf("7 : 3 Banker", "2 : 8 Player", "5 : 5 Tie"), listOf("7,3", "2,8", "5,5").map(baccarat::result))
        val blackJack = BlackJackDialog()
        // Blackjack: the first number is the dealer's. First over 21 alone gives Player (22 : 18),
        // both over 21 gives Dealer (23 : 22), otherwise the higher wins, and equal totals read
        // "Push".
        assertEquals(
            listOf("23 : 22 Dealer", "22 : 18 Player", "19 : 20 Player", "20 : 17 Dealer", "19 : 19 Push"),
            listOf("23,22", "22,18", "19,20", "20,17", "19,19").map(blackJack::result),
        )
        val dragonTiger = DragonAndTigerFightDialog()
        // Dragon Tiger: 13 : 1 goes to Dragon, the first number, and equal numbers tie.
        assertEquals(listOf("13 : 1 Dragon", "2 : 9 Tiger", "4 : 4 Tie"), listOf("13,1", "2,9", "4,4").map(dragonTiger::result))
        // Cockfighting results are coded 1, 2 and 3 for red, blue and a draw.
        assertEquals(listOf("Red wins", "Blue wins", "Draw"), listOf("1", "2", "3").map(CockfightingHisDialog()::result))
        val win = OneMWinGoHisDialog()
        // Win Go: 0 and 5 carry violet besides red or green, while 4 is red alone and 7 green
        // alone.
        assertEquals(listOf("0 Red Violet", "5 Green Violet", "4 Red", "7 Green"), listOf("0", "5", "4", "7").map(win::result))
        // Roulette ball colours: 0 is green, 1 and 36 are red, 2 is black.
        assertEquals(
            listOf(R.drawable.ic_roulette_green, R.drawable.ic_roulette_red, R.drawable.ic_roulette_black, R.drawable.ic_roulette_red),
            listOf(0, 1, 2, 36).map(LotteryUtil::getBallColor),
        )
    }

    @Test
    fun myBetsListTheBetsJustPlaced() {
        val activity = openRoom()
        // The chip last chosen is the one the bet uses, so the order is for 500 gold, as the bets
        // list later shows.
        AppConfig.lastChip = Chip(number = 5, gold = 500)
        activity.mLiveProxy.showGameDialog("L100")
        // The panel is usable once it has an issue to bet on and its products are listed.
        val panel = waitFor { activity.mLiveProxy.currentGameDialog?.takeIf { it.issue.isNotEmpty() && it.adapter.itemCount > 0 } }!!
        waitFor { panel.products.findViewHolderForAdapterPosition(0) }!!.itemView.performClick() // Big
        panel.betButton.performClick()
        // The confirmation is a child of the game panel, found by tag, and its button is pressed
        // only after its view is created.
        val order = waitFor { panel.childFragmentManager.findFragmentByTag("LiveGameOrderDialogFragment") as? LiveGameOrderDialogFragment }!!
        waitFor { order.view }!!
        order.binding.placeAnOrder.performClick()
        // The first order the server holds is this bet; its id and issue are what the list must
        // show.
        val placed = waitFor { server.bets.orders.firstOrNull() }!!
        panel.dismiss()

        activity.menu { binding.tvBetHis }
        // The bets dialog is shown through mLiveProxy, and its status tabs are then looked up
        // among the activity's fragments.
        waitFor { activity.mLiveProxy.userOrderHisDialog.view }!!
        // the tabs: all, undrawn, won
        fun tab(status: String) = waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<UserOrderHisFragment>()
                .firstOrNull { it.requireArguments().getString("status") == status && it.view != null }
        }!!.binding
        fun listed(status: String) = tab(status).let { b ->
            waitFor { b.page.stateLayout?.status?.takeIf { it != Status.LOADING } }
            b.rv.models.orEmpty().map { (it as UserOrderHisFragment.Order).let { o -> Triple(o.orderId, "${o.gameName} ${o.issue}", o.betGold) } }
        }
        // L100 is listed as "Quick Lottery", and the bet amount is the 500 of the chip.
        val row = Triple(placed.id, "Quick Lottery ${placed.issue}", "500")
        assertEquals(listOf(row), listed(""))
        assertEquals(listOf(row), listed("0"))
        // The bet is undrawn, so the won tab has nothing and shows the EMPTY state.
        assertEquals(emptyList<Any>(), listed("2"))
        assertEquals(Status.EMPTY, tab("2").page.stateLayout?.status)
    }

    companion object {
        lateinit var server: StandInServer
        /**
         * One broker serves the whole class; it is started together with the server and stops it
         * too.
         */
        private val broker = RoomBroker()

        @BeforeClass @JvmStatic
        fun start() {
            server = broker.startWithServer()
        }

        @AfterClass @JvmStatic
        fun stop() {
            // The MQTT client is released and the player logged out before the broker and the
            // server are stopped.
            MqttManager.getInstance().shutDownAndRelease()
            UserConfig.logout()
            broker.stopWithServer(server)
        }
    }
}
