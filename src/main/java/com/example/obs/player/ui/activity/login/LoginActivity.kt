/*
 * Reads the typed account and password into a LoginModel on the login button, then runs the phone
 * or e-mail token request through one shared login routine under a loading dialog. Success stores
 * the login data, sets the current region from the user's area and lets checkLogin close the
 * screen. A failure tagged M1015 opens the image-code dialog, whose callback block retries with
 * the code; any other failure shows its localized message. The code is cleared after every
 * attempt.
 */
package com.example.obs.player.ui.activity.login

import android.view.View
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityLoginBinding
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.RegisterModel
import com.example.obs.player.model.getLocalizedValue
import com.example.obs.player.ui.dialog.VerifyCodeDialog
import com.example.obs.player.ui.dialog.base.content
import com.example.obs.player.ui.dialog.base.onConfirm
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.getGoogleAdvertisingId
import com.example.obs.player.utils.MD5Util
import com.example.obs.player.utils.Region
import java.io.Serializable

/**
 * The older password login (phone or e-mail, "isEmail"): the token request with the typed account and password
 * ([PhoneLoginBodyBlock] / [EmailLoginBodyBlock]); when the server asks for an image code (M1015) the image-code
 * dialog's code is sent with it.
 */
class LoginActivity : BasicActivity<ActivityLoginBinding>(R.layout.activity_login) {

    /** The account ([phone]: phone number or e-mail), the password and the image code of this login. */
    class LoginModel(var phone: String = "", var password: String = "", var verifyCode: String = "") : Serializable {
        /**
         * Recomputed on each read: the trimmed password with UserConfig's key appended,
         * MD5-hashed, so the plain password is never sent as typed.
         */
        val decryptPassword: String get() = MD5Util.md5(password.trim() + UserConfig.getKey())
    }

    private val isEmail: Boolean by bundle(defValue = false)
    /**
     * Shared with the body and image-code blocks, which read and set its fields.
     */
    val model = LoginModel()

    override fun initView() {
        binding.v = this
    }

    override fun initData() {}

    /**
     * Only the login button acts; the form is read here, just before the request is built.
     */
    override fun onClick(v: View) {
        if (v != binding.btnLogin) return
        model.phone = binding.etAccount.text.toString()
        model.password = binding.etPassword.text.toString()
        if (isEmail) emailLogin() else phoneLogin()
    }

    /**
     * The advertising id and adjust id from login are handed to the body block.
     */
    fun phoneLogin() = login(PhoneLoginVerifyCodeBlock(this)) { gaid, adjustId ->
        postPhoneLogin("/auth-service/oauth/token", null, PhoneLoginBodyBlock(this, gaid, adjustId))
    }

    fun emailLogin() = login(EmailLoginVerifyCodeBlock(this)) { gaid, adjustId ->
        postEmailLogin("/auth-service/oauth/token", null, EmailLoginBodyBlock(this, gaid, adjustId))
    }

    /**
     * onImageCode gets the dialog's code; request gets the advertising id and adjust id and
     * returns the server's login data.
     */
    private fun login(onImageCode: (String) -> Unit, request: suspend (String, String) -> LoginData) {
        scopeDialog {
            val data = request(EventTrackingHubUtil.getGoogleAdvertisingId(), EventTrackingHubUtil.adjustId)
            // Stored before the region and checkLogin, which read the logged-in state.
            UserConfig.login(data)
            AppConfig.currentRegion = Region[data.userData.area]
            UserConfig.checkLogin(data) { finish() }
        }.catch { e ->
            if (e is ResponseException && e.tag == "M1015") {
                // The dialog is opened with an SMS-login RegisterModel; the typed code goes to
                // onImageCode.
                VerifyCodeDialog.showVerifyCodeDialog(this@LoginActivity, RegisterModel(RegisterModel.REF_SMS_LOGIN), onImageCode)
            } else this@LoginActivity.tipDialog {
                content = e.getLocalizedValue()
                // The tip has no confirm action; it only dismisses.
                onConfirm = null
            }
        }.finally {
            // Runs after success and failure alike, so a code serves a single attempt.
            model.verifyCode = ""
        }
    }
}
