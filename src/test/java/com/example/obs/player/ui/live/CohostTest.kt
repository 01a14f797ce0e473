/*
 * Robolectric tests of a viewer asking the anchor for a voice seat in room "101" and of a
 * visitor's choice in paid room "103", with a StandInServer and RoomBroker started once for the
 * class. Before each test, ann is created and signed in. A test then enters a room, acts through
 * the room's views and dialogs, and plays the anchor's part with answerCohost and endCohost on the
 * server. Voice effects are checked on the list of call strings ZegoExpressEngine records, such as
 * "startPublishingStream(cohost-101-<id>)". After each test the room is destroyed, MQTT is
 * released, and the server requests, engine calls, watch timer and login are reset so tests do not
 * leak into each other.
 */
package com.example.obs.player.ui.live

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.example.obs.player.RoomBroker
import com.example.obs.player.component.player.PlayerMessageManager
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.RoomRow
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.jumpToLiveRoom
import com.example.obs.player.ui.activity.live.PlayerVideoSlideActivity
import com.example.obs.player.ui.activity.login.LoginOrRegisterActivity
import com.example.obs.player.ui.dialog.live.LianmaiInteractiveDialog
import com.example.obs.player.ui.dialog.live.LinkMcpDialog
import com.example.obs.player.utils.LiveStreamTimerUtil
import com.example.obs.player.waitFor
import com.selralor.paho.mqtt.MqttManager
import im.zego.zegoexpress.ZegoExpressEngine
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import standin.server.answerCohost
import standin.server.cohosts
import standin.server.endCohost

/** Co-hosting with the anchor and a visitor's keep-watching in a paid room, in a room opened as LiveOverlaysTest does. */
@RunWith(RobolectricTestRunner::class)
class CohostTest {

    /**
     * The open room's controller, kept so reset can destroy it; it is null when no room is open or
     * a test has already destroyed it.
     */
    private var room: ActivityController<PlayerVideoSlideActivity>? = null
    private lateinit var ann: StandInServer.Player
    /**
     * Throws if no engine has been created yet, so it is read only after a room is entered.
     */
    private val engine get() = ZegoExpressEngine.getEngine()!!

    /** Taps a room of the list and waits until the room is entered (and, signed in, its topic joined). */
    private fun enter(anchorId: String): PlayerVideoSlideActivity {
        // Builds the room from the start intent jumpToLiveRoom records and keeps the controller in
        // room.
        val app = RuntimeEnvironment.getApplication()
        app.jumpToLiveRoom(RoomRow(), "anchorId" to anchorId)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(PlayerVideoSlideActivity::class.java, intent).setup().also { room = it }.get()
        assertNotNull(waitFor {
            // A visitor is not joined to the room's topic, so only the anchor id is waited for
            // when nobody is signed in.
            activity.mLiveProxy.takeIf { it.roomInfoNew?.anchorId == anchorId && (!UserConfig.isLogin() || PlayerMessageManager.getInstance()?.joined == true) }
        })
        return activity
    }

    /**
     * The first fragment of type T whose view exists, or null.
     */
    private inline fun <reified T : Fragment> PlayerVideoSlideActivity.shown(): T? =
        supportFragmentManager.fragments.firstOrNull { it is T && it.view != null } as T?

