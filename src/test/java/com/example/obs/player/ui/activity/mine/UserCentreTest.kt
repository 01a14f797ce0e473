package com.example.obs.player.ui.activity.mine

import com.example.obs.player.waitFor
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginData
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.R
import com.example.obs.player.model.RegisterModel
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.example.obs.player.model.PhoneRegionModel
import com.example.obs.player.ui.activity.login.PhoneRegionActivity
import com.example.obs.player.ui.activity.login.RegisterActivity
import com.example.obs.player.ui.activity.login.VerifySMSActivity
import com.example.obs.player.ui.dialog.VerifyCodeDialog
import com.example.obs.player.ui.fragment.main.UserCenterFragment
import com.example.obs.player.ui.fragment.mine.UserFocusFragment
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import com.example.obs.player.ui.activity.login.AuthorizationActivity
import com.example.obs.player.ui.activity.login.LoginOrRegisterActivity
import com.example.obs.player.ui.activity.main.SplashActivity
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.fragment.login.LoginOrRegisterFragment
import com.hjq.permissions.Permission
import androidx.startup.InitializationProvider
import com.tencent.mmkv.MMKV
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import standin.server.home
import standin.server.userState

/**
 * The user centre from MainActivity's Me tab with a signed-in player, against the stand-in server: profile and
 * balance, settings' profile, passwords and app lock.
 */
@RunWith(RobolectricTestRunner::class)
class UserCentreTest {
    private lateinit var player: StandInServer.Player


    private fun waitUntil(condition: () -> Boolean) = waitFor { condition().takeIf { it } } ?: false

    private fun signIn() {
        player = server.addPlayer("ann", "secret", "12.5")
        val (access, refresh) = server.session("ann")
        UserConfig.login(LoginData("ann", refresh, access, "1"))
    }

