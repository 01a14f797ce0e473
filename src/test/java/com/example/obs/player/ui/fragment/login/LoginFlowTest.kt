package com.example.obs.player.ui.fragment.login

import com.example.obs.player.shown
import com.example.obs.player.waitFor
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import com.example.obs.player.R
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginOrRegisterModel
import com.example.obs.player.ui.activity.login.AuthorizationActivity
import com.example.obs.player.ui.activity.login.LoginOrRegisterActivity
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.activity.mine.FirstPricingMethodActivity
import com.example.obs.player.model.SystemCurrencyBean
import com.example.obs.player.row
import com.example.obs.player.rowTexts
import com.example.obs.player.ui.activity.main.SplashActivity
import com.example.obs.player.ui.activity.login.FindPasswordActivity
import com.example.obs.player.ui.activity.login.NewSetPasswordActivity
import com.example.obs.player.model.RegisterModel
import com.example.obs.player.ui.activity.login.PhoneRegionActivity
import com.example.obs.player.model.PhoneRegionModel
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.example.obs.player.ui.activity.mine.group.WebViewActivity
import com.example.obs.player.ui.dialog.base.TipDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.hjq.permissions.Permission
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import standin.server.login

/**
 * The login/register screen against the stand-in server, each from the splash with visitors disallowed
 * (AuthorizationActivity, then LoginOrRegisterActivity's login or register page).
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    /**
     * A property getter, so every use asks Robolectric for the application's shadow again. Each
     * read of nextStartedActivity removes that intent from the queue, so started() also throws
     * away the screens of other classes that it passes over.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** The next screen the app starts of [cls] (others started on the way are passed over). */
    private fun started(cls: Class<*>): Intent? =
        waitFor { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == cls.name } }

    /**
     * Set by every openForm and read by tests that check the tab pager or the title bar; reading
     * it before openForm throws.
     */
    private lateinit var screen: LoginOrRegisterActivity

    /** Splash -> AuthorizationActivity -> its login or register button -> that page of LoginOrRegisterActivity. */
    private fun openForm(register: Boolean): LoginOrRegisterFragment {
        server.visitorsAllowed = false
        app.grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE)
        // Only the intent the splash starts is used; the splash activity itself is not kept.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val authorization = Robolectric.buildActivity(AuthorizationActivity::class.java, started(AuthorizationActivity::class.java)!!).setup().get()
        // Waits until the app's stored server status has the same registerWayV58 the server now
        // reports, since registerByPhone changes that value between calls to openForm.
        waitFor { AppConfig.serverStatus.takeIf { it.registerWayV58 == server.loginConfig["registerWayV58"] } }
        (if (register) authorization.binding.btnRegister else authorization.binding.btnLogin).performClick()
        screen = Robolectric.buildActivity(LoginOrRegisterActivity::class.java, started(LoginOrRegisterActivity::class.java)!!).setup().get()
        // The pager holds both pages (it has two), so the fragment is chosen by isRegister, and
        // only once its view exists and its phone region has loaded.
        return waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<LoginOrRegisterFragment>()
                .firstOrNull { it.isRegister == register && it.view != null && it.region != null }
        }!!
    }

    /** Picks the way [which] from the page's list (a form way takes the form's place). */
    private fun LoginOrRegisterFragment.pick(which: (LoginOrRegisterModel) -> Boolean) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the list's click throttle
        // If nothing matches, this gives -1 and the next line throws IndexOutOfBoundsException.
        val index = loginOrRegisterModelList.indexOfFirst(which)
        // Phone, e-mail/username, e-mail-only and username-only ways replace the form; the others,
        // such as Google or guest, act at once, so there is nothing to wait for afterwards.
        val form = loginOrRegisterModelList[index].run { isPhoneKind() || isEmailAndUsernameKind() || isEmailOnly() || isUsernameOnly() }
        // A RecyclerView has no view holder for a position off screen, so the list is scrolled
        // there before the lookup.
        binding.rv.scrollToPosition(index)
        waitFor { binding.rv.findViewHolderForAdapterPosition(index) }!!.itemView.performClick()
        // The !! fails the test if the form never switches to the picked way.
        if (form) waitFor { currentModel.takeIf(which) }!!
    }

    /**
     * All three fields are written even when blank, so text from an earlier submit never carries
     * over; an SMS login passes an empty password.
     */
    private fun LoginOrRegisterFragment.submit(account: String, password: String = "", code: String = "") {
        binding.etAccount.setText(account)
        binding.etPassword.setText(password)
        binding.etOpt.setText(code)
        binding.btnSubmit.performClick()
    }

    /** The message of the tip dialog shown after [action]. */
    private fun tipAfter(action: () -> Unit): String? {
        // Counts the tips already shown, so a tip from an earlier action is not mistaken for the
        // new one.
        val before = ShadowDialog.getShownDialogs().filterIsInstance<TipDialog>().size
        action()
        // Null when no new TipDialog appears or it has no message view.
        return waitFor { ShadowDialog.getShownDialogs().filterIsInstance<TipDialog>().drop(before).lastOrNull() }
            ?.findViewById<TextView>(R.id.message)?.text?.toString()
    }

    /** The account signed in, once the login has opened the currency choice (the splash listed three currencies). */
    private fun signedInAs(): String? = started(FirstPricingMethodActivity::class.java)?.let { UserConfig.userName.takeIf { UserConfig.isLogin() } }

    /**
     * Every test starts signed out, whatever an earlier test left behind.
     */
    @Before
    fun signedOut() = UserConfig.logout()

    @After
    fun reset() {
        server.players.clear()
        server.codes.clear()
        // registerByPhone switches this to "2"; "1" is the value the other tests expect.
        server.loginConfig["registerWayV58"] = "1"
        // Drops the account googleSignIn hands in, so the next test again finds none.
        GoogleSignIn.account = null
        UserConfig.logout()
    }

    /** Both tabs, the phone regions the server opens, the other ways it allows; the terms link opens its page. */
    @Test
    fun screenShowsTabsRegionsAndTerms() {
        val page = openForm(register = false)
        assertEquals(2, screen.binding.viewPager.adapter!!.count)
        // Index 1 is the login page; index 0 is the register page, matching the tab order checked
        // below.
        assertEquals(1, screen.binding.viewPager.currentItem)
        // Compared as sets, so the order of the regions does not matter.
        assertEquals(server.areas.toSet(), page.regionList.map { it.abbr }.toSet())
        assertTrue(page.currentModel.isPhoneKind())
        assertEquals(listOf(true, true, true), page.loginOrRegisterModelList.let { ways ->
            listOf(ways.any { it.isEmailAndUsernameKind() }, ways.any { it.isGoogle() }, ways.any { it.isGuest() })
        })
        // the words the form shows: tabs, hints, buttons and the other ways
        fun View.texts(): List<String> = if (this is TextView) listOf(text.toString())
            else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()
        // texts() walks the view tree depth-first in child order, so this also checks the order of
        // the tabs.
        assertEquals(listOf("Register", "Log in"), screen.binding.tab.texts())
        assertEquals(listOf("Phone number", "Password", "Log in"),
            page.binding.run { listOf(etAccount.hint, etPassword.hint, btnSubmit.text) }.map { it.toString() })
        val ways = waitFor { page.binding.rv.texts().takeIf { it.isNotEmpty() } }!!
        // containsAll lets the list show more ways; on failure the message shows the full list.
        assertTrue(ways.toString(), ways.containsAll(listOf("Use e-mail or username", "Use Google", "Try as a guest")))
        page.binding.tvTerms.performClick()
        assertEquals("file:///android_asset/app/index.html", started(WebViewActivity::class.java)?.getStringExtra("url"))
        page.binding.tvForgetPassword.performClick()
        assertNotNull(started(FindPasswordActivity::class.java))
        assertEquals("Log in", screen.binding.title.titleView.text.toString())
        assertTrue(waitFor { shown(screen.binding.title.rightIcoView).takeIf { it } } == true) // the online service
        screen.binding.title.rightIcoView.performClick()
        // The service link is built from the server's own URL.
        assertEquals(server.url + "/service", started(WebViewActivity::class.java)?.getStringExtra("url"))
    }

    /** The country-code picker lists the opened regions, filters on a search and hands back the picked code. */
    @Test
    fun countryCodePicker() {
        openForm(register = false).binding.tvPhoneRegion.performClick()
        val picker = Robolectric.buildActivity(PhoneRegionActivity::class.java, started(PhoneRegionActivity::class.java)!!).setup().get()
        val list = picker.binding.rvCountryList
        // Skips any list model that is not a region and returns just the abbreviations.
        fun shown() = list.models.orEmpty().filterIsInstance<PhoneRegionModel>().map { it.region.abbr }.toSet()
        assertEquals(server.areas.toSet(), waitFor { shown().takeIf { it.containsAll(server.areas) } })
        // Typing "VN" should leave only Vietnam in the list.
        picker.binding.etCountrySearch.setText("VN")
        assertEquals(setOf("VN"), shown())
        // Measures and lays out the list by hand at a fixed size, so that its child views exist
        // after the filter.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { (list.getChildViewHolder(it) as BindingAdapter.BindingViewHolder).getModel<Any>() is PhoneRegionModel }
        assertEquals(listOf("Vietnam", "+84"), com.example.obs.player.texts(row))
        row.findViewById<android.view.View>(R.id.item).performClick()
        // The picker hands back the region's abbreviation, not its dialling code.
        assertEquals("VN", shadowOf(picker).resultIntent.getStringExtra(PhoneRegionActivity.KEY_REGION_SELECTED))
    }

    /** An unregistered phone is stopped, a wrong password shows the server's message, the right one signs in. */
    @Test
    fun phoneAndPassword() {
        // Only PHONE is registered; the next line's number differs from it, so the server knows no
        // player with that phone.
        server.addPlayer("ann", "abc123").phone = PHONE
        val page = openForm(register = false)
        assertNotNull(tipAfter { page.submit("2015550199", "abc123") })
        assertFalse(UserConfig.isLogin())
        assertEquals("Wrong account or expired session (A0001)", tipAfter { page.submit(PHONE, "wrong1") })
        page.submit(PHONE, "abc123")
        assertEquals("ann", signedInAs())
        // Both tokens are stored after a successful login.
        assertTrue(UserConfig.loginData.accessToken.isNotEmpty() && UserConfig.loginData.refreshToken.isNotEmpty())
        // The currency choice lists the currencies; the one tapped is saved on the server, then the main screen opens
        val choice = Robolectric.buildActivity(FirstPricingMethodActivity::class.java).setup().get()
        val list = choice.binding.rvPricingMethod
        val vnd = waitFor { list.models?.indexOfFirst { (it as SystemCurrencyBean).currencyCode == "VND" }?.takeIf { it >= 0 } }!!
        assertEquals(listOf("VND", "VND"), list.rowTexts(vnd))
        list.row(vnd).performClick()
        // The title bar's right button confirms the currency choice.
        choice.binding.titleRight.performClick()
        assertNotNull(started(MainActivity::class.java))
        assertEquals("VND", server.players["ann"]!!.currency)
        assertEquals("VND", UserConfig.priceMethod.code)
    }

    /** Phone + SMS code: a wrong code shows the server's error, the code the server sent signs in. */
    @Test
    fun phoneAndSmsCode() {
        server.addPlayer("ann", "abc123").phone = PHONE
        val page = openForm(register = false)
        // Switches the form to SMS-code login.
        page.binding.tvLoginOption.performClick()
        assertTrue(page.currentModel.isVerifyLogin())
        page.binding.etAccount.setText(PHONE)
        page.binding.tvSendCode.performClick()
        // server.codes holds the last code sent, keyed by phone number or e-mail.
        val code = waitFor { server.codes[PHONE] }!!
        assertEquals("Wrong verification code (M1006)", tipAfter { page.submit(PHONE, code = "000000") })
        // No password; the code the server sent is the only secret.
        page.submit(PHONE, code = code)
        assertEquals("ann", signedInAs())
    }

    /** E-mail + password and username + password sign in. */
    @Test
    fun emailOrUsernameAndPassword() {
        server.addPlayer("bob", "abc123").email = "bob@example.com"
        server.addPlayer("carol1", "abc123")
        openForm(register = false).run {
            pick { it.isEmailAndUsernameKind() }
            submit("bob@example.com", "abc123")
        }
        assertEquals("bob", signedInAs())
        // Signing out lets the second openForm start again from the splash.
        UserConfig.logout()
        openForm(register = false).run {
            pick { it.isEmailAndUsernameKind() }
            submit("carol1", "abc123")
        }
        assertEquals("carol1", signedInAs())
    }

    /** Registering a phone with a password, then one with the SMS code, creates each and signs in; an existing one is refused. */
    @Test
    fun registerByPhone() {
        // With registerWayV58 set to "1", a phone registers with a password and the server stores
        // the new player keyed by that phone.
        openForm(register = true).submit(PHONE, "abc123")
        assertEquals(PHONE, signedInAs())
        assertEquals(PHONE, server.players[PHONE]?.phone)
        UserConfig.logout()

        // Setting "2" makes the register form offer an SMS code, so the code and the password are
        // both sent.
        server.loginConfig["registerWayV58"] = "2"
        val page = openForm(register = true)
        assertTrue(page.currentModel.isOptAvailable())
        page.binding.etAccount.setText(PHONE2)
        page.binding.tvSendCode.performClick()
        page.submit(PHONE2, "abc123", waitFor { server.codes[PHONE2] }!!)
        assertEquals(PHONE2, signedInAs())
        UserConfig.logout()

        // Back to "1" to register PHONE a second time, which the server refuses with a tip.
        server.loginConfig["registerWayV58"] = "1"
        val again = openForm(register = true)
        assertNotNull(tipAfter { again.submit(PHONE, "abc123") })
        ShadowDialog.getShownDialogs().filterIsInstance<TipDialog>().last().binding.positive.performClick()
        // The tip's positive button moves the pager to the login page at index 1.
        assertEquals(1, waitFor { screen.binding.viewPager.currentItem.takeIf { it == 1 } })
        // PHONE and PHONE2 only; the refused attempt added no one.
        assertEquals(2, server.players.size)
    }

    /** Registering by e-mail and by username creates the player and signs in. */
    @Test
    fun registerByEmailOrUsername() {
        // The account typed in becomes the new player's name, whether it is an e-mail address or a
        // username.
        openForm(register = true).run {
            pick { it.isEmailAndUsernameKind() }
            submit("dan@example.com", "abc123")
        }
        assertEquals("dan@example.com", signedInAs())
        assertEquals("dan@example.com", server.players["dan@example.com"]?.email)
        UserConfig.logout()
        openForm(register = true).run {
            pick { it.isEmailAndUsernameKind() }
            submit("erin01", "abc123")
        }
        assertEquals("erin01", signedInAs())
    }

    /** The guest way signs in as a visitor; the main screen's "mine" tab saves the guest account on the server. */
    @Test
    fun guestLoginAndSave() {
        // Guest is not a form way, so pick returns at once and the login is checked straight
        // after.
        openForm(register = false).pick { it.isGuest() }
        val guest = signedInAs()!!
        assertTrue(guest in server.login.guests)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomMy.performClick()
        // Waits until the server has saved the guest account, which the "mine" tab triggers.
        assertEquals(guest, waitFor { server.login.savedGuests.firstOrNull { it == guest } })
    }

    /** Google sign-in finds no account here and says so; with an account a test hands in, its id token signs in. */
    @Test
    fun googleSignIn() {
        val page = openForm(register = false)
        page.pick { it.isGoogle() }
        // No account has been handed in yet, so sign-in stops with this toast.
        assertEquals("No Google account on this device", waitFor { ShadowToast.getTextOfLatestToast() })
        assertFalse(UserConfig.isLogin())
        GoogleSignIn.account = GoogleSignInAccount("id-token-1")
        // A second pick in the same test; pick's one-second idle lets the click past the list's
        // throttle.
        page.pick { it.isGoogle() }
        assertTrue(signedInAs()!!.startsWith("g_"))
    }

    /** Forgot password from the login page, by phone and by e-mail: the server's code, a new password that signs in; the old one then fails. */
    @Test
    fun forgotPasswordByPhoneAndEmail() {
        // One player with both a phone and an e-mail, so both reset rounds change the same
        // account.
        server.addPlayer("ann", "abc123").apply { phone = PHONE; email = "ann@example.com" }
        var old = "abc123"
        // Round one resets by phone, round two by e-mail; each round's new password becomes the
        // next round's old one.
        for ((ref, account, fresh) in listOf(Triple(RegisterModel.REF_RESET_PHONE, PHONE, "fresh123"), Triple(RegisterModel.REF_RESET_EMAIL, "ann@example.com", "newer456"))) {
            UserConfig.logout()
            openForm(register = false).binding.tvForgetPassword.performClick()
            val find = Robolectric.buildActivity(FindPasswordActivity::class.java, started(FindPasswordActivity::class.java)!!).setup().get()
            (if (ref == RegisterModel.REF_RESET_PHONE) find.binding.tvPhone else find.binding.tvEmail).performClick()
            // Each reset form is tagged with its ref as a string.
            val form = find.supportFragmentManager.findFragmentByTag(ref.toString()) as PhoneOrMailFragment
            form.binding.etAccount.setText(account)
            // Waits until the send-code button is shown.
            assertEquals("Send code", waitFor { form.binding.tvOTP.takeIf { shown(it) }?.text?.toString() })
            form.binding.tvOTP.performClick()
            form.binding.etOTP.setText(waitFor { server.codes[account] })
            form.binding.btnNext.performClick()
            val page = Robolectric.buildActivity(NewSetPasswordActivity::class.java, started(NewSetPasswordActivity::class.java)!!).setup().get()
            page.binding.newPassword.setText(fresh)
            page.binding.checkPassword.setText(fresh)
            // Confirming the new password signs ann in without another login.
            page.binding.btnOK.performClick()
            assertEquals("ann", waitFor { UserConfig.userName.takeIf { UserConfig.isLogin() } })
            UserConfig.logout()
            // Both rounds log in by PHONE, since it is the same account; the password from before
            // the reset must now fail.
            assertEquals("Wrong account or expired session (A0001)", tipAfter { openForm(register = false).submit(PHONE, old) })
            old = fresh
        }
    }

    companion object {
        const val PHONE = "2015550123"
        /**
         * A second number, so that registerByPhone can register twice without a clash.
         */
        const val PHONE2 = "2015550124"
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StandInServer()
            // Sets the app.host property to the server's URL before any test builds an activity.
            System.setProperty("app.host", server.url)
        }

        @AfterClass @JvmStatic
        fun stop() = server.close()
    }
}
