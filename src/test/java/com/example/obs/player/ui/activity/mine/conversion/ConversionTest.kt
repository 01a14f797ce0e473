/*
 * Tests the game-wallet conversion screen against a StandInServer shared by the whole class. Its
 * URL is published through the "app.host" system property before any activity is built. Each test
 * signs in "ann" with a main balance of 10000 and seeds platform wallets in server.games under
 * "player/platformId" keys. It opens the screen through MainActivity and the Me tab, then drives
 * row buttons and dialogs. Assertions cover both server state and the row texts. reset clears the
 * per-test server state and the login after every test.
 */
package com.example.obs.player.ui.activity.mine.conversion

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.obs.player.R
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginData
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.fragment.main.UserCenterFragment
import com.example.obs.player.ui.widget.dialog.RecycleAllDialog
import com.example.obs.player.waitFor
import java.math.BigDecimal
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
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import standin.server.games

/** Game-wallet conversion from the Me tab with a signed-in player, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ConversionTest {
    /**
     * Set only by signIn, so reading balance before signIn throws.
     */
    private lateinit var player: StandInServer.Player

    private fun signIn() {
        // The main wallet starts at "10000", the base for every balance sum below.
        player = server.addPlayer("ann", "secret", "10000")
        val (access, refresh) = server.session("ann")
        // Storing the server's session tokens in UserConfig makes the app's requests run as "ann".
        UserConfig.login(LoginData("ann", refresh, access, "1"))
    }

    /** The conversion screen opened from the Me tab, once its platform rows show. */
    private fun conversion(): ConversionActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomMy.performClick()
        // The fragment must exist and have its view created before its conversion entry can be
        // tapped.
        val me = waitFor { main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull()?.takeIf { it.view != null } }!!
        // Drops intents started while MainActivity came up, so the next one read is the conversion
        // screen's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        me.binding.tvConversion.performClick()
        val intent: Intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        val conv = Robolectric.buildActivity(ConversionActivity::class.java, intent).setup().get()
        // Returns only once row 0 is laid out, so callers can read row 0 without waiting.
        waitFor { row(conv, 0) }
        return conv
    }

    /**
     * Null while the row is not laid out, which makes it usable directly as a waitFor condition.
     */
    private fun row(conv: ConversionActivity, i: Int): View? = conv.binding.rv.findViewHolderForAdapterPosition(i)?.itemView

    private fun text(view: View?, id: Int) = view!!.findViewById<TextView>(id).text.toString()

    /** Taps the row's in or out button, enters [amount] in the dialog and confirms; returns the dialog. */
    private fun move(conv: ConversionActivity, button: Int, amount: String): Dialog {
        // Always uses row 0, the first platform; the button id picks in or out.
        row(conv, 0)!!.findViewById<View>(button).performClick()
        // The latest dialog is the amount dialog the button just opened.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etAmount).setText(amount)
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        return dialog
    }

    @After
    fun reset() {
        // Also removes the rate for platform 8 set by recoverAllBringsEveryBalanceBack, so no
        // other test sees it.
        server.players.clear(); server.games.wallets.clear(); server.games.autoTransfer.clear(); server.games.rates.remove(8L)
        UserConfig.logout()
    }

    /** Balances and rates show; moving 5 in and 3 out changes the main and platform wallets on the server. */
    @Test
    fun amountsMoveInAndOutOfAPlatform() {
        signIn()
        // "ann/7" is ann's wallet on platform 7, holding 20.
        server.games.wallets["ann/7"] = BigDecimal("20")
        val conv = conversion()
        assertEquals("Platform 7", text(row(conv, 0), R.id.name))
        assertEquals("20", text(row(conv, 0), R.id.tvMoney))
        // With no rate set for platform 7, the converted value equals the platform amount of 20.
        assertEquals("≈  GOLD  20", text(row(conv, 0), R.id.tvLegalTender))
        // The main balance of 10000 shows with grouping as "10,000".
        assertTrue(conv.binding.tvCurrency.text.contains("10,000"))

        // The amount dialog closing is the success signal. Then main is 10000 − 5 = 9995 and
        // platform 7 is 20 + 5 = 25.
        assertTrue(move(conv, R.id.btnIn, "5").let { d -> waitFor { d.takeIf { !it.isShowing } } } != null)
        assertEquals(BigDecimal("9995"), player.balance)
        assertEquals(BigDecimal("25"), server.games.wallets["ann/7"])
        assertEquals("25", waitFor { text(row(conv, 0), R.id.tvMoney).takeIf { it == "25" } })

        // Moving 3 out gives 25 − 3 = 22 on platform 7 and 9995 + 3 = 9998 in main.
        val out = move(conv, R.id.btnOut, "3")
        // compareTo ignores scale, so a stored 22.00 also ends the wait.
        assertEquals(BigDecimal("22"), waitFor { server.games.wallets["ann/7"]?.takeIf { it.compareTo(BigDecimal("22")) == 0 } })
        assertEquals(BigDecimal("9998"), player.balance)
        assertEquals("22", waitFor { text(row(conv, 0), R.id.tvMoney).takeIf { it == "22" } })
        assertTrue(!out.isShowing)
    }

    /** Moving out more than the platform holds is refused: the dialog stays open and no wallet changes. */
    @Test
    fun movingOutMoreThanThePlatformHoldsIsRefused() {
        signIn()
        server.games.wallets["ann/7"] = BigDecimal("2")
        val conv = conversion()
        val dialog = move(conv, R.id.btnOut, "3")
        // Waits until the latest dialog is a different one from the amount dialog and is no longer
        // showing, before state is checked.
        waitFor { ShadowDialog.getLatestDialog().takeIf { it !== dialog && !it.isShowing } }
        // The amount dialog is still up, and both wallets below keep their seeded 2 and 10000.
        assertTrue(dialog.isShowing)
        assertEquals(BigDecimal("2"), server.games.wallets["ann/7"])
        assertEquals(BigDecimal("10000"), player.balance)
    }

    /** Recover-all lists the platforms holding money, then brings every balance back to the main wallet. */
    @Test
    fun recoverAllBringsEveryBalanceBack() {
        signIn()
        // Platform 8 gets a rate of 0.5; the removal in reset undoes this.
        server.games.rates[8L] = BigDecimal("0.5")
        server.games.wallets["ann/7"] = BigDecimal("20")
        server.games.wallets["ann/8"] = BigDecimal("5")
        val conv = conversion()
        conv.binding.btnReturnAll.performClick()
        val dialog = ShadowDialog.getLatestDialog() as RecycleAllDialog
        // Row 1 being laid out means both platforms holding money are listed.
        waitFor { dialog.binding.rvPlatform.findViewHolderForAdapterPosition(1) }
        assertEquals(2, dialog.binding.rvPlatform.adapter!!.itemCount)
        // The total is 20 + 5 = 25. Platform 8's rate of 0.5 would give 22.5, so the total is the
        // plain sum of the amounts.
        assertEquals("25", dialog.binding.tvTotalMoney.text.toString())
        dialog.binding.confirmButton.performClick()
        assertTrue(waitFor { dialog.takeIf { !it.isShowing } } != null)
        // Recovered wallets are removed from the map, not set to zero.
        assertTrue(server.games.wallets.isEmpty())
        // 10000 + 20 + 5 = 10025 in the main wallet.
        assertEquals(BigDecimal("10025"), player.balance)
        // Row 1 is platform 8, whose shown amount drops to 0 once the list reloads.
        assertEquals("0", waitFor { text(row(conv, 1), R.id.tvMoney).takeIf { it == "0" } })
    }

    /** The automatic-transfer switch is saved on the server, hides the in/out buttons, and is read back on opening. */
    @Test
    fun autoTransferIsSavedAndReadBack() {
        signIn()
        val conv = conversion()
        // The switch is enabled only after the screen has read the setting, so clicking earlier
        // could race the load.
        waitFor { conv.binding.isAutoSwitch.takeIf { it.isEnabled } }
        assertTrue(!conv.binding.isAutoSwitch.isSelected)
        conv.binding.isAutoSwitch.performClick()
        // The server stores 1 for "on" under the player's name.
        assertEquals(1, waitFor { server.games.autoTransfer["ann"] })
        assertTrue(waitFor { conv.binding.isAutoSwitch.takeIf { it.isSelected } } != null)
        // With auto-transfer on, the in button of a platform row is hidden.
        assertEquals(View.GONE, row(conv, 0)!!.findViewById<View>(R.id.btnIn).visibility)
        assertTrue(!conv.binding.btnReturnAll.isEnabled)

        // Resetting the local flag to 0 means the reopened screen can only show "on" by reading
        // the server's 1.
        UserConfig.setAuto(0)
        val again = conversion()
        assertTrue(waitFor { again.binding.isAutoSwitch.takeIf { it.isSelected && it.isEnabled } } != null)
        // Reading the setting back also writes 1 into UserConfig.
        assertEquals(1, UserConfig.isAuto())
    }

    companion object {
        /**
         * Started once for the whole class; every test and reset use this instance.
         */
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StandInServer()
            // Must be set before any activity is built, because the app takes its host from this
            // property.
            System.setProperty("app.host", server.url)
        }

        @AfterClass @JvmStatic
        fun stop() = server.close()
    }
}