    private fun grantMicrophone() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)

    /** Asks for a seat (the room's add button) and waits for the request dialog and the server to hold the request. */
    private fun ask(activity: PlayerVideoSlideActivity): LinkMcpDialog {
        // Assumes the microphone is granted; otherwise the tap asks for the permission instead of
        // opening the dialog, as cohostRequestRefusals shows.
        activity.roomBinding.tvLianmaiAdd.performClick()
        val dialog = waitFor { activity.shown<LinkMcpDialog>() }!!
        // Requests are held per room id, here "101", as a collection of player ids.
        assertNotNull(waitFor { server.cohosts.requests["101"]?.takeIf { ann.id in it } })
        return dialog
    }

    /**
     * Waits until the dialog's state text equals expected; callers wrap the result in
     * assertNotNull.
     */
    private fun LinkMcpDialog.state(expected: String) = waitFor { binding.tvState.text.toString().takeIf { it == expected } }

    @Before
    fun signIn() {
        // Resets EventBus's main-thread poster, so a room message left queued by an earlier test
        // does not block delivery.
        RoomBroker.resetMainPoster()
        // ann is created anew before every test, because reset clears the server's players.
        ann = server.addPlayer("ann", "secret", "1250")
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, ann.id.toString()))
    }

    @After
    fun reset() {
        // The room is destroyed first, before MQTT is released and queued messages are run.
        room?.destroy()
        MqttManager.getInstance().shutDownAndRelease()
        shadowOf(Looper.getMainLooper()).idle() // hands on a room message still queued (see RoomBroker.resetMainPoster)
        server.players.clear()
        server.cohosts.requests.clear()
        // Unmuting and clearing the recorded calls keep one test's engine state out of the next
        // test's assertions; the engine may not exist yet, hence the safe call.
        ZegoExpressEngine.getEngine()?.run { muteMicrophone(false); calls.clear() }
        // Resets the watch timer, whose continueWatch flag the visitor tests check.
        LiveStreamTimerUtil.resetTimer()
        UserConfig.logout()
    }

    /** The request waits for the anchor; seated, the viewer's voice is published; their seat mutes or hangs up, which ends it. */
    @Test
    fun cohostIsAskedSeatedAndHungUp() {
        // The permission is granted before entering, so the add button opens the request dialog
        // instead of asking for it.
        grantMicrophone()
        val activity = enter("101")
        assertEquals(View.GONE, activity.roomBinding.clLianmaiUser1Container.visibility)
        val ask = ask(activity)
        // The toast and the state text confirm the request before the anchor answers.
        assertEquals("Voice chat requested", ShadowToast.getTextOfLatestToast())
        assertEquals("Waiting for the anchor", ask.binding.tvState.text.toString())
        // The server answers as the anchor, accepting ann in room 101.
        server.answerCohost("101", ann.id, true)
        assertNotNull(ask.state("On a seat"))
        // The published stream's id is "cohost-" followed by the room id and the player id.
        assertTrue("startPublishingStream(cohost-101-${ann.id})" in engine.calls)
        val seat = activity.roomBinding.clLianmaiUser1Container
        assertEquals("ann", activity.roomBinding.tvLianmaiUser1Name.text.toString())
        // Tapping one's own seat opens the seat dialog with its mute and hang-up buttons.
        seat.performClick()
        val own = waitFor { activity.shown<LianmaiInteractiveDialog>() }!!
        assertEquals("Mute", own.binding.tvMute.text.toString())
        own.binding.tvMute.performClick()
        // Mute acts on the engine's microphone, and the button label flips to "Unmute".
        assertTrue(engine.isMicrophoneMuted())
        assertEquals("Unmute", own.binding.tvMute.text.toString())
        // Hanging up ends the co-hosting: publishing stops, the seat hides and the seat dialog
        // closes.
        own.binding.tvHangUp.performClick()
        assertNotNull(ask.state("Voice chat ended"))
        assertTrue("stopPublishingStream()" in engine.calls)
        assertEquals(View.GONE, seat.visibility)
        assertNull(activity.shown<LianmaiInteractiveDialog>())
    }

    /** A seated viewer hears the other co-hosts (their seat opens their card) until the anchor ends theirs; the anchor ending the viewer's own closes their seat dialog. */
    @Test
    fun otherCohostsAreHeardUntilTheAnchorEndsThem() {
        // bob has no app of his own here; only his seat and stream are seen from ann's side.
        val bob = server.addPlayer("bob", "secret")
        grantMicrophone()
        val activity = enter("101")
        val ask = ask(activity)
        server.answerCohost("101", ann.id, true)
        assertNotNull(ask.state("On a seat"))
        // bob's request is added straight into the server's set for room 101, as his own tap would
        // add it.
        server.cohosts.requests.getValue("101") += bob.id
        server.answerCohost("101", bob.id, true)
        val bobStream = "cohost-101-${bob.id}"
        // ann's app plays bob's stream with its audio unmuted.
        assertNotNull(waitFor { engine.calls.takeIf { "startPlayingStream($bobStream)" in it } })
        assertTrue("mutePlayStreamAudio($bobStream, false)" in engine.calls)
        // The second seat is bob's, and tapping it opens the anchor info dialog on his profile.
        activity.roomBinding.clLianmaiUser2Container.performClick()
        assertNotNull(waitFor { activity.mLiveProxy.anchorInfoDialog?.takeIf { it.userInfoBean.nickname == "bob" } })
        server.endCohost("101", bob.id)
        assertNotNull(waitFor { engine.calls.takeIf { "stopPlayingStream($bobStream)" in it } })
        // Once bob's seat is ended, only ann is left seated.
        assertEquals(listOf(ann.id.toString()), activity.mLiveProxy.lianmaiUsers.map { it.memberId })
        activity.roomBinding.clLianmaiUser1Container.performClick()
        // ann's own seat dialog is opened so the anchor ending her seat can be seen to close it.
        waitFor { activity.shown<LianmaiInteractiveDialog>() }!!
        server.endCohost("101", ann.id)
        assertNotNull(ask.state("Voice chat ended"))
        // Waits for the seat dialog to go away; the null check then passes only if it did.
        assertNull(waitFor { activity.takeIf { it.shown<LianmaiInteractiveDialog>() == null } }?.shown<LianmaiInteractiveDialog>())
        assertTrue("stopPublishingStream()" in engine.calls)
    }

    /** Leaving the room while seated stops the viewer's voice. */
    @Test
    fun leavingWhileSeatedStopsTheVoice() {
        grantMicrophone()
        val ask = ask(enter("101"))
        server.answerCohost("101", ann.id, true)
        assertNotNull(ask.state("On a seat"))
        // Destroying the activity while seated must stop publishing; room is cleared so reset does
        // not destroy it a second time.
        room?.destroy()
        room = null
        assertTrue("stopPublishingStream()" in engine.calls)
    }

    /** Without the microphone nothing is asked; a second request before the answer is refused; a refused one seats nobody. */
    @Test
    fun cohostRequestRefusals() {
        val activity = enter("101")
        // Without the microphone granted, the tap requests the permission, and the recorded
        // request is answered as denied.
        activity.roomBinding.tvLianmaiAdd.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Allow the microphone to voice chat", waitFor { ShadowToast.getTextOfLatestToast() })
        assertNull(activity.shown<LinkMcpDialog>())
        // The refusal leaves no request dialog and no request on the server.
        assertTrue(server.cohosts.requests["101"].isNullOrEmpty())
        grantMicrophone()
        val ask = ask(activity)
        activity.roomBinding.tvLianmaiAdd.performClick()
        // Waits for a toast containing "already", since the latest toast before this tap is the
        // earlier "Voice chat requested".
        assertEquals("You have already asked the anchor", waitFor { ShadowToast.getTextOfLatestToast().takeIf { "already" in it } })
        // The anchor declines, so nobody is seated and nothing is published.
        server.answerCohost("101", ann.id, false)
        assertNotNull(ask.state("The anchor declined"))
        assertTrue(activity.mLiveProxy.lianmaiUsers.isEmpty())
        assertTrue(engine.calls.none { it.startsWith("startPublishingStream") })
    }

    /** A visitor in a paid room is asked to log in or keep watching; keeping on plays the room's lowest quality. */
    @Test
    fun visitorKeepsWatchingPaidRoomInLowerQuality() {
        // Undoes the sign-in from the Before step, so ann enters as a visitor.
        UserConfig.logout()
        val activity = enter("103")
        // A visitor gets the keep-watching dialog, not the pay dialog.
        val keep = waitFor { activity.mLiveProxy.keepWatchDialog?.takeIf { it.isShowing } }!!
        assertNull(activity.mLiveProxy.payDialog)
        // Waits until the room's stream rates have loaded before choosing to keep watching.
        waitFor { activity.mLiveProxy.mViewModel.streamRateLiveData.value?.takeIf { it.isNotEmpty() } }
        keep.binding.tvLeft.performClick()
        // "stream-103-ld" is the id expected for room 103's lowest quality.
        assertEquals("stream-103-ld", waitFor { activity.mLiveProxy.playingStreamId })
        // continueWatch records the keep-watching choice on the shared timer utility.
        assertTrue(LiveStreamTimerUtil.continueWatch)
        assertFalse(keep.isShowing)
    }

    /** The visitor's other choice opens the login screen and plays nothing. */
    @Test
    fun visitorLogsInInsteadOfWatching() {
        UserConfig.logout()
        val activity = enter("103")
        val keep = waitFor { activity.mLiveProxy.keepWatchDialog?.takeIf { it.isShowing } }!!
        keep.binding.tvRight.performClick()
        // The login screen is started from the room activity and read from that activity's shadow.
        assertEquals(LoginOrRegisterActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // Nothing plays, and continueWatch stays false.
        assertNull(activity.mLiveProxy.playingStreamId)
        assertFalse(LiveStreamTimerUtil.continueWatch)
    }

    companion object {
        lateinit var server: StandInServer
        private val broker = RoomBroker()

        @BeforeClass @JvmStatic
        fun start() {
            // The server and broker are started together once for the class, and the same broker
            // stops both.
            server = broker.startWithServer()
        }

        @AfterClass @JvmStatic
        fun stop() {
            broker.stopWithServer(server)
        }
    }
}
