/*
 * Drives the Activities tab of MainActivity against a StandInServer whose url is published as the
 * "app.host" system property. A signed-in player, marked limited on the server, opens the tab, and
 * the test calls the WebView's JavaScript interface by reflection, as the page would. The one test
 * runs in order: info, menu, live jump, recharge jump, then the verify jump with its e-mail code.
 * The server is shared by the whole class, so reset empties its players and signs the app out
 * after each test.
 */
package com.example.obs.player.ui.fragment.main

import com.example.obs.player.texts
import com.example.obs.player.shown
import android.os.Looper
import android.view.View
import android.widget.EditText
import java.time.Duration
import com.example.obs.player.R
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginData
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.fragment.verify.VerifyDialog
import com.example.obs.player.waitFor
import org.json.JSONObject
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
import com.example.obs.player.ui.activity.mine.recharge.RechargeChannelActivity
import standin.server.StandInServer
import standin.server.login

/**
 * The Activities tab's page talks to the app through its JS bridge (L1); its recharge jump opens the recharge screen, its
 * "verify" jump the identity
 * check, which sends a code to the player's e-mail and lifts the access limit with it.
 */
@RunWith(RobolectricTestRunner::class)
class ActivitiesTabTest {

    @After
    fun reset() {
        server.players.clear()
        UserConfig.logout()
    }

    /** The page's call of the bridge object "AndroidJS", as the WebView hands it on. */
    private fun ActivitiesFragment.call(method: String, vararg args: String): Any? {
        // Robolectric's shadow WebView returns the object registered with addJavascriptInterface
        // under this name, so the test reaches the same bridge the page uses.
        val bridge = shadowOf(binding.webView).getJavascriptInterface("AndroidJS")
        // The method is looked up by name and by one String parameter per argument, so a call with
        // the wrong argument count throws NoSuchMethodException.
        return bridge.javaClass.getMethod(method, *args.map { String::class.java }.toTypedArray())
            .apply { isAccessible = true }.invoke(bridge, *args)
    }

    @Test
    fun bridgeGivesInfoJumpsAndVerifies() {
        // Gives ann an e-mail address, because the verify check sends its code there.
        val ann = server.addPlayer("ann", "secret1").apply { email = "ann@example.com" }
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, ann.id.toString()))
        // Marked limited before MainActivity is built, so the verify check at the end has a limit
        // to lift.
        server.login.limited.add("ann")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomActivities.performClick()
        // Waits until the fragment has a view, because binding is only read after that.
        val tab = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ActivitiesFragment>().firstOrNull()?.takeIf { it.view != null } }!!

        // getActivityInfo returns a JSON string, and its memberId must match the player id passed
        // to UserConfig.login.
        assertEquals(ann.id.toString(), JSONObject(tab.call("getActivityInfo") as String).getString("memberId"))
        assertEquals("Activities", tab.binding.titleBar.titleView.text.toString())
        // takeIf turns false into null, so waitFor keeps polling until the right icon is shown,
        // and returns null after 30 s.
        assertTrue(waitFor { shown(tab.binding.titleBar.rightIcoView).takeIf { it } } == true) // the menu
        tab.binding.titleBar.rightIcoView.performClick()
        // The menu opens as the application's latest PopupWindow, and texts collects its labels in
        // order.
        assertEquals(listOf("Refresh", "FAQs", "Home"), texts(waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }!!.contentView))
        tab.call("handleAppJump", """{"type":"1","page":"live"}""")
        // A "live" jump switches MainActivity's pager to page 1, and the value only counts once
        // currentItem is 1.
        assertEquals(1, waitFor { main.binding.vp.currentItem.takeIf { it == 1 } })

        // the check sends to the contact of the player centre the start fetched
        assertEquals("ann@example.com", waitFor { UserConfig.userData.emailText.ifEmpty { null } })
        tab.call("handleAppJump", """{"type":"1","page":"recharge"}""")
        // nextStartedActivity removes the intent it returns, so each later check sees only newer
        // starts.
        assertEquals(RechargeChannelActivity::class.java.name, waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className })
        tab.call("handleAppJump", """{"type":"1","page":"verify"}""")
        // The dialog is added to MainActivity's fragment manager, and the test waits until its
        // view exists before looking up verifyAction and verifyInput.
        val dialog = waitFor { main.supportFragmentManager.fragments.filterIsInstance<VerifyDialog>().firstOrNull()?.takeIf { it.view != null } }!!
        val action = dialog.requireView().findViewById<View>(R.id.verifyAction)
        action.performClick()
        // The server keeps the last code sent to each address, so the test reads the code there.
        val code = waitFor { server.codes["ann@example.com"] }!!
        // In all, the main looper moves 2 s forward (10 × 200 ms), while 0.5 s of real time passes
        // for work off the main thread.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) } // the sent step lands, past the tap throttle
        dialog.requireView().findViewById<EditText>(R.id.verifyInput).setText(code)
        action.performClick()
        // Entering the right code closes the dialog. The value only counts once isAdded turns
        // false.
        assertEquals(false, waitFor { dialog.isAdded.takeIf { !it } })
        // The server has dropped ann from its limited set.
        assertTrue("ann" !in server.login.limited)
    }

    companion object {
        /**
         * Set in start before any test runs. Every test in the class shares it.
         */
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StandInServer()
            // Published before any activity is built in the tests.
            System.setProperty("app.host", server.url)
        }

        @AfterClass @JvmStatic
        fun stop() = server.close()
    }
}
