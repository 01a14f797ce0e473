/*
 * Checks withdrawal from the Me tab against server state: to the default bank card, to a digital
 * wallet through the confirm page, the turnover audit, and the bank card list. withdrawScreen()
 * seeds card c1 and fund password 123456 and opens the page once its balance reads "GOLD 12.5".
 * send() fills the amount and password fields and submits. Each test then checks the server's
 * balance and withdrawal records, not just what the screen shows.
 */
package com.example.obs.player.ui.activity.mine.withdraw

import com.example.obs.player.shown
import com.example.obs.player.ui.activity.mine.recharge.WalletTestBase
import com.example.obs.player.rowTexts
import com.example.obs.player.texts
import com.example.obs.player.waitFor
import com.example.obs.player.R
import com.drake.brv.utils.models
import com.example.obs.player.model.BankCardModel
import com.example.obs.player.ui.dialog.base.TipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.example.obs.player.constant.UserConfig
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.Card
import standin.server.DepositOrder
import standin.server.DigitalWallet
import standin.server.markPaid
import standin.server.setFundPassword
import standin.server.walletState

/** Withdraw from the Me tab against the stand-in server: to a bank card, to a digital wallet, the audit, the card list. */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest : WalletTestBase() {

    /**
     * The card and the fund password go into the server state before the page opens, so the page's
     * first load already shows c1 as the bank.
     */
    private fun withdrawScreen(): WithdrawActivity {
        signIn()
        walletState(player).cards += Card("c1", "Stand-in Bank", "6222 **** 0001", "Ann Lee", default = true)
        setFundPassword(player, "123456")
        val screen: WithdrawActivity = tap(meTab().binding.tvWithdraw)
        assertEquals("GOLD 12.5", waitFor { screen.binding.tvBalance.text.toString().ifEmpty { null } })
        return screen
    }

    private fun WithdrawActivity.send(amount: String, password: String) {
        binding.etAmount.setText(amount)
        binding.etPassword.setText(password)
        binding.btnSubmit.performClick()
    }

    /**
     * Clearing the queued start intents first means nextStarted() returns the intent started by
     * action, not one left over from an earlier tap.
     */
    private fun nextStartedAfter(action: () -> Unit): android.content.Intent {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        action()
        return nextStarted()
    }

    /**
     * Waits until the latest toast contains text; a match anywhere in the toast is enough.
     */
    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { text in it } }

    /** The fund password and the amount go to the server, which takes the amount from the balance. */
    @Test
    fun withdrawToCardLowersBalance() {
        val screen = withdrawScreen()
        assertEquals("Stand-in Bank 6222 **** 0001", screen.binding.tvBank.text.toString())
        // The balance text must equal UserConfig.priceMethod's formatting of "1250", and the next
        // line checks that this ends in " 12.5".
        assertEquals(UserConfig.priceMethod.getMoney("1250").toString(), screen.binding.tvBalance.text.toString())
        assertTrue(screen.binding.tvBalance.text.endsWith(" 12.5"))
        screen.send("5", "123456")
        // 12.5 − 5 = 7.5. stripTrailingZeros makes a balance stored as 7.50 compare as "7.5".
        assertEquals("7.5", waitFor { player.balance.stripTrailingZeros().toPlainString().takeIf { it == "7.5" } })
        // Exactly one withdrawal is recorded, and it is tied to the default card c1.
        assertEquals("c1", walletState(player).withdrawals.single().cardId)
    }

    /** A wrong fund password and an amount above the balance get the server's messages; nothing is taken. */
    @Test
    fun wrongPasswordAndTooMuchAreRefused() {
        val screen = withdrawScreen()
        // 654321 is not the 123456 set in withdrawScreen().
        screen.send("5", "654321")
        toast("The fund password is wrong")!!
        // 50 is above the 12.5 balance, even though the password is right.
        screen.send("50", "123456")
        toast("The amount is above the balance")!!
        assertEquals("12.5", player.balance.toPlainString())
        assertEquals(0, walletState(player).withdrawals.size)
    }

    /** The digital-wallet withdrawal shows the server's rate, fee and times left, then the confirm page sends it. */
    @Test
    fun withdrawToDigitalWallet() {
        val screen = withdrawScreen()
        walletState(player).wallets += DigitalWallet("w1", "USDT-TRC20", "TStandInAddress01", default = true)
        val dc: DCWithdrawActivity = tap(screen.binding.tvDigital)
        // m is used only once its dcList is non-empty, so the rate and times below come from the
        // server's answer.
        val m = waitFor { dc.binding.m?.takeIf { it.dcList.isNotEmpty() } }!!
        assertEquals(5, m.canOutTimes)
        assertEquals("1 USDT = 2 GOLD", m.exchangeRate())
        assertTrue(texts(dc.binding.root).containsAll(listOf("1 USDT = 2 GOLD", "5")))
        assertTrue(shown(dc.binding.title.rightIcoView)) // the wallet list
        // The wallet list opens from the same icon and is closed right away, so the test carries
        // on on the digital withdrawal page.
        val wallets: com.example.obs.player.ui.activity.mine.wallet.DigitalWalletActivity = tap(dc.binding.title.rightIcoView)
        wallets.finish()
        dc.binding.etInputAmount.setText("10")
        // At 1 USDT = 2 GOLD with a fee of 0.2, 10 gives (10 − 0.2) / 2 = 4.9.
        assertEquals("4.9", m.formatEstimatedAccount())
        assertTrue(dc.binding.tvNext.isEnabled)
        val confirm: DCWithdrawalConfirmActivity = tap(dc.binding.tvNext)
        assertEquals("4.9 USDT", confirm.binding.tvArrive.text.toString())
        assertEquals("0.2", confirm.binding.tvFee.text.toString())
        confirm.binding.etPassword.setText("123456")
        confirm.binding.btnConfirm.performClick()
        // 12.5 − 10 = 2.5 once the confirm page's request goes through.
        assertEquals("2.5", waitFor { player.balance.stripTrailingZeros().toPlainString().takeIf { it == "2.5" } })
        assertEquals("w1", walletState(player).withdrawals.single().walletId)
        // Confirming also finishes the digital withdrawal page.
        assertTrue(waitFor { dc.isFinishing.takeIf { it } } == true)
    }

    /** A paid deposit's turnover is listed as still required; the amount it holds back gets the audit hint on withdraw. */
    @Test
    fun auditListsTurnoverStillRequired() {
        val screen = withdrawScreen()
        // The order is added and marked paid before the digital page opens, so the audit list
        // loaded from it already holds that deposit.
        walletState(player).orders += DepositOrder("D1", java.math.BigDecimal("10.00"), 11, 3)
        markPaid(player, "D1")
        val dc: DCWithdrawActivity = tap(screen.binding.tvDigital)
        waitFor { dc.binding.m }
        val audit: AuditActivity = tap(dc.binding.llLimit)
        val row = waitFor { audit.adapter.data.singleOrNull() }!!
        val shown = waitFor { audit.binding.rv.findViewHolderForAdapterPosition(0)?.itemView }!!
        // The audit row is read from the bound view holder at position 0, whose tvJhed text ends
        // in the deposit's 10.
        assertEquals(true, shown.findViewById<android.widget.TextView>(R.id.tvJhed).text.endsWith(" 10"))
        assertEquals(false, row.normalPassed)

        // A new withdraw page is opened from the Me tab so that its data is loaded after the paid
        // deposit.
        val fresh: WithdrawActivity = tap(meTab().binding.tvWithdraw)
        waitFor { fresh.binding.tvBalance.text.toString().ifEmpty { null } }
        // The server turns down this 15 with the audit tip dialog, and no withdrawal is recorded.
        fresh.send("15", "123456")
        val tip = waitFor { ShadowDialog.getLatestDialog() as? TipDialog }!!
        assertEquals("Part of the balance still needs turnover before it can be withdrawn", tip.binding.message.text.toString())
        assertEquals(0, walletState(player).withdrawals.size)
    }

    /** The card list shows the server's cards with the default checked; tapping another makes it the default on the
     * server, and back on the withdraw page that card shows. */
    @Test
    fun cardListAndDefaultCard() {
        withdrawScreen()
        // The withdraw page is built through a controller from the intent that the Me tab's tap
        // starts, so the test can pause, stop and restart it later.
        val page = Robolectric.buildActivity(WithdrawActivity::class.java, nextStartedAfter { meTab().binding.tvWithdraw.performClick() }).setup()
        val screen = page.get()
        waitFor { screen.binding.tvBank.text.toString().ifEmpty { null } }
        // c2 is added only after the withdraw page has loaded, so just the card list fetches it,
        // and the withdraw page keeps showing c1 until it restarts.
        walletState(player).cards += Card("c2", "Other Bank", "6333 **** 0002", "Ann Lee")
        val cards: ChooseBankCardActivity = tap(screen.binding.tvBank)
        val list = waitFor { cards.binding.rv.models?.takeIf { it.size == 2 } }!!.map { it as BankCardModel }
        assertEquals(listOf("c1", "c2"), list.map { it.id })
        // pos 0 is c1, the card seeded with default = true.
        assertEquals(0, cards.pos)
        assertEquals(listOf("Other Bank", "6333 **** 0002"), cards.binding.rv.rowTexts(1))
        clickRow(cards.binding.rv, 1, R.id.cl)
        assertEquals("c2", waitFor { walletState(player).cards.firstOrNull { it.default }?.id?.takeIf { it == "c2" } })
        // The adapter's models are updated in place: c1 is no longer default and c2 is.
        assertEquals(false to true, list[0].isDefault to list[1].isDefault)
        // The withdraw page is paused and stopped before the card list goes back, and then
        // restarted and resumed, as when returning from another screen. After this the bank text
        // must show c2.
        page.pause().stop()
        cards.onBackPressedDispatcher.onBackPressed()
        page.restart().start().resume()
        assertEquals("Other Bank 6333 **** 0002", waitFor { screen.binding.tvBank.text.toString().takeIf { "Other" in it } })
    }
}
