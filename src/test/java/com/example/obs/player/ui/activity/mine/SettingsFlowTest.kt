/*
 * Drives the Me tab's settings, help, message centre, leaderboard, language, region and push
 * screens through Robolectric against a local StandInServer, checking both what the screens show
 * and what each action changes on the server. Each test first calls signIn, which creates "ann" on
 * the server and logs UserConfig in with that session. Screens are then reached by tapping views:
 * tap clears the recorded started intents, clicks, waits for the next intent and builds that
 * activity from it. One server serves the whole class between start and stop, so reset clears its
 * players, flags and the login after every test.
 */
package com.example.obs.player.ui.activity.mine

import com.example.obs.player.readable
import com.example.obs.player.shown
import com.example.obs.player.row
import com.example.obs.player.rowTexts
import com.example.obs.player.waitFor
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.drake.brv.utils.models
import com.example.obs.player.R
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.model.LanguageData
import com.example.obs.player.model.RegionCheckedModel
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.SystemCurrencyBean
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.activity.main.SplashActivity
import com.example.obs.player.ui.activity.message.NotificationActivity
import com.example.obs.player.ui.activity.message.NotificationDetailActivity
import com.example.obs.player.ui.activity.mine.group.WebViewActivity
import com.example.obs.player.ui.activity.ranking.RankingActivity
import com.example.obs.player.ui.fragment.main.UserCenterFragment
import com.example.obs.player.ui.fragment.ranking.RankingFragment
import com.example.obs.player.utils.DateTimeUtil
import com.hjq.permissions.Permission
import java.io.File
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
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import standin.server.pushRegistrations
import standin.server.userState

