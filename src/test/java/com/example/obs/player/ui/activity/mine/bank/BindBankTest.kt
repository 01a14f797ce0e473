/*
 * Tests the settings bank-card flows under Robolectric, with StandInServer started by
 * WalletTestBase. Each test signs in, goes from the Me tab through settings to the card list, then
 * taps through the bind, bank-pick and currency-pick screens. It checks both what the screens show
 * and what walletState(player) records. A tap only records an intent, so tap and open read that
 * intent and build the next activity by hand. The card list's controller is kept so the list can
 * be paused and resumed to reload after a bind.
 */
package com.example.obs.player.ui.activity.mine.bank

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.drake.brv.utils.models
import com.example.obs.player.R
import com.example.obs.player.model.BankCardModel
import com.example.obs.player.model.BankListModel
import com.example.obs.player.ui.activity.mine.SettingActivity
import com.example.obs.player.ui.activity.mine.SettingPasswordActivity
import com.example.obs.player.ui.activity.mine.recharge.WalletTestBase
import com.example.obs.player.rowTexts
import com.example.obs.player.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.server.Card
import standin.server.setFundPassword
import standin.server.walletState

/** Bank cards from settings: binding one from the card list's add button, the list and its default. */
@RunWith(RobolectricTestRunner::class)
class BindBankTest : WalletTestBase() {

    /** Settings' bank entry opens the card list (the controller, to come back to it later). */
    private fun manageScreen(): ActivityController<BankManageActivity> {
        // tap clears earlier start intents, clicks, and builds whatever activity the click starts,
        // typed here as the settings screen.
        val settings: SettingActivity = tap(meTab().binding.tvSetting)
        settings.binding.tvBank.performClick()
        // setup() runs create, start and resume on the card list, so its first load begins before
        // the controller is returned.
        return Robolectric.buildActivity(BankManageActivity::class.java, nextStarted()).setup()
    }

    /**
     * Null models (nothing loaded yet) become an empty list. Every model is cast, so a row of any
     * other type would throw.
     */
    private fun cards(manage: BankManageActivity) = manage.binding.rv.models.orEmpty().map { it as BankCardModel }

    /** Which rows show the default mark. */
    private fun marks(manage: BankManageActivity) = (0..1).map {
        // Only rows 0 and 1 are read, and the !! throws if either row is not laid out, so callers
        // wait for two cards first.
        manage.binding.rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.tvDefault).isVisible
    }

    /** A searched and picked bank, a visible currency, the holder and the card are stored on the server; a missing holder gets the code's message. */
    @Test
    fun cardIsBoundAfterHolderIsGiven() {
        signIn()
        // With a fund password set, the bind screen stays open instead of sending the player to
        // set one, as fundPasswordComesFirst shows.
        setFundPassword(player, "123456")
        val manage = manageScreen()
        val bind: BindBankActivity = tap(manage.get().binding.btnAdd)
        val banks: BankSelectActivity = tap(bind.binding.tvBank)
        // Waits for all three banks before searching, so the filter runs over the full list rather
        // than a partial load.
        waitFor { banks.binding.rv.models?.takeIf { it.size == 3 } }!!
        // The lowercase query "harb" still keeps "Harbour Bank", so the search ignores case.
        banks.binding.etSearch.setText("harb")
        assertEquals(listOf("Harbour Bank"), banks.binding.rv.models!!.map { (it as BankListModel).name })
        assertEquals(listOf("Harbour Bank"), banks.binding.rv.rowTexts(0))
        clickRow(banks.binding.rv, 0)
        // ifEmpty turns a blank label into null, which keeps waitFor polling until the pick is
        // written back to the bind screen.
        assertEquals("Harbour Bank", waitFor { bind.binding.tvBank.text.toString().ifEmpty { null } })

        val currencies: CurrencySelectActivity = tap(bind.binding.tvCurrency)
        waitFor { currencies.binding.rv.models?.takeIf { it.size == 3 } }!!
        // The currency list holds three rows, and row 1 is USD.
        assertEquals(listOf("USD"), currencies.binding.rv.rowTexts(1))
        clickRow(currencies.binding.rv, 1)
        assertEquals("USD", waitFor { bind.currencyCode.takeIf { it == "USD" } })

        // Only the holder is left empty while the other fields are valid, so the toast below comes
        // from the holder check alone.
        bind.binding.etName.setText("")
        bind.binding.etCardNumber.setText("6222 0000 1111 3333")
        bind.binding.etPassword.setText("123456")
        bind.binding.btnSubmit.performClick()
        assertEquals("Enter the card holder's name", ShadowToast.getTextOfLatestToast())
        bind.binding.etName.setText("Ann Lee")
        bind.binding.btnSubmit.performClick()
        val card = waitFor { walletState(player).cards.firstOrNull() }!!
        // The spaces typed into the card number are gone on the server: "6222 0000 1111 3333" is
        // stored as "6222000011113333".
        assertEquals(listOf("Harbour Bank", "6222000011113333", "Ann Lee"), listOf(card.bankName, card.cardNumber, card.holder))
        // takeIf returns null while the screen is not finishing, so the wait lasts until it is
        // closing.
        assertTrue(waitFor { bind.isFinishing.takeIf { it } } == true)
        // Pausing and resuming the card list must reload it, otherwise the new card would never
        // appear in its models.
        manage.pause().resume()
        assertEquals("6222000011113333", waitFor { cards(manage.get()).singleOrNull() }!!.cardNumber)
    }

    /** The card list shows the server's cards with the default checked; checking another makes it the default on the server. */
    @Test
    fun cardListAndDefaultCard() {
        signIn()
        // c1 is seeded as the default and c2 is not, so the marks should start as true, false.
        walletState(player).cards += listOf(Card("c1", "Stand-in Bank", "6222 **** 0001", "Ann Lee", default = true),
            Card("c2", "Harbour Bank", "6333 **** 0002", "Ann Lee"))
        val manage = manageScreen().get()
        val list = waitFor { cards(manage).takeIf { it.size == 2 } }!!
        assertEquals(listOf("Stand-in Bank", "Harbour Bank"), list.map { it.bankName })
        assertEquals("6333 **** 0002", waitFor { manage.binding.rv.findViewHolderForAdapterPosition(1) }!!.itemView
            .findViewById<TextView>(R.id.tvCardNumber).text.toString())
        assertEquals(listOf(true, false), marks(manage))
        clickRow(manage.binding.rv, 1)
        // Polls until the server's default card is c2.
        assertEquals("c2", waitFor { walletState(player).cards.firstOrNull { it.default }?.id?.takeIf { it == "c2" } })
        // list was captured before the click and its models now show c2 as default, so the default
        // is changed on those same model objects.
        assertEquals(false to true, list[0].isDefault to list[1].isDefault)
        // Waits until row 1 is redrawn with the mark.
        assertEquals(listOf(false, true), waitFor { marks(manage).takeIf { it[1] } })
    }

    /** Without a fund password the player is sent to set one first. */
    @Test
    fun fundPasswordComesFirst() {
        signIn()
        // No setFundPassword here, so the bind screen should not stay open.
        val manage = manageScreen().get()
        manage.binding.btnAdd.performClick()
        // The add button's intent is opened by hand. Creating BindBankActivity then starts the
        // password screen, read as the next started intent.
        val bind: BindBankActivity = open(nextStarted())
        assertEquals(SettingPasswordActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(bind.isFinishing)
    }
}
