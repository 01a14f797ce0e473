/*
 * Tests the Home tab of MainActivity against a shared StandInServer. Each test builds a fresh
 * MainActivity and polls with a private waitFor until the hot page, its models or the next started
 * intent appear. The clicks then check that banners, hot games and room cards start the right
 * activity. quiet turns off the first-start and protocol pop-ups before each test, and
 * startUpPopUpsInOrder turns them back on itself. reset restores the server's home data from a new
 * HomeWorld, because tests remove, add and flag items there.
 */
package com.example.obs.player.ui.fragment.main

import android.widget.TextView
import com.example.obs.player.model.HomeGameTitleType
import com.example.obs.player.model.HomeHotGameTitle
import com.example.obs.player.shown
import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.example.obs.player.row
import com.example.obs.player.rowTexts
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.HomeBannerModelList
import com.example.obs.player.model.HomeHotGameModelList
import com.example.obs.player.model.HomeNoticeDataList
import com.example.obs.player.model.LivesModel
import com.example.obs.player.model.LoginData
import com.example.obs.player.R
import com.example.obs.player.ui.activity.live.PlayerVideoSlideActivity
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.activity.mine.group.WebViewActivity
import com.example.obs.player.ui.fragment.home.HotFragment
import com.example.obs.player.ui.widget.dialog.ActivityDialog
import com.example.obs.player.ui.widget.dialog.HotNoticeDialog
import com.example.obs.player.ui.widget.dialog.RegisterProtocolDialog
import java.time.Duration
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import com.example.obs.player.constant.getUserDatabase
import com.example.obs.player.ui.activity.game.X5WebH5GameActivity
import standin.server.games
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.HomeWorld
import standin.server.StandInServer
import standin.server.home

