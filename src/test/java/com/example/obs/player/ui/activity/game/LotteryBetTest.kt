/*
 * Plays in-house lotteries end to end under Robolectric against a StandInServer started once for
 * the class, whose URL reaches the app through the app.host property. Each test signs ann in with
 * a balance and reaches a game screen, either from the Game tab or through jumpInternalGame, and
 * open builds the activity the app started. Picks are made with tap, a stake is set with betAt,
 * and the order dialog's button sends the bet. The server's balance and order list are checked
 * afterwards, and reset clears players, orders and the login so the next test starts empty.
 */
package com.example.obs.player.ui.activity.game

import com.example.obs.player.readable
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.obs.player.R
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.ui.widget.dialog.PokerChipInputDialog
import org.robolectric.shadows.ShadowDialog
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.jumpInternalGame
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.fragment.game.GameOrderDialogFragment
import com.example.obs.player.ui.fragment.main.GameFragment
import com.example.obs.player.ui.widget.dialog.ConfirmRechargeDialog
import com.example.obs.player.waitFor
import java.math.BigDecimal
import java.time.Duration
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import standin.server.bets

/** An in-house lottery from the Game tab against the stand-in server: picks, random pick, orders, bet, period close. */
@RunWith(RobolectricTestRunner::class)
class LotteryBetTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Creates the player on the server with the given balance and stores that player's fresh
     * access and refresh tokens, so the app's later requests are made as ann.
     */
    private fun signIn(balance: String) {
        server.addPlayer("ann", "secret", balance)
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, "1"))
    }

    private fun <T : GameMainActivity> open(type: Class<T>): T {
        // The activity comes from Robolectric's record of started intents. If nothing was started,
        // the latest toast text is put into the failure message.
        val intent = waitFor { shadowOf(app).nextStartedActivity } ?: error("nothing started: ${ShadowToast.getTextOfLatestToast()}")
        assertEquals(type.name, intent.component?.className)
        // The screen is built from that exact intent so its extras reach it. It is then awaited
        // until its current fragment lists at least one play; if that never happens, the error
        // view's text is reported.
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        waitFor { screen.currentFragment?.adapter?.itemCount?.takeIf { it > 0 } } ?: error("no plays: ${screen.binding.errorView.text}")
        return screen
    }

    /**
     * Waits until the holder at that adapter position is laid out and returns its item view. The
     * !! fails the test if it never appears.
     */
    private fun RecyclerView.holder(position: Int) = waitFor { findViewHolderForAdapterPosition(position)?.itemView }!!

    /** Taps cell [cell] of bet group [row] of the play on show. */
    private fun GameMainActivity.tap(row: Int, cell: Int) =
        currentFragment!!.binding.recyclerView.holder(row).findViewById<RecyclerView>(R.id.recycler).holder(cell).performClick()

    /**
     * The dialog is looked up by its fragment tag, so this works only after a bet click has shown
     * it.
     */
    private fun GameMainActivity.orderDialog() =
        waitFor { supportFragmentManager.findFragmentByTag("GameOrderDialogFragment") as? GameOrderDialogFragment }!!

    /**
     * The stake is typed into the money field before bet is clicked, so the order dialog opens
     * with that amount for each bet.
     */
    private fun GameMainActivity.betAt(stake: String): GameOrderDialogFragment {
        binding.money.setText(stake)
        binding.bet.performClick()
        return orderDialog()
    }

    @After
    fun reset() {
        // Runs after each test. The server lives for the whole class, so its players and orders
        // must be emptied by hand.
        server.players.clear()
        server.bets.orders.clear()
        UserConfig.logout()
    }

    @Test
    fun pickRandomBetAndDraw() {
        signIn("50")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomGame.performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<GameFragment>().single()
        waitFor { tab.binding.rvGame.adapter?.itemCount?.takeIf { it > 0 } }
        // Taps the first game of the tab. The game screen that this starts is then picked up by
        // open.
        tab.binding.rvGame.holder(0).findViewById<View>(R.id.item).performClick()
        val game = open(GameMainActivity::class.java)
        // The screen must show the issue the server gives for its current period.
        val issue = server.bets.issue(server.bets.period())
        assertEquals(issue, waitFor { game.binding.issue.text.toString().takeIf { it.isNotEmpty() } })
        // Sum play: Big and Odd picked, two bets
        game.tap(0, 0)
        game.tap(1, 0)
        // The count is awaited until it reads "2", one bet for each selected cell, and reset takes
        // it back to "0".
        assertEquals("2", waitFor { game.binding.betCount.text.toString().takeIf { it == "2" } })
        game.binding.reset.performClick()
        assertEquals("0", waitFor { game.binding.betCount.text.toString().takeIf { it == "0" } })
        // 2D play: a random pick is one number of the 100 of the group on show
        game.binding.playGroup.getChildAt(1).performClick()
        game.binding.random.performClick()
        assertEquals("1", waitFor { game.binding.betCount.text.toString().takeIf { it == "1" } })
        // single throws unless exactly one bet type is selected, so this also checks that the
        // random pick chose only one.
        val picked = game.currentFragment!!.mViewModel.groupListBean.value!!.betTypeGroups[0].betTypes.single { it.isSelect }.betTypeName
        val dialog = game.betAt("2")
        assertEquals(1, dialog.adapter!!.itemCount)
        val row = waitFor { dialog.binding.recycler.findViewHolderForAdapterPosition(0)?.itemView }!! // its texts read on the white dialog
        val white = (dialog.binding.layoutRoot.background as android.graphics.drawable.ColorDrawable).color
        // The six row text views of ORDER_ROW_TEXTS plus orderInfo and clearAll make eight views.
        // readable is asked of each one's text colour against the dialog's background colour.
        assertEquals(List(8) { true }, (com.example.obs.player.ui.fragment.game.LiveGameOrderTest.ORDER_ROW_TEXTS.map { row.findViewById<android.widget.TextView>(it) } +
            listOf(dialog.binding.orderInfo, dialog.binding.clearAll)).map { readable(it.currentTextColor, white) }) // and the bar's total and Clear
        assertEquals("50", waitFor { dialog.binding.balance.text.toString().ifEmpty { null } })
        dialog.binding.placeAnOrder.performClick()
        waitFor { server.bets.orders.takeIf { it.isNotEmpty() } }
        // One bet at stake 2 takes 2 from 50, leaving 48 on the server. stripTrailingZeros keeps
        // BigDecimal equality from failing on scale alone.
        assertEquals(BigDecimal("48"), server.players.getValue("ann").balance.stripTrailingZeros())
        assertEquals("48", waitFor { game.binding.balance.text.toString().takeIf { it == "48" } })
        val order = server.bets.orders.single()
        assertEquals(issue, order.issue)
        // The stored order's JSON must carry the randomly picked number as its betTypeContent.
        assertTrue(order.json.toString().contains("\"betTypeContent\":\"$picked\""))
        // the period closes: its draw is the latest result
        server.bets.advance(server.bets.periodMs)
        // advance moves the server's clock past the period. Idling the main looper for 61
        // simulated seconds then runs the main-thread work the screen has scheduled, so it can
        // fetch the closed period's result and the next issue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // The expected line is the old issue, a colon, and the server's draw for game L100 at that
        // issue.
        val expected = "$issue: ${server.bets.draw("L100", issue.toLong())}"
        assertEquals(expected, waitFor { game.binding.lastWin.text.toString().takeIf { it == expected } })
        // The issue on show must change to the server's next one.
        assertEquals(server.bets.issue(server.bets.period()), waitFor { game.binding.issue.text.toString().takeIf { it != issue } })
    }

    @Test
    fun winGoBetAboveBalanceAndClosedPeriod() {
        // A balance of 5 is below the stake of 10 used next.
        signIn("5")
        app.jumpInternalGame("180204113800041", 1, false, "", "1-Minute Win Go")
        // open also checks that this Win Go game starts OMWGMainActivity rather than
        // GameMainActivity.
        val game = open(OMWGMainActivity::class.java)
        waitFor { game.binding.issue.text.toString().takeIf { it.isNotEmpty() } }
        game.tap(0, 1)
        // more than the balance: the recharge prompt, nothing taken
        game.betAt("10").binding.placeAnOrder.performClick()
        waitFor { game.supportFragmentManager.findFragmentByTag("ConfirmRechargeDialog") as? ConfirmRechargeDialog }!!
        assertEquals(BigDecimal("5"), server.players.getValue("ann").balance)
        assertTrue(server.bets.orders.isEmpty())
        // the period closed on the server before the order came: its message
        game.supportFragmentManager.findFragmentByTag("GameOrderDialogFragment")?.let { (it as GameOrderDialogFragment).dismissNow() }
        val dialog = game.betAt("1")
        // The period is advanced after the dialog opens but before the order goes out, so the
        // server receives an order for a period it has already closed.
        server.bets.advance(server.bets.periodMs)
        dialog.binding.placeAnOrder.performClick()
        // The toast that mentions "closed" must start with "Period", and the server stores no
        // order.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { "closed" in it } }!!.startsWith("Period"))
        assertTrue(server.bets.orders.isEmpty())
    }

    /** The server's chips show; a picked chip and a custom chip's amount are kept, and the chip is the stake. */
    @Test
    fun chipsPickedAndCustomChipKept() {
        signIn("50")
        app.jumpInternalGame("L100", 1, false, "", "Quick Lottery")
        val game = open(GameMainActivity::class.java)
        // Five chips are expected: four fixed amounts and a last entry of 0, which is the custom
        // chip.
        val chips = waitFor { game.chipAdapter.dataList.takeIf { it.size == 5 } }!!
        assertEquals(listOf(100L, 500L, 1000L, 5000L, 0L), chips.map { it.number })
        game.binding.chips.holder(1).performClick()
        // Picking chip 1 stores it as lastChip, with gold 500.
        assertEquals(500L, AppConfig.lastChip!!.gold)
        game.binding.chips.holder(4).performClick()
        val input = ShadowDialog.getLatestDialog() as PokerChipInputDialog
        input.input.setText("7")
        input.yes.performClick()
        // Typing 7 into the custom chip dialog gives a custom chip of 700, which stays selected at
        // position 4.
        assertEquals(700L to true, AppConfig.lastChip!!.number to AppConfig.lastChip!!.isCustom)
        assertEquals(4, game.chipAdapter.selectPosition)
        game.tap(0, 0)
        game.binding.bet.performClick()
        game.orderDialog().binding.placeAnOrder.performClick()
        waitFor { server.bets.orders.takeIf { it.isNotEmpty() } }
        // With the 700 chip as the stake and one pick, the balance falls from 50 to 43, so a chip
        // of 700 costs 7 at the server.
        assertEquals(BigDecimal("43"), server.players.getValue("ann").balance.stripTrailingZeros())
    }

    /**
     * Shared by all tests of the class. start sets app.host before any activity reads it, and stop
     * closes the server after the last test.
     */
    companion object {
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StandInServer()
            System.setProperty("app.host", server.url)
        }

        @AfterClass @JvmStatic
        fun stop() = server.close()
    }
}
