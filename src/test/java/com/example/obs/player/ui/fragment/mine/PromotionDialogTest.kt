/*
 * Robolectric tests that seed invite codes and their per-period figures on a StandInServer,
 * trigger the promotion jump from the Activities tab, the ActivitiesActivity page or a home
 * banner, and check the PromotionDialogFragment that opens. The server is started once for the
 * class, and its URL is put in the "app.host" system property before any activity is built. Every
 * test signs a player in through UserConfig, and reset afterwards clears the server's players,
 * codes and figures and logs out, so no test sees another's data. UI state is read through
 * waitFor, and the !! after it turns a null result into a failed test.
 */
package com.example.obs.player.ui.fragment.mine

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.obs.player.R
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginData
import com.example.obs.player.ui.activity.live.ActivitiesActivity
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.activity.mine.promot.PosterActivity
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.ui.fragment.home.HotFragment
import com.example.obs.player.ui.fragment.main.ActivitiesFragment
import com.example.obs.player.ui.fragment.main.HomeFragment
import com.youth.banner.Banner
import android.os.Looper
import java.time.Duration
import standin.server.HomeWorld
import standin.server.home
import com.example.obs.player.waitFor
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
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
import standin.server.PromoWorld
import standin.server.StandInServer
import standin.server.promo

/** L3: the banner and the Activities page's "promotion" jump open the invite dialog with the player's codes, per period, and a code's poster;
 * the banner of an ended activity opens nothing. */
@RunWith(RobolectricTestRunner::class)
class PromotionDialogTest {

    /**
     * Runs after each test. The server lives for the whole class, so its maps are emptied here or
     * the next test would find the previous player and codes.
     */
    @After
    fun reset() {
        server.players.clear()
        server.promo.codes.clear()
        server.promo.figures.clear()
        UserConfig.logout()
    }

    /**
     * Creates the player on the server, takes a session for it and logs the app in. LoginData gets
     * the refresh token before the access token, and the server's player id as a string.
     */
    private fun signIn(name: String) {
        val p = server.addPlayer(name, "secret1")
        val (access, refresh) = server.session(name)
        UserConfig.login(LoginData(name, refresh, access, p.id.toString()))
    }

    /** The page's call of the bridge object "AndroidJS", as the WebView hands it on. */
    private fun bridge(webView: WebView, json: String) {
        // The WebView's shadow returns the object the app registered under "AndroidJS".
        // handleAppJump is then looked up by name and invoked with the page's JSON; isAccessible
        // is set so the call does not depend on the method's visibility.
        val handler = shadowOf(webView).getJavascriptInterface("AndroidJS")
        handler.javaClass.getMethod("handleAppJump", String::class.java).apply { isAccessible = true }.invoke(handler, json)
    }

    /**
     * Waits until the row at adapter position i is bound to a view holder, since rows appear only
     * after the adapter's data arrives and a layout pass has run.
     */
    private fun RecyclerView.row(i: Int) = waitFor { findViewHolderForAdapterPosition(i)?.itemView }!!
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun activitiesTabOpensInviteCodesByPeriodAndPoster() {
        signIn("ann")
        // ANN1 has figures only for the "today" and "week" periods. ANN2 gets none at all, so its
        // row must show zeros.
        server.promo.codes["ann"] = mutableListOf("ANN1", "ANN2")
        server.promo.figures["ANN1" to "today"] = PromoWorld.Figures(download = 5, register = 4, retention = 1)
        server.promo.figures["ANN1" to "week"] = PromoWorld.Figures(download = 30, register = 10, retention = 5, recharge = 2)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomActivities.performClick()
        // The fragment is taken only once its view exists, because the WebView used next lives in
        // its binding.
        val tab = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ActivitiesFragment>().firstOrNull()?.takeIf { it.view != null } }!!
        bridge(tab.binding.webView, """{"type":"1","page":"promotion"}""")

        // The dialog is shown on the tab's child fragment manager, not the activity's.
        val dialog = waitFor { tab.childFragmentManager.fragments.filterIsInstance<PromotionDialogFragment>().firstOrNull()?.takeIf { it.view != null } }!!
        val list = dialog.binding.rvInviteCode
        // There is one row per code of the signed-in player, so ANN1 and ANN2 give 2.
        assertEquals(2, waitFor { list.adapter?.itemCount?.takeIf { it > 0 } })
        val first = list.row(0)
        // The rate is derived from the figures: retention 1 over register 4 gives 25%.
        assertEquals(listOf("ANN1", "5", "4", "1", "25%"), listOf(R.id.tvInvitecode, R.id.tvDownload, R.id.tvSigh, R.id.tvRentention, R.id.tvRententionRate).map { first.text(it) })
        // ANN2 has no figures, so its download count reads "0".
        assertEquals("0", list.row(1).text(R.id.tvDownload))
        val screenWidth = main.resources.displayMetrics.widthPixels // the pop-up spans the screen, not just its "X"
        // For example, on a 1080-pixel screen the dialog must be at least 810 pixels wide (1080 *
        // 3 / 4).
        assertTrue(waitFor { dialog.requireView().width.takeIf { it >= screenWidth * 3 / 4 } } != null)

