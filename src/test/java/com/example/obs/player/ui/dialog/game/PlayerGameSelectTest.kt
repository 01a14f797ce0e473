/*
 * Checks the live room's game picker against the server and the in-JVM broker. openRoom() creates
 * a player and logs in with that player's server session. It then starts the room from the intent
 * that jumpToLiveRoom records, and waits until the room info has loaded and the message manager
 * has joined. One test picks games from the list and follows the game panel as it opens, is
 * reused, is replaced and closes. The other feeds setGameData different room info and reads back
 * which games it lists. The server and broker are shared by every test in the class.
 */
package com.example.obs.player.ui.dialog.game

import com.example.obs.player.RoomBroker
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.example.obs.player.R
import com.example.obs.player.adapter.PlayerGameSelectAdapter
import com.example.obs.player.component.player.PlayerMessageManager
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.RoomRow
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.jumpToLiveRoom
import com.example.obs.player.ui.activity.live.PlayerVideoSlideActivity
import com.example.obs.player.utils.GoodsListProvider
import com.example.obs.player.waitFor
import com.selralor.paho.mqtt.MqttManager
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** In a room the game picker lists the server's live games and a pick opens the game's panel; the picker's room rules. */
@RunWith(RobolectricTestRunner::class)
class PlayerGameSelectTest {
    /**
     * LoginData takes the refresh token before the access token, the reverse of the order session
     * returns them in.
     */
    private fun openRoom(): PlayerVideoSlideActivity {
        server.addPlayer("ann", "secret", "20")
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, "1"))
        val app = RuntimeEnvironment.getApplication()
        app.jumpToLiveRoom(RoomRow(), "anchorId" to "101")
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(PlayerVideoSlideActivity::class.java, intent).setup().get()
        // The room's info and the message manager's join both have to be complete before a test
        // uses the room, and takeIf makes the wait require both.
        waitFor { activity.mLiveProxy.roomInfoNew?.takeIf { PlayerMessageManager.getInstance()?.joined == true } }
        return activity
    }

    /**
     * Reads the game names straight from the picker adapter's dataList, in the order the adapter
     * holds them.
     */
    private fun PlayerGameSelectDialog.shown() =
        (findViewById<RecyclerView>(R.id.pageView)!!.adapter as PlayerGameSelectAdapter).dataList.map { it.gameName }

    /** A room message left queued by an earlier test does not stop EventBus's main-thread delivery. */
    @Before
    fun freshPoster() = RoomBroker.resetMainPoster()

    @Test
    fun pickerListsTheServersGamesAndOpensOne() {
        val activity = openRoom()
        activity.roomBinding.gameBt.performClick()
        val picker = activity.mLiveProxy.playerGameSelectDialog
        // the server's live games but its video game (liveGameType 1)
        val names = waitFor { picker.takeIf { it.isShowing }?.shown()?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Quick Lottery", "Night Lottery", "Dice H5", "1-Minute Win Go"), names)
        val pageView = picker.findViewById<RecyclerView>(R.id.pageView)!!
        waitFor { pageView.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        // The wait holds out for the panel's game data, not just the panel, so the title read
        // below is already filled in.
        val panel = waitFor { activity.mLiveProxy.currentGameDialog?.takeIf { it.viewModel.gameData.value?.data != null } }!!
        assertEquals("L100" to "Quick Lottery", panel.gameId to panel.title.text.toString())
        // Opening a game's panel hides the picker.
        assertEquals(false, picker.isShowing)
        // the same game reuses the panel, another one replaces it
        activity.mLiveProxy.showGameDialog("L100")
        // Asking again for L100 returns the same panel instance.
        assertEquals(panel, activity.mLiveProxy.currentGameDialog)
        activity.mLiveProxy.showGameDialog("L200")
        assertEquals("L200", activity.mLiveProxy.currentGameDialog?.gameId)
        // closing the panel brings the picker back
        activity.mLiveProxy.currentGameDialog!!.dismiss()
        // Dismissing the panel shows the picker again, and the takeIf holds the wait until it is
        // showing.
        assertEquals(true, waitFor { picker.isShowing.takeIf { it } })
    }

    /** An interactive room keeps only its own game (marked live); a cockfighting room lists none. */
    @Test
    fun interactiveAndCockfightingRooms() {
        val activity = openRoom()
        val room = activity.mLiveProxy.roomInfoNew!!
        val picker = activity.mLiveProxy.playerGameSelectDialog
        // The games come from the provider through runBlocking, so setGameData can be called here
        // on the test thread without waiting on the UI.
        val games = kotlinx.coroutines.runBlocking { GoodsListProvider.getGoodsList(true) }
        // With gameType 6 and gameId LV1, the picker keeps only that one game.
        picker.setGameData(room.copy(gameType = 6, gameId = "LV1"), games)
        assertEquals(listOf("Live Baccarat"), picker.shown())
        // The check is made on the shared games list itself, which shows that setGameData set the
        // flag on that entry.
        assertEquals(true, games.first { it.gameId == "LV1" }.isLive)
        picker.setGameData(room.copy(gameType = 2), games)
        assertEquals(emptyList<String>(), picker.shown())
        // Null room info also leaves the picker empty.
        picker.setGameData(null, games)
        assertEquals(emptyList<String>(), picker.shown())
    }

    /**
     * One server and one broker serve every test in the class. They start once before the first
     * test and are stopped once after the last.
     */
    companion object {
        lateinit var server: StandInServer
        private val broker = RoomBroker()

        @BeforeClass @JvmStatic
        fun start() {
            server = broker.startWithServer()
        }

        @AfterClass @JvmStatic
        fun stop() {
            // MQTT is released and the user logged out before the broker and server stop, so the
            // shared client is torn down before the broker goes away.
            MqttManager.getInstance().shutDownAndRelease()
            UserConfig.logout()
            broker.stopWithServer(server)
        }
    }
}
