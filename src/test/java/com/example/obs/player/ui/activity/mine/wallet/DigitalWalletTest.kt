/*
 * Checks the digital-wallet list screen, which is reached from the withdraw page and then the
 * digital withdrawal. wallets() puts two wallets into the server state, with the first as default,
 * before any page opens, and then walks to the list. The first test reads the list and moves the
 * default to the second wallet. The second test binds a new wallet through the type picker: a
 * short address is refused and a longer one is stored.
 */
package com.example.obs.player.ui.activity.mine.wallet

import com.example.obs.player.shown
import com.drake.brv.utils.models
import com.example.obs.player.model.DigitalWalletData
import com.example.obs.player.ui.activity.mine.recharge.WalletTestBase
import com.example.obs.player.ui.activity.mine.withdraw.DCWithdrawActivity
import com.example.obs.player.ui.activity.mine.withdraw.WithdrawActivity
import com.example.obs.player.rowTexts
import com.example.obs.player.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.DigitalWallet
import standin.server.walletState

/** Digital wallets, from the digital-wallet withdrawal's title bar: the list and its default, binding a new one. */
@RunWith(RobolectricTestRunner::class)
class DigitalWalletTest : WalletTestBase() {

    /**
     * Signs in, seeds wallets w1 (default) and w2, then taps through Me, withdraw, digital
     * withdrawal and the title bar's right icon, returning the wallet list screen that the last
     * tap opens.
     */
    private fun wallets(): DigitalWalletActivity {
        signIn()
        walletState(player).wallets += listOf(DigitalWallet("w1", "USDT-TRC20", "TAddressOne0001", default = true),
            DigitalWallet("w2", "USDT-ERC20", "0xAddressTwo0002"))
        val withdraw: WithdrawActivity = tap(meTab().binding.tvWithdraw)
        // The digital entry is tapped only once the withdraw page has filled in its balance,
        // because ifEmpty turns blank text into null.
        waitFor { withdraw.binding.tvBalance.text.toString().ifEmpty { null } }
        val dc: DCWithdrawActivity = tap(withdraw.binding.tvDigital)
        // dc.binding.m stays null until the digital withdrawal's data has loaded, and only then is
        // the wallet-list icon tapped.
        return tap(waitFor { dc.binding.m }.let { dc.binding.title.rightIcoView })
    }

    /** The server's wallets are listed with their default; tapping another makes it the default on the server. */
    @Test
    fun walletsListAndDefaultChanges() {
        val screen = wallets()
        // takeIf keeps the wait going until both seeded wallets are in the adapter, so a partly
        // filled list never reaches the assertions.
        val list = waitFor { screen.binding.rv.models?.takeIf { it.size == 2 } }!!.map { it as DigitalWalletData }
        assertEquals(listOf("TAddressOne0001", "0xAddressTwo0002"), list.map { it.address })
        // pos 0 points at w1, the wallet seeded with default = true.
        assertEquals(0, screen.pos)
        assertEquals(listOf("USDT-ERC20", "0xAddressTwo0002"), screen.binding.rv.rowTexts(1))
        clickRow(screen.binding.rv, 1, com.example.obs.player.R.id.shadow)
        // The wait only ends when the server's default wallet is w2, which shows that the row tap
        // reached the server and not just the screen.
        assertEquals("w2", waitFor { walletState(player).wallets.firstOrNull { it.default }?.id?.takeIf { it == "w2" } })
        // list holds the models taken from the adapter, so this shows the screen cleared w1's
        // defaulted flag on the model itself.
        assertEquals(false, list[0].defaulted)
    }

    /** A wallet of the picked type is bound on the server; a short address gets the server's message. */
    @Test
    fun newWalletOfChosenTypeIsBound() {
        val screen = wallets()
        assertEquals("Bind", screen.binding.title.rightTextView.text.toString())
        val bind: BindDigitalWalletActivity = tap(screen.binding.title.rightTextView)
        // The type label is read only after shown() reports it visible, and before any type is
        // picked it holds the prompt text.
        assertEquals("Choose the wallet type", waitFor { bind.binding.tvType.takeIf { shown(it) }?.text?.toString() })
        val types: DigitalWalletTypeActivity = tap(bind.binding.tvType)
        waitFor { types.binding.rv.models?.takeIf { it.isNotEmpty() } }
        // Row 1 of the type list is USDT-ERC20, and the tap below picks that row.
        assertEquals(listOf("USDT-ERC20"), types.binding.rv.rowTexts(1))
        clickRow(types.binding.rv, 1)
        assertEquals("USDT-ERC20", waitFor { bind.binding.tvType.text.toString().takeIf { it == "USDT-ERC20" } })
        // The server answers this short address with a toast, so the check reads the latest toast
        // and not the wallet list.
        bind.binding.etAddress.setText("0xShort")
        bind.binding.btnSubmit.performClick()
        waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { "Invalid wallet address" in it } }!!
        bind.binding.etAddress.setText("0xAddressThree003")
        bind.binding.btnSubmit.performClick()
        // The bound wallet lands at index 2, after the two seeded in wallets().
        val added = waitFor { walletState(player).wallets.getOrNull(2) }!!
        assertEquals("USDT-ERC20" to "0xAddressThree003", added.type to added.address)
    }
}
