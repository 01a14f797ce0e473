/*
 * Checks two room game dialogs, each hosted in a bare AppCompatActivity, against a server whose
 * URL is put in the app.host property before any test runs. The crash test compares the listed
 * crash points, and the red percentage, with values worked out from the server's own bets. The
 * cockfighting test reads the rules title and page both at first show and after the host activity
 * is recreated.
 */
package com.example.obs.player.ui.dialog.game

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.drake.brv.utils.models
import com.example.obs.player.R
import com.example.obs.player.model.game.GameResultDTO
import com.example.obs.player.waitFor
import com.example.obs.player.rowTexts
import java.text.DecimalFormat
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.Bets
import standin.server.StandInServer
import standin.server.bets

/** Crash points and cockfighting rules: the room's game dialogs against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RoomGameDialogsTest {
    /**
     * Every read of room builds a new activity that has been set up.
     */
    private val room get() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun crashDialogListsCrashPoints() {
        val dialog = CrashDialog()
        dialog.show(room.supportFragmentManager, null)
        val rv = waitFor { dialog.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)?.takeIf { !it.models.isNullOrEmpty() } }!!
        // The expected points are those of periods period − 1 down to period − 20, newest first,
        // taken as plain strings.
        val period = server.bets.period()
        val points = rv.models!!.map { (it as GameResultDTO).openNumber }
        assertEquals((1..20).map { server.bets.crashPoint(period - it).toPlainString() }, points)
        assertEquals(listOf(points[0]), rv.rowTexts(0))
        // The share of points at or above 2. For example, 5 of 20 gives 0.25, which
        // DecimalFormat("0%") shows as "25%".
        val big = points.count { it.toBigDecimal() >= 2.toBigDecimal() }.toDouble() / points.size
        assertEquals(DecimalFormat("0%").format(big), dialog.view!!.findViewById<android.widget.TextView>(R.id.tvRed).text.toString())
    }

    @Test
    fun cockfightingRulesShowServerText() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        CockfightingDscDialog(Bets.COCKFIGHT).show(host.get().supportFragmentManager, "rules")
        // shown, then rebuilt after a recreation: the same game's rules both times
        repeat(2) {
            // On the second pass the host is recreated and the fragment manager rebuilds the
            // dialog under the tag "rules". It must then still load the same game's rules.
            if (it == 1) host.recreate()
            val dialog = waitFor { host.get().supportFragmentManager.findFragmentByTag("rules") }!!
            val title = waitFor { dialog.view?.findViewById<android.widget.TextView>(R.id.tvTitle)?.text?.toString()?.takeIf { it.isNotEmpty() } }
            assertEquals("Cockfighting rules", title)
            val web = dialog.view!!.findViewById<WebView>(R.id.webView)
            assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("A draw returns the stake."))
        }
    }

    companion object {
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StandInServer()
            // The server's URL goes into the app.host property before any test, so the dialogs
            // send their requests to this server.
            System.setProperty("app.host", server.url)
        }

        @AfterClass @JvmStatic
        fun stop() = server.close()
    }
}
