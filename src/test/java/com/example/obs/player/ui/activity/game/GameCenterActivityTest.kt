/*
 * Opens GameCenterActivity as a signed-in player against a StandInServer started once for the
 * class. The server's URL reaches the app through the app.host system property before any activity
 * starts. The test waits for the embedded GameFragment to load the server's menus and games. It
 * then sends synthetic swipes to the slide layout and checks that only a rightward swipe finishes
 * the activity.
 */
package com.example.obs.player.ui.activity.game

import android.os.SystemClock
import android.view.MotionEvent
import com.drake.brv.utils.bindingAdapter
import com.example.obs.player.R
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.GameListModel
import com.example.obs.player.model.LoginData
import com.example.obs.player.ui.fragment.main.GameFragment
import com.example.obs.player.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** The game centre as a screen of its own (GameCenterActivity): the server's games, closed by a swipe to the right. */
@RunWith(RobolectricTestRunner::class)
class GameCenterActivityTest {

    /** A horizontal fling over the view, from [fromX] to [toX]. */
    private fun android.view.View.fling(fromX: Float, toX: Float) {
        val t = SystemClock.uptimeMillis()
        // All three events share the down time t and are 20 ms apart at a fixed y of 300, with a
        // move halfway between, so the slide layout sees one quick horizontal swipe.
        listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to (fromX + toX) / 2, MotionEvent.ACTION_UP to toX)
            .forEachIndexed { i, (action, x) -> dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, 300f, 0)) }
    }

    @Test
    fun opensWithTheServersGamesAndSwipesClosed() {
        server.addPlayer("ann", "secret", "10")
        val (access, refresh) = server.session("ann")
        // The server's access and refresh tokens for ann are stored, so the fragment's requests
        // are made as that player.
        UserConfig.login(LoginData("ann", refresh, access, "1"))
        val centre = Robolectric.buildActivity(GameCenterActivity::class.java).setup().get()
        val game = centre.supportFragmentManager.findFragmentById(R.id.container) as GameFragment
        // Each model may carry a second game in secondSpan, which is listed right after the first.
        // takeIf yields null while the list is empty, so the wait does not settle on a list that
        // has not loaded.
        val names = waitFor {
            game.binding.rvGame.bindingAdapter.models.orEmpty()
                .flatMap { (it as GameListModel).let { g -> listOfNotNull(g.languageName, g.secondSpan?.languageName) } }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Hot", "Lottery", "Slots"), game.menuList.map { it.name })
        assertEquals(listOf("Quick Lottery", "Lucky Fish"), names)
        // a swipe to the left leaves it open, one to the right closes it
        centre.binding.slideLayout.fling(600f, 100f)
        assertFalse(centre.isFinishing)
        centre.binding.slideLayout.fling(100f, 600f)
        assertTrue(centre.isFinishing)
    }

    companion object {
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StandInServer()
            System.setProperty("app.host", server.url)
        }

        @AfterClass @JvmStatic
        fun stop() {
            // Logging out here stops the signed-in state from carrying over into other test
            // classes.
            UserConfig.logout()
            server.close()
        }
    }
}