/**
 * The Home tab from MainActivity against the stand-in server: title tabs, the hot list and its paging, the
 * start-up pop-ups in order, banner and room taps routed by type.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * Polls for up to 30 s of real time. Each round moves the main looper 100 ms forward, reads
     * value, and sleeps 20 ms so background work can progress. It returns the first non-null
     * value, or null on timeout.
     */
    private fun <T> waitFor(value: () -> T?): T? {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // An exception while reading, such as a view not bound yet, counts as null, and the
            // loop tries again.
            runCatching { value() }.getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun signIn() {
        server.addPlayer("ann", "secret", "12.5")
        val (access, refresh) = server.session("ann")
        // Signs the app in as ann with player id "1", passing the refresh token before the access
        // token.
        UserConfig.login(LoginData("ann", refresh, access, "1"))
    }

    private fun home(): HomeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Takes the HomeFragment present right after setup. first() throws if there is none.
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
    }

    /** The hot page once its first page is in, and its list. */
    private fun hot(home: HomeFragment): Pair<HotFragment, List<Any?>> {
        val hot = waitFor { home.childFragmentManager.fragments.filterIsInstance<HotFragment>().firstOrNull() }!!
        // The models only count once the list is non-empty, which means the hot page has loaded
        // its first page.
        val models = waitFor { hot.binding.rv.bindingAdapter.models?.takeIf { it.isNotEmpty() } }!!
        return hot to models
    }

    private fun clickRoom(hot: HotFragment, record: LivesModel.Record) {
        val rv = hot.binding.rv
        // Finds the card by equality of the record in the adapter's models. It scrolls first, so
        // that a holder exists for that position.
        val position = rv.bindingAdapter.models!!.indexOf(record)
        rv.scrollToPosition(position)
        val holder = waitFor { rv.findViewHolderForAdapterPosition(position) }!!
        holder.itemView.findViewById<View>(R.id.itemLive).performClick()
    }

    /**
     * Each call removes the intent it returns from Robolectric's queue.
     */
    private fun nextStarted() = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    @Before
    fun quiet() {
        // With a non-first start and the protocol already agreed, the start-up dialogs stay away
        // and do not cover the views these tests tap.
        AppConfig.isFirst = false
        AppConfig.setAgreeProtocol(true)
    }

    @After
    fun reset() {
        server.players.clear()
        UserConfig.logout()
        // A new HomeWorld supplies the default banners, rooms and titles. The lists are refilled
        // in place, so the server keeps the same objects.
        val fresh = HomeWorld()
        server.home.banners.apply { clear(); addAll(fresh.banners) }
        server.home.rooms.apply { clear(); addAll(fresh.rooms) }
        server.home.titles.apply { clear(); addAll(fresh.titles) }
        server.home.firstRecharge = false
        server.home.inviteRebate = false
        server.home.limitPromotion = false
    }

    /** The server's titles; on Hot its live banners, notices, hot games and the first 50 rooms; pulling up loads the rest. */
    @Test
    fun homeShowsTitlesAndTheHotListPaged() {
        val home = home()
        assertEquals(listOf("Hot", "Lottery"), waitFor { home.titles.map { it.name }.takeIf { it.isNotEmpty() } })
        val (hot, models) = hot(home)
        // Expected layout of the models: banners at index 0, notices at index 1, one hot-game
        // list, then 50 room records from the first page.
        assertEquals(listOf("b1", "b2"), (models[0] as HomeBannerModelList).list.map { it.id })
        assertEquals(listOf("Welcome", "Maintenance"), (models[1] as HomeNoticeDataList).list.map { it.title })
        assertEquals(listOf("PG1", "L100"), models.filterIsInstance<HomeHotGameModelList>().single().list.map { it.gameId })
        assertEquals(50, models.filterIsInstance<LivesModel.Record>().size)
        // the live title's "More" goes to the Live tab
        val more = hot.binding.rv.row(models.indexOfFirst { (it as? HomeHotGameTitle)?.type == HomeGameTitleType(1) }).findViewById<TextView>(R.id.tvMore)
        assertEquals("More", waitFor { more.takeIf { shown(it) }?.text?.toString() })
        more.performClick()
        assertEquals(1, waitFor { (home.requireActivity() as MainActivity).binding.vp.currentItem.takeIf { it == 1 } })
        // Calls onLoadMore directly instead of making a pull gesture. After the next page arrives,
        // the list holds 60 room records, 10 more than the first page.
        hot.binding.page.onLoadMore(hot.binding.page)
        assertEquals(60, waitFor { hot.binding.rv.bindingAdapter.models!!.filterIsInstance<LivesModel.Record>().size.takeIf { it == 60 } })
    }

    /** Empty paths: no titles leave the hot page alone; no rooms leave the list without rooms and without more pages. */
    @Test
    fun noTitlesAndNoRooms() {
        server.home.titles.clear()
        server.home.rooms.clear()
        val home = home()
        // Even with no titles on the server, home.titles ends with one entry, so the hot page is
        // still built.
        assertEquals(1, waitFor { home.titles.size.takeIf { it > 0 } })
        val (hot, models) = hot(home)
        assertEquals(0, models.filterIsInstance<LivesModel.Record>().size)
        // loaded being true means the page will not ask for more.
        assertTrue(hot.binding.page.loaded)
    }

    /** A first start queues the register protocol (visitor) before the notices; a player gets invite rebate, then first recharge. */
    @Test
    fun startUpPopUpsInOrder() {
        AppConfig.isFirst = true
        // HomeFragment.loaded is static, so it is reset here to let the start-up sequence run
        // again in this process.
        HomeFragment.loaded = false
        AppConfig.setAgreeProtocol(false)
        home()
        // On a first start with no agreement, the register protocol dialog comes first.
        val protocol = waitFor { ShadowDialog.getLatestDialog() as? RegisterProtocolDialog }!!
        protocol.binding.tvAgree.performClick()
        assertTrue(AppConfig.isAgreeProtocol())
        // The notice dialog only shows once the protocol is agreed, and it opens on the "Welcome"
        // notice.
        val notice = waitFor { (ShadowDialog.getLatestDialog() as? HotNoticeDialog)?.takeIf { it.isShowing } }!!
        assertEquals("Welcome", notice.current?.title)

        AppConfig.isFirst = false
        signIn()
        server.home.firstRecharge = true
        server.home.inviteRebate = true
        // Both server flags and isFirstTopUpOpen are set before the second MainActivity is built.
        ActivityDialog.isFirstTopUpOpen = true
        home()
        val shown = mutableListOf<Dialog>()
        repeat(2) {
            // Each round waits for a showing ActivityDialog not seen before, then dismisses it so
            // the next one becomes the latest. Two rounds give two distinct dialogs.
            val dialog = waitFor { (ShadowDialog.getLatestDialog() as? ActivityDialog)?.takeIf { it.isShowing && it !in shown } }!!
            shown += dialog
            dialog.dismiss()
        }
        assertEquals(2, shown.size)
    }

    /** L2: an open limited promotion shows its entry on the home page, which opens the promotion's page. */
    @Test
    fun limitedPromotionOpensItsPage() {
        server.home.limitPromotion = true
        val entry = waitFor { home().binding.tvLimitPromotion }!!
        // The entry only counts once it becomes VISIBLE, after the server reports an open
        // promotion.
        waitFor { entry.takeIf { it.visibility == View.VISIBLE } }!!.performClick()
        val intent = nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getStringExtra("url")!!.endsWith("/activity/limit"))
    }

    /** A web-page banner opens the web page with the banner's address and title. */
    @Test
    fun webBannerOpensTheWebPage() {
        // Keeps only banners whose jumpType is 6, so the banner's first page is the web-page
        // banner.
        server.home.banners.removeAll { it.jumpType != 6 }
        val (hot, models) = hot(home())
        val rv = hot.binding.rv
        val banner = waitFor { rv.findViewHolderForAdapterPosition(0) }!!.itemView
            .findViewById<com.youth.banner.Banner<*, *>>(R.id.banner)
        // The banner's ViewPager2 holds a RecyclerView, and its first child is the page on screen.
        val page = waitFor { (banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(0) }!!
        page.performClick()
        val intent = nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        assertEquals((models[0] as HomeBannerModelList).list[0].jumpUrl, intent.getStringExtra("url"))
    }

    /** A hot game logs into its platform and opens the game's page; the game is kept under recent games. */
    @Test
    fun hotGameOpensAfterLoginGame() {
        signIn()
        // Gives ann a wallet of 20 under the key "ann/7". The same 7 appears in the game-page url
        // checked below.
        server.games.wallets["ann/7"] = BigDecimal("20")
        val (hot, models) = hot(home())
        val index = models.indexOfFirst { it is HomeHotGameModelList }
        // Scrolls again on each round until the holder for the hot-game row exists.
        val row = waitFor { hot.binding.rv.run { scrollToPosition(index); findViewHolderForAdapterPosition(index) } }!!.itemView
        val games = row.findViewById<RecyclerView>(R.id.rvHotGame)
        assertEquals(listOf("Lucky Fish"), games.rowTexts(0))
        games.row(0).performClick()
        val game = nextStarted()!!
        assertEquals(X5WebH5GameActivity::class.java.name, game.component?.className)
        assertEquals("${server.url}/game-page/7/PG1/ann", game.getStringExtra("url"))
        // Recent games are read from the user database. runBlocking waits for the query inside
        // each polling round until one entry is there.
        assertEquals(listOf("PG1"), waitFor { runBlocking { getUserDatabase().gameHistoryDao().queryAwait() }.map { it.gameId }.takeIf { it.isNotEmpty() } })
    }

    /** A room card shows its anchor and title and enters the live room with its anchor, area and game; a web-page card (type 4) opens the page. */
    @Test
    fun roomCardsRouteByType() {
        // Inserted at index 0, so rooms[0] is this web card (gameType 4) and rooms[1] the first
        // ordinary room.
        server.home.rooms.add(0, HomeWorld.Room("2001", "Web", "Offer", gameType = 4, jumpUrl = "http://offer"))
        val (hot, models) = hot(home())
        val rooms = models.filterIsInstance<LivesModel.Record>()
        hot.binding.rv.scrollToPosition(models.indexOf(rooms[1]))
        assertEquals(listOf("Anchor 1", "Room 1"), hot.binding.rv.rowTexts(models.indexOf(rooms[1])))
        clickRoom(hot, rooms[1])
        val room = nextStarted()!!
        assertEquals(PlayerVideoSlideActivity::class.java.name, room.component?.className)
        assertEquals(rooms[1].anchorId, room.getStringExtra("anchorId"))
        assertEquals(rooms[1].area, room.getStringExtra("area"))
        // Opens the web card after the room, and reads the next intent, the one from this click.
        clickRoom(hot, rooms[0])
        val web = nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("http://offer", web.getStringExtra("url"))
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
