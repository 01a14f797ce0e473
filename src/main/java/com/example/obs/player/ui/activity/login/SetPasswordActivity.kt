/*
 * Collects a new password for the register or recover step passed in as a RegisterModel, then
 * either registers and signs in, or resets the password on the server and then signs in. A click
 * on btnOK checks both fields, writes the trimmed password into the model and branches on
 * isRecoverStep. resetPassword calls register(false) only after its request finished without
 * error. A five-minute Interval started in initView bounds the whole step, and a successful reset
 * cancels it.
 */
package com.example.obs.player.ui.activity.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.drake.net.exception.ResponseException
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.drake.softinput.hideSoftInput
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivitySetPasswordBinding
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.NoSpaceFilter
import com.example.obs.player.model.RegisterModel
import com.example.obs.player.model.getLocalizedValue
import com.example.obs.player.ui.dialog.VerifyCodeDialog
import com.example.obs.player.ui.dialog.base.content
import com.example.obs.player.ui.dialog.base.onConfirm
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.getGoogleAdvertisingId
import com.example.obs.player.utils.languageString
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * The password page after a verified code (VerifySMSActivity): a new account's password (register steps), or a new
 * password for the account (reset steps); both end signed in ([registerFlow]). [register] is the step, [inviteCode]
 * the image code the server may ask for before the token.
 */
class SetPasswordActivity : BasicActivity<ActivitySetPasswordBinding>(R.layout.activity_set_password) {

    /**
     * Read from the intent extras; the text watcher and onClick write its password, and the
     * request bodies read its fields.
     */
    val register: RegisterModel by bundle()
    var inviteCode = ""
    var isRegisterSuccess = false
    var mLoginData: LoginData? = null
    /**
     * Kept so resetPassword can cancel the countdown once the server has accepted the new
     * password.
     */
    private var timeoutCountDownTimer: Interval? = null

    override fun initView() {
        binding.v = this
        binding.m = register
        title = languageString(if (register.isRecoverStep) "login.forget.password" else "register.set.password")
        binding.newPassword.filters = arrayOf(NoSpaceFilter())
        binding.checkPassword.filters = arrayOf(NoSpaceFilter())
        binding.newPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The model follows every keystroke untrimmed; onClick later overwrites it with
                // the trimmed, checked value.
                register.password = s?.toString() ?: ""
            }
        })
        // The verified code holds for five minutes; after that the step starts again (TipDialogSetup).
        timeoutCountDownTimer = Interval(0, 1, TimeUnit.MINUTES, 5).life(this).finish {
            tipDialog(TipDialogSetup(this@SetPasswordActivity))
        }.start()
    }

    override fun initData() {}

    override fun onClick(v: View) {
        if (v != binding.btnOK) return
        val password = binding.newPassword.text.toString().trim()
        // Needs at least one letter, at least one digit and 6 to 20 non-space characters: "abc123"
        // passes, "abcdef" fails (no digit), "a1b" fails (too short).
        if (!Regex("^(?=.*[A-Za-z])(?=.*\\d)\\S{6,20}$").matches(password)) {
            return showErrorTipDialog(languageString("setting.PSW.verify.length2"))
        }
        // Both sides are trimmed, so "abc123 " and "abc123" count as a match.
        if (password != binding.checkPassword.text.toString().trim()) {
            return showErrorTipDialog(languageString("setting.retyped.PSW.not.match"))
        }
        register.password = password
        hideSoftInput()
        if (register.isRecoverStep) resetPassword() else register(true)
    }

    /** Registers the account ([isRegister]) and signs in, or only signs in; an image code asked for comes back here. */
    fun register(isRegister: Boolean) {
        scopeDialog {
            registerFlow(this@SetPasswordActivity, isRegister)
        }.catch {
            // Only a ResponseException tagged M1015 opens the image-code dialog; every other
            // failure, network errors included, ends in the error tip.
            if (it is ResponseException && it.tag == "M1015") {
                VerifyCodeDialog.showVerifyCodeDialog(this@SetPasswordActivity, register, SetPasswordVerifyCodeHandler1(this@SetPasswordActivity))
            } else showErrorTipDialog(it.getLocalizedValue())
        }
    }

    /** The new password goes to the server with the verified code, then the player signs in with it. */
    private fun resetPassword() {
        scopeDialog {
            if (register.isPhoneKind) {
                // The body block reads the model's fields when the request is built, and phone
                // resets go to a different path than e-mail resets.
                phoneResetPut("/membership-service/members/reset-password/v58", null, SetPasswordPhoneResetBodyBlock(this@SetPasswordActivity))
            } else {
                emailResetPut("/membership-service/members/email/reset-password/v58", null, EmailResetBodyBlock(this@SetPasswordActivity))
            }
            // Reached only when the PUT returned, because a thrown error skips it and the
            // countdown keeps running.
            timeoutCountDownTimer?.cancel()
        }.catch {
            showErrorTipDialog(it.getLocalizedValue())
        }.finally {
            // finally gets the error or null; only null, a successful reset, goes on to sign in,
            // and after a failure the catch tip is all the player sees.
            if (it == null) register(false)
        }
    }

    /**
     * Starts the register POST on the IO dispatcher at once and returns the Deferred; the
     * advertising id and adjustId are read on each call.
     */
    fun registerWithPhoneAsync(scope: CoroutineScope) = scope.async(Dispatchers.IO) {
        SetPasswordActivityRegisterWithPhoneAsyncPost("/membership-service/players/register", null,
            SetPasswordActivityRegisterWithPhoneAsyncBody(this@SetPasswordActivity, EventTrackingHubUtil.getGoogleAdvertisingId(), EventTrackingHubUtil.adjustId))
    }

    fun registerWithEmailAsync(scope: CoroutineScope) = scope.async(Dispatchers.IO) {
        SetPasswordActivityRegisterWithEmailAsyncPost("/membership-service/players/register", null,
            SetPasswordActivityRegisterWithEmailAsyncBody(this@SetPasswordActivity, EventTrackingHubUtil.getGoogleAdvertisingId(), EventTrackingHubUtil.adjustId))
    }

    /**
     * The negative button is hidden and the confirm action cleared, leaving one button that only
     * shows the message.
     */
    private fun showErrorTipDialog(text: String?) {
        tipDialog {
            content = text
            negative.visibility = View.GONE
            onConfirm = null
        }
    }
}
