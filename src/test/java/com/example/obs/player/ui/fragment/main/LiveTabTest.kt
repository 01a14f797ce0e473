/*
 * Tests the Live tab of MainActivity and SearchLiveActivity against a shared StandInServer.
 * Helpers poll the main looper (waitFor), wait for adapter models, and tap list items. When
 * needed, a helper measures a RecyclerView by hand so view holders exist. The filter test saves
 * its picks in AppConfig.liveCurrentRegion and liveCurrentGame, and the empty-list test empties
 * the server's rooms. reset and a finally block put these back, so later tests start from the full
 * room list and no filter.
 */
package com.example.obs.player.ui.fragment.main

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.drake.brv.utils.bindingAdapter
import com.example.obs.player.R
import com.example.obs.player.row
import com.example.obs.player.rowTexts
import com.example.obs.player.component.data.HotLiveRegion
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LiveFilterAreaData
import com.example.obs.player.model.LiveFilterGameData
import com.example.obs.player.model.LiveLabelModel
import com.example.obs.player.model.LivesModel
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.UserFocusAnchorData
import com.example.obs.player.ui.activity.live.LiveRegionListActivityNew
import com.example.obs.player.ui.activity.live.PlayerVideoSlideActivity
import com.example.obs.player.ui.activity.live.SearchLiveActivity
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.activity.mine.UserFollowActivity
import com.example.obs.player.ui.fragment.live.LiveHotRegionFragment
import com.example.obs.player.ui.fragment.mine.UserFocusFragment
import com.example.obs.player.ui.widget.dialog.LiveFilterDialog
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.Status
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
import standin.server.StandInServer
import standin.server.home

