package com.example.obs.player.ui.activity.mine.bank

import com.drake.brv.utils.models
import com.example.obs.player.model.BankListModel
import com.example.obs.player.ui.activity.mine.SettingActivity
import com.example.obs.player.ui.activity.mine.SettingPasswordActivity
import com.example.obs.player.ui.activity.mine.recharge.WalletTestBase
import com.example.obs.player.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.server.setFundPassword
import standin.server.walletState

/** Binding a bank card from settings (G10): the bank picked from the server's list, the holder, the fund password. */
@RunWith(RobolectricTestRunner::class)
class BindBankTest : WalletTestBase() {

    private fun bindScreen(): BindBankActivity {
        val settings: SettingActivity = tap(meTab().binding.tvSetting)
        return tap(settings.binding.tvBank)
    }

    /** G10: a searched and picked bank, a visible currency, the holder and the card are stored on the server; a missing holder gets the code's message. */
    @Test
    fun cardIsBoundAfterHolderIsGiven() {
        signIn()
        setFundPassword(player, "123456")
        val bind = bindScreen()
        val banks: BankSelectActivity = tap(bind.binding.tvBank)
        waitFor { banks.binding.rv.models?.takeIf { it.size == 3 } }!!
        banks.binding.etSearch.setText("harb")
        assertEquals(listOf("Harbour Bank"), banks.binding.rv.models!!.map { (it as BankListModel).name })
        clickRow(banks.binding.rv, 0)
        assertEquals("Harbour Bank", waitFor { bind.binding.tvBank.text.toString().ifEmpty { null } })

        val currencies: CurrencySelectActivity = tap(bind.binding.tvCurrency)
        waitFor { currencies.binding.rv.models?.takeIf { it.size == 3 } }!!
        clickRow(currencies.binding.rv, 1)
        assertEquals("USD", waitFor { bind.currencyCode.takeIf { it == "USD" } })

        bind.binding.etName.setText("")
        bind.binding.etCardNumber.setText("6222 0000 1111 3333")
        bind.binding.etPassword.setText("123456")
        bind.submit()
        assertEquals("Enter the card holder's name", ShadowToast.getTextOfLatestToast())
        bind.binding.etName.setText("Ann Lee")
        bind.submit()
        val card = waitFor { walletState(player).cards.firstOrNull() }!!
        assertEquals(listOf("Harbour Bank", "6222000011113333", "Ann Lee"), listOf(card.bankName, card.cardNumber, card.holder))
        assertTrue(waitFor { bind.isFinishing.takeIf { it } } == true)
    }

    /** G10: without a fund password the player is sent to set one first. */
    @Test
    fun fundPasswordComesFirst() {
        signIn()
        val settings: SettingActivity = tap(meTab().binding.tvSetting)
        settings.binding.tvBank.performClick()
        val bindIntent = nextStarted()
        val bind: BindBankActivity = open(bindIntent)
        assertEquals(SettingPasswordActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(bind.isFinishing)
    }
}
