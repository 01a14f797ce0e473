/*
 * Tests the bet records, game report, order detail and draw results screens reached from the Me
 * tab. Orders and draws are seeded into server.records before each screen opens. tap follows a
 * click's intent and builds the started activity by hand. page finds ViewPager2 pages by the
 * "f<position>" tags that FragmentStateAdapter gives them. rows waits until the first count rows
 * are laid out. The server is started once per class, and reset clears players, records and the
 * login after each test.
 */
package com.example.obs.player.ui.activity.mine.record

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.example.obs.player.R
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginData
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.activity.mine.order.GameOrderActivity
import com.example.obs.player.ui.activity.mine.order.GameOrderDetailActivity
import com.example.obs.player.ui.fragment.main.UserCenterFragment
import com.example.obs.player.ui.fragment.mine.GameReportFragment
import com.example.obs.player.ui.fragment.mine.UserOrderHisFragment
import com.example.obs.player.texts
import com.example.obs.player.waitFor
import java.math.BigDecimal
import java.time.LocalDateTime
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.example.obs.player.adapter.RewardGameModel
import standin.server.RecordWorld
import standin.server.RecordWorld.LotteryOrder
import standin.server.RecordWorld.PlatformOrder
import standin.server.StandInServer
import standin.server.records

/** Bet records, game report and order detail from the Me tab with a signed-in player, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RecordsTest {
    /**
     * The player is not kept because no test here checks balances; the tokens are stored so
     * requests run as "ann".
     */
    private fun signIn() {
        server.addPlayer("ann", "secret", "10000")
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, "1"))
    }

    private fun meTab(): UserCenterFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomMy.performClick()
        // A non-null view means the fragment's binding can be used to find the entry to tap.
        return waitFor { main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull()?.takeIf { it.view != null } }!!
    }

    /** Taps [view] and opens the activity it starts, as Android would. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> tap(view: View): T {
        // Clearing first means the intent read next comes from this click, not from MainActivity
        // starting up.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        view.performClick()
        val intent: Intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        // The activity class is loaded from the intent's component name and built with setup(), so
        // it is created, started and resumed.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** The ViewPager2 page [i] of [activity]. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> page(activity: androidx.fragment.app.FragmentActivity, i: Int): F =
        waitFor { activity.supportFragmentManager.findFragmentByTag("f$i")?.takeIf { it.view != null } }!! as F

    /**
     * Throws if the row has no TextView with that id.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * return@waitFor null drops the whole list when any row is missing, so waitFor keeps polling
     * until all count rows are laid out.
     */
    private fun rows(rv: RecyclerView, count: Int): List<View> =
        waitFor { (0 until count).map { rv.findViewHolderForAdapterPosition(it)?.itemView ?: return@waitFor null } }!!

    @After
    fun reset() {
        server.players.clear(); server.records.clear()
        UserConfig.logout()
    }

    /** The bet records show all orders, the undrawn ones and the won ones on their tabs. */
    @Test
    fun betRecordsShowByTab() {
        signIn()
        // L1 keeps the default status, L2 has status 1, and L3 has status 2 with a win of 150. L4
        // belongs to "bob" and must not appear.
        server.records.lotteryOrders += listOf(
            LotteryOrder("ann", "L1", "Quick Lottery", "1001", BigDecimal("200")),
            LotteryOrder("ann", "L2", "Quick Lottery", "1000", BigDecimal("100"), status = 1),
            LotteryOrder("ann", "L3", "Night Lottery", "77", BigDecimal("50"), BigDecimal("150"), status = 2),
            LotteryOrder("bob", "L4", "Quick Lottery", "1001", BigDecimal("10")),
        )
        // Three tabs: all, undrawn and won.
        val records: UserOrderHisActivity = tap(meTab().binding.tvBetRecords)
        assertEquals(3, records.binding.tabLayout.tabCount)
        fun ids(i: Int) = page<UserOrderHisFragment>(records, i).binding.rv.let { rv ->
            waitFor { rv.bindingAdapter.models?.map { (it as UserOrderHisFragment.Order).orderId } }
        }
        // Sorted because the order of the all tab is not checked; L4 is missing because only ann's
        // orders are shown.
        assertEquals(listOf("L1", "L2", "L3"), ids(0).orEmpty().sorted())
        // Only L1 shows as undrawn, so the status-1 order L2 appears only on the all tab.
        assertEquals(listOf("L1"), ids(1))
        assertEquals(listOf("L3"), ids(2))
        val won = rows(page<UserOrderHisFragment>(records, 2).binding.rv, 1)[0]
        assertEquals("Night Lottery 77", text(won, R.id.tvGame))
        // The status text ends with the win of 150.
        assertEquals(true, text(won, R.id.tvStatus).endsWith(" 150"))
        assertEquals("GOLD 50", text(won, R.id.tvAmount))
    }

    /** The game report and an order's detail: today's report shows bets and wins per game, yesterday's its own; a platform's order opens its detail. */
    @Test
    fun gameReportByPeriodLeadsToAnOrderDetail() {
        signIn()
        // A won lottery order: 10 bet, 40 won.
        server.records.lotteryOrders += LotteryOrder("ann", "L1", "Quick Lottery", "1001", BigDecimal("10"), BigDecimal("40"), status = 2)
        // Platform 7 has two orders today. Platform 8's single order is dated yesterday, so it
        // belongs on the second page only.
        server.records.platformOrders += listOf(
            PlatformOrder("ann", 7, "Platform 7", "Lucky Fish", "P-1", BigDecimal("100"), BigDecimal("-30")),
            PlatformOrder("ann", 7, "Platform 7", "Gold Fish", "P-2", BigDecimal("50"), BigDecimal("20")),
            PlatformOrder("ann", 8, "Platform 8", "Slots", "P-3", BigDecimal("60"), BigDecimal("60"), LocalDateTime.now().minusDays(1)),
        )
        val report: GameReportActivity = tap(meTab().binding.tvGameReport)
        val today = page<GameReportFragment>(report, 0).binding
        val (lottery, fish) = rows(today.recyclerView, 2)
        // Two groups today, lottery and Platform 7, with platform 8 absent.
        assertEquals(2, today.recyclerView.adapter!!.itemCount)
        assertEquals("Lottery", text(lottery, R.id.platformName))
        // For the lottery group, the third column shows the seeded win of 40 as it is.
        assertEquals("40", text(lottery, R.id.textView03))
        assertEquals("Platform 7", text(fish, R.id.platformName))
        assertEquals("2", text(fish, R.id.textView01))
        // The bets of platform 7 are 100 + 50 = 150.
        assertEquals("150", text(fish, R.id.textView02))
        // 140 = 100 + (−30) + 50 + 20: each platform order adds its bet to its seeded value. This
        // matches the detail's 70 for P-2 below.
        assertEquals("140", text(fish, R.id.textView03))
        // Win minus bet over both groups is (40 − 10) + (140 − 150) = 20.
        assertEquals(true, today.total2.text.endsWith("20"))

        val yesterday = page<GameReportFragment>(report, 1).binding
        assertEquals("Platform 8", text(rows(yesterday.recyclerView, 1)[0], R.id.platformName))
        assertEquals(1, yesterday.recyclerView.adapter!!.itemCount)

        // Tapping the Platform 7 row opens its order list.
        val orders: GameOrderActivity = tap(fish)
        val orderRows = rows(orders.binding.rv, 3)
        assertEquals(3, orders.adapter.itemCount)
        // The row name joins platform and game with "-".
        assertEquals("Platform 7-Gold Fish", text(orderRows[1], R.id.name))
        // The detail opens from the row's con1 view, not from the whole row.
        val detail: GameOrderDetailActivity = tap(orderRows[1].findViewById(R.id.con1))
        assertEquals("Platform 7", detail.binding.tvGameName.text.toString())
        assertEquals("Gold Fish", detail.binding.tvChair.text.toString())
        assertEquals("P-2", detail.binding.tvOrderNumber.text.toString())
        // 50 + 20 = 70, the bet plus the seeded value of P-2.
        assertEquals("70", detail.binding.tvWinning.text.toString())
    }

    /** The draw results show every game's latest draw; a game's row opens that game's draws, newest first. */
    @Test
    fun drawResultsShowTheLatestOfAllGamesThenOneGame() {
        signIn()
        // One now is shared by all the draws, so their order in time is fixed.
        val now = LocalDateTime.now()
        // L100 has issue 1001 five minutes old and issue 1002 now; L300 has one draw a minute old.
        server.records.draws += listOf(
            RecordWorld.Draw("L100", "Quick Lottery", 2, "1001", "1,2,3,4,5", now.minusMinutes(5)),
            RecordWorld.Draw("L100", "Quick Lottery", 2, "1002", "5,4,3,2,1", now),
            RecordWorld.Draw("L300", "Six Lottery", 1, "55", "7,8,9", now.minusMinutes(1)),
        )
        val latest: GameHistoryActivity = tap(meTab().binding.tvDrawResults)
        fun draws(a: GameHistoryActivity) = waitFor { a.binding.rv.bindingAdapter.models?.map { it as RewardGameModel } }!!
        // One row per game, each showing its newest issue: 1002 for L100 and 55 for L300.
        assertEquals(listOf("1002", "55"), draws(latest).map { it.data.issue })
        // The latest-draws list shows every row collapsed with a show-more control.
        assertEquals(true, draws(latest).all { it.showMore && !it.isExpand })
        assertEquals(listOf("Six Lottery", "55", "7,8,9"), texts(rows(latest.binding.rv, 2)[1]))
        // Tapping the Quick Lottery row opens that game's own draw list.
        val game: GameHistoryActivity = tap(rows(latest.binding.rv, 2)[0])
        // Newest issue first: 1002 before 1001.
        assertEquals(listOf("1002", "1001"), draws(game).map { it.data.issue })
        assertEquals(listOf("5,4,3,2,1", "1,2,3,4,5"), draws(game).map { it.data.openCode })
        // In the one-game list every draw is expanded.
        assertEquals(true, draws(game).all { it.isExpand })
        assertEquals(listOf("Lottery", "Quick Lottery"), listOf(latest, game).map { it.binding.title.titleView.text.toString() })
    }

    companion object {
        /**
         * Started once per class; reset clears only players and records between tests.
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