        // the "week" tab (third) of the first code
        val navigator = first.findViewById<MagicIndicator>(R.id.magicIndicator).navigator as CommonNavigator
        navigator.titleContainer.getChildAt(2).performClick()
        // The row is looked up again on every try, since the tab switch rebinds it with the week
        // figures.
        assertEquals("30", waitFor { list.row(0).text(R.id.tvDownload).takeIf { it == "30" } })
        // For the week, retention 5 over register 10 gives 50%, and the recharge figure 2 now
        // shows.
        assertEquals(listOf("50%", "2"), listOf(R.id.tvRententionRate, R.id.tvRecharge).map { list.row(0).text(it) })
        // The selected tab is kept in the row's data item, so a later rebind stays on "week".
        assertEquals(2, dialog.adapter.data[0].selectIndex)

        // The start intent is taken from the application's shadow, where Robolectric records
        // started activities without running them.
        list.row(0).findViewById<View>(R.id.textView100).performClick()
        val started = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        assertEquals(PosterActivity::class.java.name, started.component?.className)
        // Building PosterActivity from that recorded intent checks that the tapped row's code
        // reaches the poster screen.
        val poster = Robolectric.buildActivity(PosterActivity::class.java, started).setup().get()
        assertEquals("ANN1", poster.findViewById<TextView>(R.id.tvInviteCode).text.toString())
    }

    @Test
    fun activitiesPageOpensTheDialogWithThePlayersOwnCodes() {
        // ann exists and owns ANN1, but bob is the one signed in, so the dialog must list bob's
        // code alone.
        server.addPlayer("ann", "secret1")
        server.promo.codes["ann"] = mutableListOf("ANN1")
        server.promo.codes["bob"] = mutableListOf("BOB1")
        signIn("bob")
        // The page loads the server's "/activity" URL, passed in the "url" extra.
        val page = Robolectric.buildActivity(ActivitiesActivity::class.java, Intent().putExtra("url", server.url + "/activity")).setup().get()
        bridge(page.binding.webView, """{"type":"1","page":"promotion"}""")
        val dialog = waitFor { page.supportFragmentManager.fragments.filterIsInstance<PromotionDialogFragment>().firstOrNull()?.takeIf { it.view != null } }!!
        assertEquals(listOf("BOB1"), waitFor { dialog.adapter.data.takeIf { it.isNotEmpty() } }!!.map { it.inviteCode })
    }

    /** The banner of an invite activity (type 9) opens the dialog while the activity runs, else says it has ended. */
    @Test
    fun inviteBannerOpensTheDialogUntilTheActivityEnds() {
        // The first-launch flag and the protocol consent are set before MainActivity is built in
        // this test.
        AppConfig.isFirst = false
        AppConfig.setAgreeProtocol(true)
        signIn("cy")
        server.promo.codes["cy"] = mutableListOf("CY1")
        // A copy of the server's banners, restored in the finally block because the server and its
        // home data outlive this test.
        val banners = server.home.banners.toList()
        try {
            // Each pass builds a fresh MainActivity: first with the activity running, then with it
            // ended.
            for (running in listOf(true, false)) {
                // The only banner is of type 9, so the first carousel page is this one.
                server.home.banners.apply { clear(); add(HomeWorld.Banner("b9", "Invite", 9, activityStatus = running)) }
                val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
                val hot = waitFor { home.childFragmentManager.fragments.filterIsInstance<HotFragment>().firstOrNull() }!!
                // The banner sits in the first row of the hot list's RecyclerView.
                val banner = waitFor { hot.binding.rv.findViewHolderForAdapterPosition(0) }!!.itemView.findViewById<Banner<*, *>>(R.id.banner)
                // Clicks the first page view inside ViewPager2's internal RecyclerView, as a tap
                // on the banner would.
                waitFor { (banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(0) }!!.performClick()
                if (running) {
                    // The dialog opens on HotFragment's child fragment manager.
                    val dialog = waitFor { hot.childFragmentManager.fragments.filterIsInstance<PromotionDialogFragment>().firstOrNull() }!!
                    assertEquals(listOf("CY1"), waitFor { dialog.adapter.data.takeIf { it.isNotEmpty() } }!!.map { it.inviteCode })
                } else {
                    // Advances the main looper by a second of simulated time, so a dialog posted
                    // with a delay would already be added before the check that none is.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                    assertEquals(emptyList<Any>(), hot.childFragmentManager.fragments.filterIsInstance<PromotionDialogFragment>())
                }
            }
        } finally {
            // Puts the saved banners back even when an assertion has failed.
            server.home.banners.apply { clear(); addAll(banners) }
        }
    }

    companion object {
        lateinit var server: StandInServer

        /**
         * Starts the server before any test of the class and sets the "app.host" property to its
         * URL, before any activity is built.
         */
        @BeforeClass @JvmStatic
        fun start() {
            server = StandInServer()
            System.setProperty("app.host", server.url)
        }

        /**
         * Closes the server after the last test of the class.
         */
        @AfterClass @JvmStatic
        fun stop() = server.close()
    }
}
