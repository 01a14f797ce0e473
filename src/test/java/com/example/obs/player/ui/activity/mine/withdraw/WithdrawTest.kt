package com.example.obs.player.ui.activity.mine.withdraw

import com.example.obs.player.ui.activity.mine.recharge.WalletTestBase
import com.example.obs.player.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.server.Card
import standin.server.setFundPassword
import standin.server.walletState

/** Withdraw from the Me tab against the stand-in server: to a bank card (G7). */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest : WalletTestBase() {

    private fun withdrawScreen(): WithdrawActivity {
        signIn()
        walletState(player).cards += Card("c1", "Stand-in Bank", "6222 **** 0001", "Ann Lee", default = true)
        setFundPassword(player, "123456")
        val screen: WithdrawActivity = tap(meTab().binding.tvWithdraw)
        waitFor { screen.binding.tvBank.text.toString().ifEmpty { null } }
        return screen
    }

    private fun WithdrawActivity.send(amount: String, password: String) {
        binding.etAmount.setText(amount)
        binding.etPassword.setText(password)
        withdraw()
    }

    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { text in it } }

    /** G7: the fund password and the amount go to the server, which takes the amount from the balance. */
    @Test
    fun withdrawToCardLowersBalance() {
        val screen = withdrawScreen()
        assertEquals("Stand-in Bank 6222 **** 0001", screen.binding.tvBank.text.toString())
        screen.send("5", "123456")
        assertEquals("7.5", waitFor { player.balance.stripTrailingZeros().toPlainString().takeIf { it == "7.5" } })
        assertEquals("c1", walletState(player).withdrawals.single().cardId)
    }

    /** G7: a wrong fund password and an amount above the balance get the server's messages; nothing is taken. */
    @Test
    fun wrongPasswordAndTooMuchAreRefused() {
        val screen = withdrawScreen()
        screen.send("5", "654321")
        toast("The fund password is wrong")!!
        screen.send("50", "123456")
        toast("The amount is above the balance")!!
        assertEquals("12.5", player.balance.toPlainString())
        assertEquals(0, walletState(player).withdrawals.size)
    }
}