/**
 * The Live tab and the live search against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTabTest {
    /**
     * Same polling as HomeTabTest's: the main looper moves 100 ms forward per round, exceptions
     * count as null, and the wait ends after 30 s of real time.
     */
    private fun <T> waitFor(value: () -> T?): T? {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            runCatching { value() }.getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun nextStarted(): Intent? = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    /** Taps the view [id] of the item at [position] of [rv]. */
    private fun tap(rv: RecyclerView, position: Int, id: Int) {
        rv.scrollToPosition(position)
        waitFor {
            // If no holder exists yet, the list is measured and laid out at 1080 × 1920 px. The
            // lookup is then repeated on the next round.
            if (rv.findViewHolderForAdapterPosition(position) == null) {
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                rv.layout(0, 0, 1080, 1920)
            }
            // The click goes to the view with this id, or to the whole item view when the item has
            // no such view.
            rv.findViewHolderForAdapterPosition(position)
        }!!.itemView.let { it.findViewById<View>(id) ?: it }.performClick()
    }

    /**
     * With size null, any non-empty model list counts. Otherwise the wait holds until the list has
     * exactly size entries, for example models(rv, 20).
     */
    private fun models(rv: RecyclerView, size: Int? = null) =
        waitFor { rv.bindingAdapter.models?.takeIf { if (size == null) it.isNotEmpty() else it.size == size } }!!

    private fun liveTab(): Pair<MainActivity, LiveFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomLive.performClick()
        // first() throws if the LiveFragment was not added by the time the click returns.
        return main to main.supportFragmentManager.fragments.filterIsInstance<LiveFragment>().first()
    }

    /**
     * Waits for the first child fragment of type F, and fails with a NullPointerException after
     * the timeout.
     */
    private inline fun <reified F : Fragment> Fragment.child(): F = waitFor { childFragmentManager.fragments.filterIsInstance<F>().firstOrNull() }!!

    @After
    fun reset() {
        server.players.clear()
        UserConfig.logout()
        // The filter picks are kept in AppConfig, so they are cleared before the next test builds
        // the Live tab.
        AppConfig.liveCurrentRegion = null
        AppConfig.liveCurrentGame = LiveFilterGameData.Record()
    }

    /** The hot regions and every room; a region opens its rooms, only that area's. */
    @Test
    fun liveTabListsRegionsAndTheirRooms() {
        val (_, live) = liveTab()
        val regions = live.child<LiveHotRegionFragment>()
        assertEquals(listOf("US", "VN"), models(regions.binding.rv).map { (it as HotLiveRegion).areaCode })
        assertEquals(listOf("Vietnam"), regions.binding.rv.rowTexts(1))
        // Without a filter, the room list holds 20 rooms.
        assertEquals(20, models(live.liveList.binding.rv).size)
        // Two columns of rooms: the wider gap on the outer side, a gap above each row after the first.
        val rv = live.liveList.binding.rv
        // Layout is forced on every round. The !! throws while a holder is missing, and waitFor
        // turns that into another try.
        val cells = waitFor {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            (0..2).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
        }!!
        // Position 0 is in the left column (left 20, right 7) and position 1 in the right column
        // (left 7, right 20). Position 2 starts the second row, so only it gets the top gap of 10.
        assertEquals(listOf(20, 7, 20), cells.map { rv.layoutManager!!.getLeftDecorationWidth(it) })
        assertEquals(listOf(7, 20, 7), cells.map { rv.layoutManager!!.getRightDecorationWidth(it) })
        assertEquals(listOf(0, 0, 10), cells.map { rv.layoutManager!!.getTopDecorationHeight(it) })
        tap(regions.binding.rv, 1, R.id.cl_country_item_root)
        val intent = nextStarted()!!
        assertEquals(LiveRegionListActivityNew::class.java.name, intent.component?.className)
        // Built with the started intent, so the region activity gets the extras the tap set.
        val region = Robolectric.buildActivity(LiveRegionListActivityNew::class.java, intent).setup().get()
        val rooms = models(region.binding.rv).map { it as LivesModel.Record }
        assertTrue(rooms.isNotEmpty() && rooms.all { it.area == "VN" })
    }

    /** The filter dialog lists the areas, then the live games; each pick narrows the room list. */
    @Test
    fun filterNarrowsTheRoomsByAreaAndGame() {
        val (main, live) = liveTab()
        // Waits for all 20 rooms before filtering, so the later checks see a filtered list and not
        // the first load.
        models(live.liveList.binding.rv, 20)
        fun pick(button: View, position: Int) {
            button.performClick()
            val dialog = waitFor { main.supportFragmentManager.fragments.filterIsInstance<LiveFilterDialog>().firstOrNull()?.takeIf { it.view != null } }!!
            models(dialog.binding.rv)
            // A further second of looper time lets the dialog switch from its loading page to the
            // list.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(dialog.binding.rv.isShown) // the list, not the loading page
            tap(dialog.binding.rv, position, R.id.item)
        }
        pick(live.binding.tvFilterArea, 1)
        // Area item 1 limits the list to "VN" rooms. The wait holds until every loaded room has
        // that area.
        assertTrue(waitFor { models(live.liveList.binding.rv).map { it as LivesModel.Record }.takeIf { r -> r.all { it.area == "VN" } } } != null)
        pick(live.binding.tvFilterGame, 0)
        val rooms = waitFor {
            models(live.liveList.binding.rv).map { it as LivesModel.Record }.takeIf { r -> r.all { it.area == "VN" && it.gameId == "L100" } }
        }!!
        // With area "VN" and game "L100" both applied, 10 rooms remain.
        assertEquals(10, rooms.size)
    }

    /** A list with no rooms shows the empty page, whose button goes to the activities' page. */
    @Test
    fun emptyListGoesToTheActivities() {
        // Copies the rooms before clearing them, so the finally block can restore the shared
        // server's list even if an assertion fails.
        val rooms = server.home.rooms.toList()
        server.home.rooms.clear()
        try {
            val (_, live) = liveTab()
            val page = waitFor { live.liveList.binding.page.stateLayout?.takeIf { it.status == Status.EMPTY } }!!
            page.findViewById<View>(R.id.btn_go).performClick()
            val intent = nextStarted()!!
            // The button starts MainActivity with the int extra "index" set to 3. -1 is read when
            // the extra is missing.
            assertEquals(listOf(MainActivity::class.java.name, 3), listOf(intent.component?.className, intent.getIntExtra("index", -1)))
        } finally {
            server.home.rooms += rooms
        }
    }

    /** The labels show; a label finds its rooms, one opens; a keyword finds its room; an unknown keyword shows the empty page. */
    @Test
    fun searchFindsRoomsByKeyword() {
        val search = Robolectric.buildActivity(SearchLiveActivity::class.java).setup().get()
        assertEquals(listOf("lottery", "new"), models(search.binding.rvLabel).map { (it as LiveLabelModel).id })
        assertEquals(listOf("Lottery"), search.binding.rvLabel.rowTexts(0))
        search.binding.rvLabel.row(0).performClick()
        assertEquals(listOf("Anchor 4", "Room 4"), search.binding.rv.rowTexts(0))
        // Drops intents started earlier, so nextStarted returns the one from this room click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        search.binding.rv.row(0).performClick()
        assertEquals("1004", nextStarted()!!.getStringExtra("anchorId"))
        search.binding.searchView.editText.setText("Anchor 7")
        search.binding.searchView.search.performClick()
        // "Anchor 7" must match exactly one room, anchor "1007".
        assertEquals(listOf("1007"), waitFor { models(search.binding.rv).map { (it as LivesModel.Record).anchorId }.takeIf { it.size == 1 } })
        search.binding.searchView.editText.setText("nobody")
        search.binding.searchView.search.performClick()
        // A keyword that matches nothing switches the page's state layout to EMPTY.
        assertEquals(Status.EMPTY, waitFor { search.binding.page.stateLayout?.status?.takeIf { it == Status.EMPTY } })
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
