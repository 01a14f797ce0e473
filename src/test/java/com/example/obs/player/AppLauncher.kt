/*
 * Launches the app under Robolectric and follows the activities it opens by itself. run() advances
 * the main looper while polling the shadow application for a started intent, builds each started
 * activity from that intent, and stops when none starts within 15 s. show() lays out each screen
 * at a phone's size, and dump() prints its view tree recursively. The server and broker start once
 * for the class, and app.host and app.mqtt are set before SplashActivity is built.
 */
package com.example.obs.player

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.obs.player.ui.activity.main.SplashActivity
import com.hjq.permissions.Permission
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer

/**
 * Starts the app on the Robolectric host against the stand-in server: App from the manifest, then SplashActivity, then
 * each activity the app starts itself (advert, main or login screen), printing each screen's view tree and writing
 * target/app-screen.png of the last. Run: mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 * (-Dapp.visitors=false: the server disallows visitors; -Dapp.advert=3: a 3 s splash advert).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before SplashActivity exists, so any check for it during
        // launch sees it as held.
        shadowOf(app).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE)
        println("application: ${app.javaClass.name}, server ${server.url}")
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            // nextStartedActivity takes the intent off the queue, so each started activity is seen
            // once.
            var next = shadowOf(app).nextStartedActivity
            val until = System.currentTimeMillis() + 15_000
            while (next == null && System.currentTimeMillis() < until) {
                // idleFor moves the looper's clock on by 200 ms, which lets timed steps such as a
                // 3 s advert run out. The short real sleep leaves other threads, such as network
                // answers, time to post back.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(20)
                next = shadowOf(app).nextStartedActivity
            }
            // The current screen is printed before the null check, so the last screen is dumped
            // too, even when nothing follows it.
            show(activity)
            // When nothing started within 15 s the loop ends, and activity stays the last screen,
            // which becomes the screenshot.
            val cls = next?.component?.className ?: break
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(cls) as Class<Activity>, next).setup().get()
        }
        val root = activity.window.decorView
        // createBitmap throws on a zero width or height, so each side is kept at 1 or more.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File("target/app-screen.png")
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot : ${out.absolutePath}")
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        // EXACTLY specs at 1080x1920 give the tree real sizes even if Robolectric never laid out
        // the window.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        println("== ${activity.javaClass.name} finishing=${activity.isFinishing}")
        dump(root, "")
    }

    private fun dump(v: View, indent: String) {
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " text=\"$it\"" } ?: ""
        // Only positive ids are looked up. The lookup can throw for ids with no resource entry,
        // and those print no name.
        val id = if (v.id > 0) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        println("$indent${v.javaClass.simpleName}$id ${v.width}x${v.height}$text")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    companion object {
        lateinit var server: StandInServer

        private val broker = RoomBroker()

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer().apply {
                // Any value other than "false", including no value, allows visitors. app.advert
                // must parse as an Int, or startServer throws.
                visitorsAllowed = System.getProperty("app.visitors") != "false"
                advertSeconds = System.getProperty("app.advert")?.toInt() ?: 0
            }
            System.setProperty("app.host", server.url)
            // the rooms' chat: an in-JVM MQTT broker on this machine, as the room tests run it
            broker.start(server)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            // stop() also closes the server's live rooms, so the broker goes down before the
            // server is closed.
            broker.stop(server)
            server.close()
        }
    }
}
