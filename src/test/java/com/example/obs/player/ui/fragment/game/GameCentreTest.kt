package com.example.obs.player.ui.fragment.game

import com.example.obs.player.waitFor
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import android.app.AlarmManager
import android.content.Intent
import com.drake.statelayout.Status
import com.example.obs.player.R
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.SearchGameDataNew
import com.example.obs.player.model.jumpThirdPartyGame
import com.example.obs.player.ui.activity.game.InternalH5GameActivity
import com.example.obs.player.ui.activity.game.SearchGameActivity
import com.example.obs.player.ui.activity.game.X5WebH5GameActivity
import com.example.obs.player.ui.dialog.GameConversionDialog
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.widget.dialog.GameInstructionsDialog
import com.example.obs.player.ui.widget.dialog.PokerChipInputDialog
import com.example.obs.player.utils.WebGameCleaner
import java.math.BigDecimal
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import com.example.obs.player.model.GameListModel
import com.example.obs.player.model.LoginData
import com.example.obs.player.ui.activity.game.GameMainActivity
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.fragment.main.GameFragment
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import standin.server.games

/** The game centre from MainActivity's Game tab against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GameCentreTest {

    private fun nextStarted() = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className }

    /** A signed-in player on MainActivity's Game tab, once the menus are shown. */
    private fun gameTab(balance: String = "12.5"): GameFragment {
        server.addPlayer("ann", "secret", balance)
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, "1"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomGame.performClick()
        val game = main.supportFragmentManager.fragments.filterIsInstance<GameFragment>().single()
        waitFor { game.binding.rvGame.adapter?.itemCount?.takeIf { it > 0 } }
        return game
    }

    private fun RecyclerView.click(position: Int, id: Int) =
        waitFor { findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(id) }!!.performClick()

    private fun RecyclerView.names() = bindingAdapter.models.orEmpty().flatMap {
        (it as GameListModel).let { g -> listOfNotNull(g.languageName, g.secondSpan?.languageName) }
    }

    @After
    fun reset() {
        server.players.clear()
        server.games.wallets.clear()
        WebGameCleaner.pendingCleaner = null
        UserConfig.logout()
    }

    /** The server's menus and the first category's games; a platform's child games; the second visit from the cache. */
    @Test
    fun menusCategoriesAndChildGames() {
        val game = gameTab()
        assertEquals(listOf("Hot", "Lottery", "Slots"), game.menuList.map { it.name })
        assertEquals(listOf("Quick Lottery", "Lucky Fish"), game.binding.rvGame.names())
        openChildCentre(game)
        assertEquals(listOf("Lucky Fish", "Gold Fish", "Deep Sea"), game.binding.rvGame.names())
        // a second visit: the tab and the same child centre again; nothing more is downloaded
        val downloaded = server.games.downloads.toMap()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val game2 = again.supportFragmentManager.fragments.filterIsInstance<GameFragment>().single()
        waitFor { game2.binding.rvGame.adapter?.itemCount?.takeIf { it > 0 } }
        openChildCentre(game2)
        assertEquals(3, game2.menuList.size)
        assertEquals(downloaded, server.games.downloads.toMap())
    }

    private fun openChildCentre(game: GameFragment) {
        game.binding.rvMenu.click(2, R.id.tvName)
        assertEquals(listOf("Fish Hall"), waitFor { game.binding.rvGame.names().takeIf { "Fish Hall" in it } })
        game.binding.rvGame.click(0, R.id.item)
        waitFor { game.binding.rvGame.names().takeIf { it.size == 3 } }
    }

    /** An opened lottery game is a recent game; it reopens from there; deleting removes it. A closed one says so. */
    @Test
    fun recentGamesReopenAndDelete() {
        val game = gameTab()
        game.binding.rvGame.click(0, R.id.item)
        assertEquals(GameMainActivity::class.java.name, nextStarted())
        val recent = waitFor { game.refreshGameHistory(); game.gameHistoryList.takeIf { it.isNotEmpty() } }!!
        assertEquals(listOf("L100"), recent.map { it.gameId })
        waitFor { game.binding.rvGameHistory.adapter?.itemCount?.takeIf { it > 0 } }
        // the time it was recorded, read before reopening restamps the listed entry
        val opened = recent.single().updateTime
        game.binding.rvGameHistory.click(0, R.id.historyItem)
        assertEquals(GameMainActivity::class.java.name, nextStarted())
        // the reopened game is recorded again (off the main thread) before it is deleted
        assertNotNull(waitFor { game.refreshGameHistory(); game.gameHistoryList.singleOrNull()?.takeIf { it.updateTime > opened } })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the list's click throttle
        game.binding.rvGameHistory.click(0, R.id.delete)
        assertEquals(0, waitFor { game.binding.rvGameHistory.adapter?.itemCount?.takeIf { it == 0 } })
        // the closed lottery of the Lottery category: the server's message
        game.binding.rvMenu.click(1, R.id.tvName)
        waitFor { game.binding.rvGame.names().takeIf { "Night Lottery" in it } }
        game.binding.rvGame.click(0, R.id.item2)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { "L200" in it } }!!.contains("closed"))
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun started(): Intent = waitFor { shadowOf(app).nextStartedActivity } ?: error("nothing started: ${ShadowToast.getTextOfLatestToast()}")

    private fun conversionDialog(game: GameFragment) = waitFor {
        game.childFragmentManager.fragments.filterIsInstance<GameConversionDialog>().firstOrNull()?.takeIf { it.platformRate != null }
    } ?: error(game.childFragmentManager.fragments.filterIsInstance<GameConversionDialog>().firstOrNull()?.let {
        "no rate: ${it.platformId} ${it.binding.tvBalance.text} ${it.binding.tvTransfer.isEnabled} ${ShadowToast.shownToastCount()} ${ShadowToast.getTextOfLatestToast()}"
    } ?: "no transfer dialog")

    /** A keyword finds games and one opens; an unknown keyword shows the empty page. */
    @Test
    fun searchFindsAndOpensAGame() {
        val game = gameTab()
        game.binding.btSearch.performClick()
        val search = Robolectric.buildActivity(SearchGameActivity::class.java, started()).setup().get()
        search.binding.searchView.editText.setText("lottery")
        search.binding.searchView.search.performClick()
        val found = waitFor { search.binding.rv.bindingAdapter.models?.map { (it as SearchGameDataNew).name }?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Quick Lottery", "Night Lottery"), found)
        search.binding.rv.click(0, R.id.item)
        assertEquals(GameMainActivity::class.java.name, nextStarted())
        search.binding.searchView.editText.setText("zzz")
        search.binding.searchView.search.performClick()
        assertEquals(Status.EMPTY, waitFor { search.binding.page.stateLayout?.status?.takeIf { it == Status.EMPTY } })
    }

    /** An internal H5 game opens its unpacked page, shows its rules and hands a custom stake to the page. */
    @Test
    fun internalH5GameRulesAndStake() {
        val game = gameTab()
        game.binding.rvMenu.click(1, R.id.tvName)
        waitFor { game.binding.rvGame.names().takeIf { "Dice H5" in it } }
        game.binding.rvGame.click(1, R.id.item)
        val page = Robolectric.buildActivity(InternalH5GameActivity::class.java, started()).setup()
        val h5 = page.get()
        val web = shadowOf(h5.binding.webView)
        assertTrue(waitFor { web.lastLoadDataWithBaseURL?.data }!!.contains("Dice H5"))
        val script = web.getJavascriptInterface("android") as InternalH5GameActivity.AndroidScriptInterface
        script.showRule()
        val rules = waitFor { h5.supportFragmentManager.findFragmentByTag("GameInstructionsDialog") as? GameInstructionsDialog }!!
        assertEquals(server.url + "/game-page/rules", rules.url)
        script.customizeBalance()
        val stake = waitFor { ShadowDialog.getLatestDialog() as? PokerChipInputDialog }!!
        stake.input.setText("25")
        stake.yes.performClick()
        assertEquals("javascript:setCustomizeBalance('25')", web.lastEvaluatedJavascript)
        // rebuilt after a recreation, the rules load the same page
        page.recreate()
        val again = page.get().supportFragmentManager.findFragmentByTag("GameInstructionsDialog") as GameInstructionsDialog
        assertEquals(shadowOf(rules.binding.webView).lastLoadedUrl, shadowOf(waitFor { again.view?.let { again.binding.webView } }!!).lastLoadedUrl)
    }

    /** A platform's game logs in and loads its URL; with too low a balance the prompt offers recharge. */
    @Test
    fun thirdPartyGameLoadsOrOffersRecharge() {
        val game = gameTab()
        server.games.wallets["ann/7"] = BigDecimal("20")
        game.binding.rvGame.click(0, R.id.item2)
        val web = Robolectric.buildActivity(X5WebH5GameActivity::class.java, started()).setup().get()
        assertEquals(server.url + "/game-page/7/PG1/ann", shadowOf(web.binding.webView).lastLoadedUrl)
        // too low a balance: the tip's confirm opens the transfer dialog
        server.players.getValue("ann").balance = BigDecimal("1")
        server.games.wallets.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        game.binding.rvGame.click(0, R.id.item2)
        waitFor { ShadowDialog.getLatestDialog() as? TipDialog }!!.binding.positive.performClick()
        conversionDialog(game)
        // the same from a home or room jump: the tip's "play directly" opens the game
        jumpThirdPartyGame("PG1", 7, "Lucky Fish")
        val tip = waitFor { (ShadowDialog.getLatestDialog() as? TipDialog)?.takeIf { it.isShowing } }!!
        tip.binding.negative.performClick()
        assertEquals(X5WebH5GameActivity::class.java.name, nextStarted())
    }

    /** An amount above the balance shows the server's message; a transfer moves the amount and opens the game. */
    @Test
    fun transferIntoPlatformThenPlay() {
        val game = gameTab()
        // taps the game, past the list's click throttle, and moves [amount] in through its transfer dialog
        fun transfer(amount: String) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            game.binding.rvGame.click(0, R.id.item2)
            conversionDialog(game).binding.run {
                etAmount.setText(amount)
                tvTransfer.performClick()
            }
        }
        transfer("50")
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { "Balance too low" in it } } != null)
        transfer("11")
        assertEquals(X5WebH5GameActivity::class.java.name, nextStarted())
        assertEquals(BigDecimal("1.5"), server.players.getValue("ann").balance)
        assertEquals(BigDecimal("11"), server.games.wallets["ann/7"])
        // a transfer that leaves the platform below its minimum: the tip's "enter directly" opens the same game
        server.players.getValue("ann").balance = BigDecimal("12.5")
        server.games.wallets.clear()
        transfer("5")
        waitFor { (ShadowDialog.getLatestDialog() as? TipDialog)?.takeIf { it.isShowing } }!!.binding.negative.performClick()
        assertEquals("PG1", started().getStringExtra("kindId"))
    }

    /** Platform 7's game PG1, as the Game tab opens it for ann. */
    private fun platformGame() = Intent(app, X5WebH5GameActivity::class.java)
        .putExtra("url", server.url + "/game-page/7/PG1/ann").putExtra("platformId", 7L).putExtra("kindId", "PG1")

    /** Leaving a platform's game schedules the cleaner; its alarm logs out and the platform's balance comes back. */
    @Test
    fun leavingAGameCleansUp() {
        gameTab()
        server.games.wallets["ann/7"] = BigDecimal("20")
        Robolectric.buildActivity(X5WebH5GameActivity::class.java, platformGame()).setup().pause().stop().destroy()
        assertEquals(WebGameCleaner.PendingCleaner("PG1", 7), WebGameCleaner.pendingCleaner)
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm() ?: error("no alarm")
        alarm.operation!!.send()
        assertEquals(BigDecimal("32.5"), waitFor { server.players.getValue("ann").balance.takeIf { it.compareTo(BigDecimal("32.5")) == 0 } })
        assertNull(server.games.wallets["ann/7"])
        assertEquals(true, waitFor { (WebGameCleaner.pendingCleaner == null).takeIf { it } })
        // nothing left to clean: the alarm is cancelled
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm())
    }

    /** A logout of the page's own that fails leaves the platform to the cleaner, as leaving does. */
    @Test
    fun aFailedLogoutLeavesThePlatformToTheCleaner() {
        gameTab()
        server.players.clear()
        val page = Robolectric.buildActivity(X5WebH5GameActivity::class.java, platformGame()).setup()
        page.get().GameScript().logout()
        waitFor { page.get().isFinishing.takeIf { it } }
        page.pause().stop().destroy()
        assertEquals(WebGameCleaner.PendingCleaner("PG1", 7), WebGameCleaner.pendingCleaner)
    }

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