    /** The Me tab of a started MainActivity, once it shows the player. */
    private fun meTab(controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()): UserCenterFragment {
        val main = controller.get()
        main.binding.bottomMy.performClick()
        return waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull()
                ?.takeIf { it.binding.tvBalance.text.isNotEmpty() }
        }!!
    }

    /** Opens the next screen the app starts (of class [cls] when given, passing over others), as Android would. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(cls: Class<T>? = null): ActivityController<T> {
        val intent = waitFor {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { cls == null || it.component?.className == cls.name }
        }!!
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
    }

    /** Taps [view] and opens the activity it starts (its controller moves it through the lifecycle). */
    private fun <T : Activity> open(view: View, click: (View) -> Unit = { it.performClick() }): ActivityController<T> {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        click(view)
        return next()
    }

    private fun <T : Activity> tap(view: View, click: (View) -> Unit = { it.performClick() }): T = open<T>(view, click).get()

    private fun settings(): SettingActivity = tap(meTab().binding.tvSetting)

    @After
    fun reset() {
        server.players.clear()
        server.visitorsAllowed = true
        UserConfig.logout()
        MMKV.defaultMMKV()?.putString("app_screen_lock", null) // no app-lock password left for other tests
    }

    /** The Me tab shows the player's name, VIP level, display currency and balance from the server. */
    @Test
    fun meTabShowsProfileAndBalance() {
        signIn()
        userState(player).vipLevel = 3
        val me = meTab().binding
        assertEquals("ann", me.tvNickname.text.toString())
        assertEquals("VIP 3", me.tvVip.text.toString())
        assertEquals("GOLD", me.tvBzU.text.toString().trim())
        assertEquals("GOLD 12.5", me.tvBalance.text.toString())
    }

    /** The Me tab, loaded while the app was used as a visitor, shows the player once signed in. */
    @Test
    fun meTabShowsThePlayerSignedInAfterAVisit() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val me = waitFor { main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull()?.takeIf { it.view != null } }!!
        assertEquals("Log in", waitFor { me.binding.tvNickname.text.toString().ifEmpty { null } })
        signIn()
        main.binding.bottomMy.performClick()
        assertEquals("ann", waitFor { me.binding.tvNickname.text.toString().takeIf { it == "ann" } })
    }

    /** A new nickname is saved on the server and shows; an empty one gets the code's message. */
    @Test
    fun nicknameIsSavedOrRefused() {
        signIn()
        val profile: EditProfileActivity = tap(settings().binding.tvProfile)
        val modify: ModifyUserInfoActivity = tap(profile.binding.tvNickname)
        modify.binding.etContent.setText("")
        modify.binding.tvSave.performClick()
        assertEquals("Nickname not saved: the nickname is empty, too long or not allowed",
            waitFor { modify.binding.tvTips.text.toString().ifEmpty { null } })
        modify.binding.etContent.setText("Annie")
        modify.binding.tvSave.performClick()
        assertEquals("Annie", waitFor { userState(player).nickname.takeIf { it == "Annie" } })
        assertTrue(waitUntil { modify.isFinishing })
        assertEquals("Annie", UserConfig.userData.nickname)
    }

    /** RegisterActivity's step: [address] typed (none on the change's first step), the image code, then the code the server sent to [codeTo]. */
    private fun step(form: RegisterActivity, address: String?, codeTo: String): Activity {
        address?.let { form.binding.etAccount.setText(it) }
        form.binding.btnNext.performClick()
        val image = waitFor { form.supportFragmentManager.fragments.filterIsInstance<VerifyCodeDialog>().firstOrNull()?.takeIf { it.isAdded } }!!
        assertEquals(listOf("Refresh", "Confirm"), listOf(image.binding.tvRefresh.text, image.binding.tvConfirm.text).map { it.toString() })
        image.binding.etImageCode.setText(waitFor { server.codes["image:${RegisterModel.getCheckType(form.model.ref)}"] })
        server.codes.remove(codeTo) // an earlier step's code to the same address is not this one
        val sms: VerifySMSActivity = tap(image.binding.tvConfirm)
        waitFor { server.codes[codeTo]?.takeIf { !sms.register.firstResend } } // the page's send is back (it empties the field)
        // the resend button counts down from the send (its model's change rebinds it)
        assertTrue(sms.binding.tvResend.text.toString(), waitFor { sms.binding.tvResend.text.takeIf { it.matches(Regex("\\d+s")) } } != null)
        sms.binding.etActivationCode.setText(server.codes[codeTo])
        return tap(sms.binding.btnNex)
    }

    /** The profile's phone is bound: its region from the picker, the image code, then the SMS code, on the server. */
    @Test
    fun phoneIsBoundFromTheProfile() {
        signIn()
        val form = open<RegisterActivity>(tap<EditProfileActivity>(settings().binding.tvProfile).binding.tvPhone)
        assertEquals(RegisterModel.REF_BIND_PHONE, form.get().model.ref)
        val picker: PhoneRegionActivity = tap(form.get().binding.tvPhoneRegion)
        val list = picker.binding.rvCountryList
        waitFor { list.models?.takeIf { it.isNotEmpty() } }
        picker.binding.etCountrySearch.setText("VN")
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { (list.getChildViewHolder(it) as BindingAdapter.BindingViewHolder).getModel<Any>() is PhoneRegionModel }
            .findViewById<View>(R.id.item).performClick()
        assertTrue(picker.isFinishing)
        form.pause().resume()
        assertEquals("+84", form.get().binding.tvPhoneRegion.text.toString())
        assertTrue(step(form.get(), "912345678", "912345678") is BindSuccessfulActivity)
        assertEquals("912345678", player.phone)
    }

    /** The profile's e-mail is bound (image code, then the code sent to it), then changed (the old address's code, then the new one's) on the server. */
    @Test
    fun emailIsBoundThenChangedFromTheProfile() {
        signIn()
        val form: RegisterActivity = tap(tap<EditProfileActivity>(settings().binding.tvProfile).binding.tvEmail)
        assertEquals(RegisterModel.REF_BIND_EMAIL, form.model.ref)
        assertTrue(step(form, "ann@example.com", "ann@example.com") is BindSuccessfulActivity)
        assertEquals("ann@example.com", player.email)

        val profile: EditProfileActivity = tap(settings().binding.tvProfile)
        // the profile's own fetch of the player centre has come back with the bound address
        waitFor { profile.binding.tvEmail.text.toString().takeIf { it == "ann@example.com" && UserConfig.userData.emailText == it } }
        val old: RegisterActivity = tap(profile.binding.tvEmail)
        assertEquals(RegisterModel.REF_CHANGE_EMAIL_OLD, old.model.ref)
        val new = step(old, null, "ann@example.com") as RegisterActivity
        assertEquals(RegisterModel.REF_CHANGE_EMAIL_NEW, new.model.ref)
        step(new, "ann@new.example.com", "ann@new.example.com")
        assertEquals("ann@new.example.com", waitFor { player.email?.takeIf { it == "ann@new.example.com" } })
    }

    /** The Me tab's follows page lists the followed anchors; the follow icon unfollows on the server, a row opens the room. */
    @Test
    fun followedAnchorsAreListedAndUnfollowed() {
        signIn()
        server.home.follows["ann"] = mutableListOf("1001", "1002")
        val follows: UserFollowActivity = tap(meTab().binding.tvFollow)
        val rv = follows.supportFragmentManager.fragments.filterIsInstance<UserFocusFragment>().single().binding.rv
        val row = waitFor {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            rv.takeIf { it.adapter?.itemCount == 2 }?.findViewHolderForAdapterPosition(0)?.itemView
        }!!
        assertEquals("Anchor 1", row.findViewById<android.widget.TextView>(R.id.tvName).text.toString())
        row.findViewById<View>(R.id.ivFollow).performClick()
        assertEquals(listOf("1002"), waitFor { server.home.follows["ann"]?.takeIf { it.size == 1 } })
        val toasts = ShadowToast.shownToastCount()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.findViewById<View>(R.id.ivFollow).performClick()
        assertTrue(waitFor { (ShadowToast.shownToastCount() > toasts).takeIf { it } } == true)
        assertEquals(listOf("1002"), server.home.follows["ann"])
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        row.performClick()
        assertEquals("1001", waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }?.getStringExtra("anchorId"))
    }

    /** A wrong old password shows the server's message; the right one changes it and ends the session, then on the login page the old one fails and the new one logs in. */
    @Test
    fun loginPasswordChanges() {
        signIn()
        val edit: EditPasswordActivity = tap(settings().binding.tvPwd)
        fun change(old: String, new: String, confirm: String = new) = edit.binding.run {
            etOld.setText(old); etNew.setText(new); etConfirm.setText(confirm); tvSubmit.performClick()
        }
        change("secret", "newpass1", "newpass2")
        assertEquals("The new password and its confirmation differ", edit.binding.tvTips.text.toString())
        change("wrong", "newpass1")
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { "The old password is wrong" in it } } != null)
        assertEquals("secret", player.password) // the mismatched one was never sent
        change("secret", "newpass1")
        assertEquals(false, waitFor { UserConfig.isLogin().takeIf { !it } })
        player.email = "ann@example.com"
        // the start's login page (visitors not let in), on its account-and-password way
        server.visitorsAllowed = false
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val authorization = next(AuthorizationActivity::class.java).get()
        waitFor { AppConfig.serverStatus.takeIf { it.registerWayV58 == server.loginConfig["registerWayV58"] } }
        val screen = open<LoginOrRegisterActivity>(authorization.binding.btnLogin).get()
        val login = waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<LoginOrRegisterFragment>().firstOrNull { !it.isRegister && it.view != null && it.region != null }
        }!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the list's click throttle
        val way = login.loginOrRegisterModelList.indexOfFirst { it.isEmailAndUsernameKind() }
        login.binding.rv.scrollToPosition(way)
        waitFor { login.binding.rv.findViewHolderForAdapterPosition(way) }!!.itemView.performClick()
        waitFor { login.currentModel.takeIf { it.isEmailAndUsernameKind() } }!!
        fun submit(password: String) = login.binding.run { etAccount.setText("ann@example.com"); etPassword.setText(password); btnSubmit.performClick() }
        val tips = ShadowDialog.getShownDialogs().filterIsInstance<TipDialog>().size
        submit("secret")
        assertEquals("Wrong account or expired session (A0001)",
            waitFor { ShadowDialog.getShownDialogs().filterIsInstance<TipDialog>().drop(tips).lastOrNull() }?.binding?.message?.text?.toString())
        assertEquals(false, UserConfig.isLogin())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's click throttle
        submit("newpass1")
        assertEquals("ann", waitFor { UserConfig.userName.takeIf { UserConfig.isLogin() } })
    }

    /** The fund password is set, then changed (the old one asked for). */
    @Test
    fun fundPasswordIsSetThenChanged() {
        signIn()
        val setting = settings()
        fun submit(old: String, new: String) = tap<SettingPasswordActivity>(setting.binding.tvPayPwd) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the settings list's click throttle
            it.performClick()
        }.also {
            it.binding.etOld.setText(old); it.binding.etNew.setText(new); it.binding.etConfirm.setText(new); it.binding.tvSubmit.performClick()
        }
        val short = submit("", "12345")
        assertEquals("The fund password must be 6 digits", short.binding.tvTips.text.toString())
        assertFalse(short.isFinishing)
        assertEquals("", userState(player).fundPassword)
        // a stored 12345 would make the server ask for it as the old one below
        val first = submit("", "123456")
        assertTrue(waitUntil { first.isFinishing })
        assertEquals("1", UserConfig.userData.txPin)
        val hash = userState(player).fundPassword
        val wrong = submit("000000", "654321")
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { "old fund password" in it } } != null)
        assertEquals(hash, userState(player).fundPassword)
        wrong.binding.etOld.setText("123456"); wrong.binding.tvSubmit.performClick()
        assertTrue(waitUntil { wrong.isFinishing })
        assertTrue(hash != userState(player).fundPassword)
    }

    /** The app-lock password set in settings is asked for when the app comes back after five minutes away, not sooner. */
    @Test
    fun appLockPasswordIsAskedForAfterFiveMinutesAway() {
        // Android creates the manifest's startup provider before App.onCreate; Robolectric leaves that to the test
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val setting = open<SettingActivity>(meTab(main).binding.tvSetting)
        val edit = open<EditPasswordActivity>(setting.get().binding.tvAppLockPwd)
        edit.get().binding.run { etNew.setText("lock123"); etConfirm.setText("lock123") }
        edit.get().binding.tvSubmit.performClick()
        assertTrue(edit.get().isFinishing)
        edit.pause().stop().destroy()
        // to the background (every screen stopped) and back: after a minute the app opens as it was, after five the lock asks
        setting.pause().stop(); main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        setting.restart().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        setting.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5).plusSeconds(1))
        setting.restart().resume()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AppLockActivity::class.java.name, intent?.component?.className)
        val lock = Robolectric.buildActivity(AppLockActivity::class.java, intent).setup().get()
        lock.binding.etPassword.setText("nope")
        lock.binding.tvConfirm.performClick()
        assertEquals(false, lock.isFinishing)
        assertEquals("Wrong password", lock.binding.tvTips.text.toString())
        lock.binding.etPassword.setText("lock123")
        lock.binding.tvConfirm.performClick()
        assertTrue(lock.isFinishing)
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
