package com.example.obs.player.ui.activity.login

import com.example.obs.player.waitFor
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.RegisterModel
import com.example.obs.player.ui.activity.mine.BindSuccessfulActivity
import com.example.obs.player.ui.dialog.VerifyCodeDialog
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The code steps against the stand-in server: the image-code dialog of RegisterActivity, then VerifySMSActivity
 * in the register, reset and bind steps.
 */
@RunWith(RobolectricTestRunner::class)
class VerifyCodeFlowTest {

    private fun nextStarted(): Intent? = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    private fun imageDialog(activity: FragmentActivity) =
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<VerifyCodeDialog>().firstOrNull()?.takeIf { it.isAdded } }!!

    /** RegisterActivity of [ref] with [account] typed; Next shows the image-code dialog once its image came. */
    private fun registerForm(ref: Int, account: String): Pair<RegisterActivity, VerifyCodeDialog> {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, Intent().putExtra("ref", ref)).setup().get()
        activity.binding.etAccount.setText(account)
        activity.binding.btnNext.performClick()
        val dialog = imageDialog(activity)
        assertNotNull(waitFor { server.codes["image:${RegisterModel.getCheckType(ref)}"] })
        return activity to dialog
    }

    /** The image code the server drew for [checkType]. */
    private fun imageCode(checkType: String) = server.codes.getValue("image:$checkType")

    /** VerifySMSActivity from [intent]: the code the server sent to [contact] typed, then Next. */
    private fun verify(intent: Intent, contact: String): VerifySMSActivity {
        val activity = Robolectric.buildActivity(VerifySMSActivity::class.java, intent).setup().get()
        val code = waitFor { server.codes[contact]?.takeIf { !activity.register.firstResend } }!! // the page's send is back (it empties the field)
        activity.binding.etActivationCode.setText(code)
        activity.binding.btnNex.performClick()
        return activity
    }

    @After
    fun reset() {
        server.players.clear()
        server.codes.clear()
        UserConfig.logout()
    }

    /** A wrong image code is refused (the field is emptied, the dialog stays); the right one is accepted. */
    @Test
    fun imageCodeRefusesWrongAcceptsRight() {
        val (_, dialog) = registerForm(RegisterModel.REF_REGISTER_EMAIL, "new@example.com")
        dialog.binding.etImageCode.setText("0000")
        dialog.binding.tvConfirm.performClick()
        assertEquals("", waitFor { dialog.binding.etImageCode.text.toString().takeIf { it.isEmpty() } })
        assertTrue(dialog.isAdded)
        dialog.binding.etImageCode.setText(imageCode("register"))
        dialog.binding.tvConfirm.performClick()
        assertEquals(VerifySMSActivity::class.java.name, nextStarted()?.component?.className)
    }

    /** Register: the form's image code opens VerifySMSActivity, whose code leads to the password page. */
    @Test
    fun registerStepVerifiesCode() {
        val (_, dialog) = registerForm(RegisterModel.REF_REGISTER_EMAIL, "new@example.com")
        dialog.binding.etImageCode.setText(imageCode("register"))
        dialog.binding.tvConfirm.performClick()
        val sms = nextStarted()!!
        verify(sms, "new@example.com")
        assertEquals(SetPasswordActivity::class.java.name, nextStarted()?.component?.className)
    }

    /** Reset and its error path: a wrong code stays on the page with the server's error; the right one goes on. */
    @Test
    fun resetStepRefusesWrongCodeThenGoesOn() {
        server.addPlayer("ann", "secret1").email = "ann@example.com"
        val model = RegisterModel(RegisterModel.REF_RESET_EMAIL).apply { username = "ann@example.com" }
        val intent = Intent(RuntimeEnvironment.getApplication(), VerifySMSActivity::class.java).putExtra("register", model)
        val activity = Robolectric.buildActivity(VerifySMSActivity::class.java, intent).setup().get()
        waitFor { server.codes["ann@example.com"]?.takeIf { !activity.register.firstResend } }
        activity.binding.etActivationCode.setText("999999x")
        activity.binding.btnNex.performClick()
        assertEquals("Wrong verification code", waitFor { activity.register.verifyCodeError })
        activity.binding.etActivationCode.setText(server.codes["ann@example.com"])
        activity.binding.btnNex.performClick()
        assertEquals(SetPasswordActivity::class.java.name, nextStarted()?.component?.className)
    }

    /** Bind: a signed-in player's verified e-mail is bound on the server and the bound page opens. */
    @Test
    fun bindStepBindsContact() {
        val player = server.addPlayer("bob", "secret1")
        val (access, refresh) = server.session("bob")
        UserConfig.login(LoginData("bob", refresh, access, player.id.toString()))
        val model = RegisterModel(RegisterModel.REF_BIND_EMAIL).apply { username = "bob@example.com" }
        verify(Intent(RuntimeEnvironment.getApplication(), VerifySMSActivity::class.java).putExtra("register", model), "bob@example.com")
        assertEquals(BindSuccessfulActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals("bob@example.com", player.email)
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
