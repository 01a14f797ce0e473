package com.example.obs.player.ui.activity.main

import com.example.obs.player.waitFor
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import com.drake.net.NetConfig
import com.example.obs.player.component.install.LiveInstall
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginData
import com.example.obs.player.ui.activity.login.AuthorizationActivity
import com.example.obs.player.ui.activity.migrate.PlatformMigrateActivity
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.Region
import com.hjq.permissions.Permission
import android.view.View
import android.widget.TextView
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.utils.ResourceUtils
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The start path against the stand-in server: the splash opens the next screen the server's switches ask for; the main
 * screen of a signed-in player.
 */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    private fun signIn(): StandInServer.Player {
        val player = server.addPlayer("ann", "secret", "12.5")
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, "1"))
        return player
    }

    private fun nextStarted() = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className }

    private fun next(): String? {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return nextStarted()
    }

    @After
    fun reset() {
        // the screens' requests still under way end in this test's app, not in the next test's
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        server.gate = null
        server.appMaintenance = false
        server.migrations.clear()
        server.players.clear()
        server.visitorsAllowed = true
        UserConfig.logout()
    }

    /** Visitors reach the main screen, else the login screen; with no install channel the invite code is the platform's. */
    @Test
    fun visitorsGoToMainElseToLogin() {
        server.visitorsAllowed = true
        assertEquals(MainActivity::class.java.name, next())
        assertEquals("platform", LiveInstall.openInstallInviteCode)
        // the flags (through the version cache), then the display currencies
        assertEquals(server.url + "/flags/VN.png", Region.get("VN").flag)
        assertEquals(listOf("GOLD", "USD", "VND"), AppConfig.pricingMethodList.map { it.currencyCode })
        server.visitorsAllowed = false
        assertEquals(AuthorizationActivity::class.java.name, next())
    }

    /** An advert from the server comes first, its skip ends it at once and a tap on its image opens its
     * target; a maintenance status stops on the splash. */
    @Test
    fun advertFirstAndMaintenanceStops() {
        server.advertSeconds = 30
        server.advertTarget = server.url + "/promo"
        assertEquals(SplashAdvertActivity::class.java.name, next())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val advert = Robolectric.buildActivity(SplashAdvertActivity::class.java).setup()
        advert.get().binding.ivImage.performClick()
        assertEquals(server.url + "/promo", app.nextStartedActivity.getStringExtra("url"))
        assertTrue(advert.get().isFinishing)
        advert.pause().stop().destroy() // its countdown ends with it
        val skipped = Robolectric.buildActivity(SplashAdvertActivity::class.java).setup().get()
        skipped.binding.tvSkip.performClick()
        assertTrue(skipped.isFinishing)
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
        server.advertSeconds = 0
        server.advertTarget = ""
        server.status = 2
        assertNull(next())
        server.status = 1
    }

    /** App points Net at the configured host; the main screen has its five tabs and shows the wallet balance;
     * back once tells how to exit, twice exits. */
    @Test
    fun mainScreenHasTabsAndBalance() {
        assertEquals(server.url, NetConfig.host)
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(5, main.binding.vp.adapter!!.count)
        // each bottom tab shows its page, and only its icon takes the checked colour
        val b = main.binding
        val icons = listOf(b.homeImg, b.liveImg, b.gameImg, b.activitiesImg, b.myImg)
        listOf(b.bottomHome, b.bottomLive, b.bottomGame, b.bottomActivities, b.bottomMy).forEachIndexed { i, tab ->
            tab.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, b.vp.currentItem)
            assertEquals(icons.indices.map { it == i },
                icons.map { (it.drawable as GradientDrawable).color!!.defaultColor == 0xFFE53935.toInt() })
        }
        assertEquals("1250", waitFor { UserConfig.walletBalance.takeIf { it != "0" } })
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(ResourceUtils.getString("app.exit"), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** A signed-in player with accounts to migrate is sent to the migration screen. */
    @Test
    fun migrationOpensTheMigrateScreen() {
        signIn()
        server.migrations += "old-platform"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        assertEquals(PlatformMigrateActivity::class.java.name, intent.component?.className)
        val rv = Robolectric.buildActivity(PlatformMigrateActivity::class.java, intent).setup().get().binding.rv
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        assertEquals("old-platform", (rv.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
    }

    /** A maintenance answer (G10005) to any request shows the maintenance dialog with the server's notice. */
    @Test
    fun maintenanceGateShowsItsDialog() {
        signIn()
        server.appMaintenance = true
        server.gate = "G10005"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<TipDialog>().firstOrNull { it.isShowing } }!!
        assertEquals("App maintenance", dialog.binding.message.text.toString())
    }

    /** An IP-restriction answer to any request opens the restriction screen. */
    @Test
    fun ipGateOpensTheRestrictionScreen() {
        signIn()
        server.gate = "G10001"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(IPRestrictionActivity::class.java.name, nextStarted())
    }

    /** The recharge-data cache is refreshed on the server for the signed-in player. */
    @Test
    fun rechargeCacheIsRefreshed() {
        val player = signIn()
        EventTrackingHubUtil.updateCache()
        assertEquals(1, waitFor { player.rechargeCacheCalls.takeIf { it > 0 } })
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