/**
 * Settings, help, messages, leaderboards and push from MainActivity's Me tab with a signed-in player, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFlowTest {
    /**
     * The server-side record of "ann", set by signIn; tests read fields such as currency from it
     * after acting in the UI. Reading it before signIn throws, because it is lateinit.
     */
    private lateinit var player: StandInServer.Player
    /**
     * A getter, so the application's shadow is fetched on each use; the helpers read and clear its
     * queue of started intents through it.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())


    /**
     * Must run before meTab, whose wait only ends once a balance is shown; the player starts with
     * balance "12.5", which later assertions build on.
     */
    private fun signIn() {
        player = server.addPlayer("ann", "secret", "12.5")
        val (access, refresh) = server.session("ann")
        // LoginData takes the refresh token before the access token, the reverse of the pair the
        // session call returns.
        UserConfig.login(LoginData("ann", refresh, access, "1"))
    }

    /**
     * Builds and sets up a fresh MainActivity on each call, switches to the Me tab and polls until
     * its fragment shows a non-empty balance, meaning the profile has loaded; the !! fails the
     * test if waitFor yields null.
     */
    private fun meTab(): UserCenterFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomMy.performClick()
        return waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull()
                ?.takeIf { it.binding.tvBalance.text.isNotEmpty() }
        }!!
    }

    /**
     * nextStartedActivity removes the intent from the queue, so each started intent can be read
     * only once.
     */
    private fun started(): Intent = waitFor { app.nextStartedActivity }!!

    /** Taps [view] and opens the activity it starts, as Android would. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> tap(view: View): T {
        // Clearing first makes the intent picked up the one this click starts, not one left over
        // from an earlier screen.
        app.clearNextStartedActivities()
        view.performClick()
        val intent = started()
        // The class comes from the intent's component, so the caller's T must match the activity
        // the click starts, or the assignment at the call site fails with a cast error.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /**
     * Opens settings through a new MainActivity each time, not an existing one.
     */
    private fun settings(): SettingActivity = tap(meTab().binding.tvSetting)

    @After
    fun reset() {
        // The server, UserConfig and AppConfig outlive each test, so anything a test changes there
        // is undone here.
        server.players.clear()
        server.newerVersion = false
        UserConfig.logout()
        AppConfig.currentLanguage = com.example.obs.player.utils.Language.DEFAULT // a picked language would name regions in Vietnamese for later tests
    }

    /** A change of display currency in settings reaches the server; amounts follow (the first choice: LoginFlowTest). */
    @Test
    fun displayCurrencyReachesTheServer() {
        signIn()
        val me = meTab()
        val pricing: PricingMethodActivity = tap(settings().binding.llUseCurrency)
        // Reading models before the adapter is set can throw, so runCatching turns that into null
        // and waitFor keeps polling until the currency list is filled.
        val usd = waitFor { runCatching { pricing.binding.rvPricingMethod.models }.getOrNull()?.takeIf { it.isNotEmpty() } }!!
            .indexOfFirst { (it as SystemCurrencyBean).currencyCode == "USD" }
        assertEquals("USD", pricing.binding.rvPricingMethod.rowTexts(usd)[0])
        pricing.binding.rvPricingMethod.row(usd).performClick()
        // The title's right text has to be visible and read Confirm once a row is picked.
        assertEquals("Confirm", pricing.binding.title.rightTextView.takeIf { shown(it) }?.text.toString())
        pricing.binding.title.rightTextView.performClick()
        // Waits for the local price method to switch; the player's currency is then checked on the
        // server.
        assertEquals("USD", waitFor { UserConfig.priceMethod.code.takeIf { it == "USD" } })
        assertEquals("USD", player.currency)
        // Calling onResume by hand makes the existing fragment load the balance again; the dollar
        // text comes from the 12.5 balance converted at the server's rate.
        me.onResume()
        assertEquals("$ 0.12", waitFor { me.binding.tvBalance.text.toString().takeIf { it.startsWith("$") } })
    }

    /** A picked date pattern shows in dates; clean cache empties the cache and shows its size. */
    @Test
    fun datePatternAndCleanCache() {
        signIn()
        val setting = settings()
        val pick: DatePatternPickActivity = tap(setting.binding.tvDatePatternPick)
        // Picks the third pattern in the list; the next assertion shows that it puts the month
        // first and the year last.
        waitFor { pick.binding.rv.findViewHolderForAdapterPosition(2) }!!.itemView.performClick()
        pick.binding.title.rightTextView.performClick()
        assertEquals("12/31/2026 08:30:00", DateTimeUtil.timeTransform("2026-12-31 08:30:00"))
        // 2 * 1024 * 1024 = 2097152 bytes, which the size label shows as 2.00MB; showCacheSize is
        // called directly because writing the file does not refresh the label.
        File(setting.cacheDir, "junk").writeBytes(ByteArray(2 * 1024 * 1024))
        setting.showCacheSize()
        assertTrue(setting.binding.tvClean.text.toString(), setting.binding.tvClean.text.endsWith("2.00MB"))
        setting.binding.tvClean.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        // Runs the main looper's posted work so the clearing has finished before the folder and
        // label are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, setting.cacheDir.listFiles()!!.size)
        assertTrue(setting.binding.tvClean.text.endsWith("0.00MB"))
    }

    /** Log out ends the session on the server and returns to the start. */
    @Test
    fun logoutEndsTheSession() {
        signIn()
        val setting = settings()
        setting.binding.title.run { // its title bar: the title and a back control, no action
            assertEquals("Settings", waitFor { titleView.takeIf { shown(it) }?.text?.toString() })
            assertTrue(shown(getChildAt(0)))
            assertTrue(!rightTextView.isShown && !rightIcoView.isShown)
        }
        // The expected row texts in screen order; the region and language rows are containers, so
        // their first child holds the text.
        assertEquals(listOf("Profile", "Login password", "Fund password", "App lock password", "Bank cards", "Digital wallets",
            "Display currency", "Region", "Language", "Date format", "Version", "About", "Log out"),
            setting.binding.run { listOf(tvProfile, tvPwd, tvPayPwd, tvAppLockPwd, tvBank, tvDigitalCurrency, tvCurrencyTag,
                llRegion.getChildAt(0), llLang.getChildAt(0), tvDatePatternPick, tvVersion, tvAbout, tvLogout) }.map { (it as TextView).text.toString() })
        // Cleared so that started reads the intent logging out starts.
        app.clearNextStartedActivities()
        setting.binding.tvLogout.performClick()
        assertEquals("Log out of this account?", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        // The server counts logouts; exactly one means the confirm sent a single request.
        assertEquals(1, waitFor { userState(player).loggedOut.takeIf { it > 0 } })
        assertEquals(false, waitFor { UserConfig.isLogin().takeIf { !it } })
        assertEquals(MainActivity::class.java.name, started().component!!.className)
    }

    /** Help topics and a topic's content; customer service opens its page; the version check offers the newer one. */
    @Test
    fun helpServiceAndVersion() {
        signIn()
        val me = meTab()
        val help: HelpActivity = tap(me.binding.tvHelp)
        // Waits for the topics to load, then expects three rows, the second being the withdrawal
        // topic.
        assertEquals(3, waitFor { help.binding.rv.models?.size?.takeIf { it > 0 } })
        assertEquals(listOf("How to withdraw"), help.binding.rv.rowTexts(1))
        app.clearNextStartedActivities()
        help.binding.rv.row(1).performClick()
        // The topic's content is handed to the next screen as HTML in the "content" extra.
        assertEquals("<p>Bind a bank card, set a fund password, then withdraw.</p>", started().getStringExtra("content"))
        assertEquals("Help", help.binding.title.titleView.text.toString())
        // The title bar's first child acts as back and finishes the activity.
        help.binding.title.getChildAt(0).performClick() // back
        assertTrue(help.isFinishing)
        app.clearNextStartedActivities()
        me.binding.tvService.performClick()
        val service = started()
        assertEquals(WebViewActivity::class.java.name, service.component!!.className)
        // The service page URL is built from server.url, the same value start sets as the app.host
        // property.
        assertEquals(server.url + "/service", service.getStringExtra("url"))
        // Makes the server report a newer version, so the version row opens the fragment tagged
        // "update".
        server.newerVersion = true
        val setting = settings()
        setting.binding.llVersion.performClick()
        assertTrue(waitFor { setting.supportFragmentManager.findFragmentByTag("update") } != null)
    }

    /** The message centre lists the categories; a category lists its messages; one opens as a page, one as text. */
    @Test
    fun messageCentreListsAndOpens() {
        signIn()
        val centre: NotificationActivity = tap(meTab().binding.tvMessage)
        // Four categories are expected; the next line waits until the list itself is shown.
        assertEquals(4, waitFor { centre.binding.rv.models?.size?.takeIf { it > 0 } })
        assertTrue(waitFor { shown(centre.binding.rv).takeIf { it } } == true) // the loading page gives way to the list
        assertEquals(listOf("Online service"), centre.binding.rv.rowTexts(0))
        assertEquals(listOf("Weekend bonus"), centre.binding.rv.rowTexts(3))
        // The second category opens a detail list holding two messages, the first of which carries
        // its text as an extra.
        val notices: NotificationDetailActivity = tap(centre.binding.rv.row(1))
        assertEquals(2, waitFor { notices.binding.rv.models?.size?.takeIf { it > 0 } })
        assertEquals(listOf("Maintenance done"), notices.binding.rv.rowTexts(0))
        app.clearNextStartedActivities()
        notices.binding.rv.row(0).performClick()
        assertEquals("The platform is back to normal.", started().getStringExtra("text"))
    }

    /** With JPush the server names, the push id is reported to the server after start. */
    @Test
    fun pushIdIsReportedAfterStart() {
        signIn()
        // Platform 1 makes the server name JPush; it is set back to 0 at the end of this test.
        server.pushPlatform = 1
        app.grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Registrations are keyed by "jpush-" and the device id; a count of 1 means the id was
        // reported once.
        val id = "jpush-" + UserConfig.deviceId
        assertEquals(1, waitFor { pushRegistrations[id] })
        server.pushPlatform = 0
    }

    /** The leaderboard tabs show the server's lists; tapping an entry routes to the room; the rules text opens. */
    @Test
    fun leaderboardsShowTheServersLists() {
        signIn()
        // Bob's balance of "99" ranks him above ann's "12.5", so the board lists bob first.
        server.addPlayer("bob", "x", "99")
        val ranking: RankingActivity = tap(meTab().binding.tvRanking)
        val board = waitFor {
            ranking.supportFragmentManager.fragments.filterIsInstance<RankingFragment>().firstOrNull()
                ?.takeIf { it.adapter.itemCount > 0 }
        }!!
        assertEquals(listOf("bob", "ann"), board.adapter.data.map { it.nickname })
        assertEquals("99", board.binding.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.textView02).text.toString())
        app.clearNextStartedActivities()
        board.binding.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val room = started()
        // The room intent carries the tapped entry's id in the anchorId extra.
        assertEquals("2", room.getStringExtra("anchorId"))
        assertTrue(room.component!!.className.endsWith("PlayerVideoSlideActivity"))
        val tabs = (ranking.binding.magicIndicator.navigator as net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator).titleContainer
        val dark = (ranking.binding.magicIndicator.background as android.graphics.drawable.ColorDrawable).color
        // Both tab titles must pass readable against the indicator's background colour.
        assertEquals(listOf(true, true), listOf(0, 1).map { readable((tabs.getChildAt(it) as TextView).currentTextColor, dark) })
        assertTrue(waitFor { shown(ranking.binding.toolbar.rightIcoView).takeIf { it } } == true)
        ranking.binding.toolbar.rightIcoView.performClick()
        // The toolbar's right icon opens the rules text as a DescDialog.
        assertTrue(waitFor { ranking.supportFragmentManager.fragments.firstOrNull { it is com.example.obs.player.ui.widget.dialog.DescDialog } } != null)
    }

    /** A new language restarts the app with it. */
    @Test
    fun languageRestartsTheApp() {
        signIn()
        val setting = settings()
        val lang: SelectLanguageActivity = tap(setting.binding.llLang)
        // Finds the row whose LanguageData code is "vi"; that row shows the language's own name.
        val vi = waitFor { lang.binding.rv.models?.takeIf { it.isNotEmpty() } }!!.indexOfFirst { (it as LanguageData).code == "vi" }
        assertEquals(listOf("Tiếng Việt"), lang.binding.rv.rowTexts(vi))
        lang.binding.rv.row(vi).performClick()
        app.clearNextStartedActivities()
        lang.binding.title.rightTextView.performClick()
        // Confirming the restart dialog saves the language and starts SplashActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        assertEquals("vi", AppConfig.currentLanguage.code)
        assertEquals(SplashActivity::class.java.name, started().component!!.className)
    }

    /** A picked operating region is kept, sent to the server as the member's area, and the app restarts. */
    @Test
    fun regionChangesTheMemberArea() {
        signIn()
        val regions: SelectRegionActivity = tap(settings().binding.llRegion)
        val rv = regions.binding.rv
        // indexOfFirst gives -1 while VN is missing, so takeIf keeps waitFor polling until the
        // region list holds it.
        val index = waitFor { rv.models?.indexOfFirst { (it as? RegionCheckedModel)?.region?.abbr == "VN" }?.takeIf { it >= 0 } }!!
        rv.scrollToPosition(index)
        // Scrolling alone creates no view holder; measuring and laying out the list at a fixed
        // 1080 by 1920 size binds the row so its item can be clicked.
        waitFor {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            rv.findViewHolderForAdapterPosition(index)
        }!!.itemView.findViewById<View>(R.id.item).performClick()
        app.clearNextStartedActivities()
        // The dialog's positive button confirms the region change and starts SplashActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        assertEquals("VN", waitFor { AppConfig.currentRegion?.abbr?.takeIf { it == "VN" } })
        // The server keeps the picked region as the player's area.
        assertEquals("VN", waitFor { standin.server.userState(server.players.getValue("ann")).area.takeIf { it == "VN" } })
        assertEquals(SplashActivity::class.java.name, started().component!!.className)
    }

    /**
     * One server is shared by every test in the class, which is why reset must clear its state.
     */
    companion object {
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StandInServer()
            // Set before any test builds an activity, so every screen is created after app.host
            // already names the server.
            System.setProperty("app.host", server.url)
        }

        @AfterClass @JvmStatic
        fun stop() = server.close()
    }
}
