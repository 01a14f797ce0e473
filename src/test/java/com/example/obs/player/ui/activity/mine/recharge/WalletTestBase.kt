package com.example.obs.player.ui.activity.mine.recharge

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.obs.player.R
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginData
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.fragment.main.UserCenterFragment
import com.example.obs.player.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** Signs a player in, reaches the Me tab from MainActivity, and follows the activities the taps start. */
abstract class WalletTestBase {
    lateinit var player: StandInServer.Player

    fun signIn(balance: String = "12.5") {
        player = server.addPlayer("ann", "secret", balance)
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, "1"))
    }

    /** The Me tab of a started MainActivity, once it shows the player. */
    fun meTab(): UserCenterFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomMy.performClick()
        return waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull()
                ?.takeIf { it.binding.tvBalance.text.isNotEmpty() }
        }!!
    }

    /** The intent of the next activity started (waiting for it). */
    fun nextStarted(): Intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!

    /** Opens the activity [intent] names, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** Runs [action] (a tap) and opens the activity it starts. */
    fun <T : Activity> tap(action: () -> Unit): T {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        action()
        return open(nextStarted())
    }

    fun <T : Activity> tap(view: View): T = tap { view.performClick() }

    /** Taps the row at [position] of [rv] (its "item" view) once the list shows it. */
    fun clickRow(rv: RecyclerView, position: Int, id: Int = R.id.item) {
        waitFor { rv.findViewHolderForAdapterPosition(position) }!!.itemView.let { it.findViewById<View>(id) ?: it }.performClick()
    }

    @After
    fun reset() {
        server.players.clear()
        UserConfig.logout()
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
