/*
 * Runs the one-time-code step for registration, password reset, login, and binding or changing a
 * contact, for either a phone number or an email address held in a RegisterModel passed through
 * the intent. A code is requested when the screen loads and again from the resend button. A
 * successful send starts a resend countdown; error tag M1138 opens ReCaptchaActivity instead, and
 * its result triggers another send. The next button posts the typed code to the phone or email
 * verify endpoint, and on success afterCodeVerificationFinished routes by checkType to password
 * setup, code login, or a contact-way POST or PUT. The register model is shared state: the layout
 * binding reads it and these methods update it.
 */
package com.example.obs.player.ui.activity.login

import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.Put
import com.drake.net.exception.ResponseException
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.startActivity
import com.drake.softinput.hideSoftInput
import com.example.obs.player.R
import com.example.obs.player.base.BasicToolbarActivity
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityVerifySmsBinding
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.RegisterModel
import com.example.obs.player.model.getLocalizedValue
import com.example.obs.player.model.onResponseException
import com.example.obs.player.model.toastResource
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.activity.mine.BindSuccessfulActivity
import com.example.obs.player.ui.dialog.base.content
import com.example.obs.player.ui.dialog.base.onConfirm
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.utils.AccessLimitHelper
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.getGoogleAdvertisingId
import com.example.obs.player.utils.Region
import java.util.concurrent.TimeUnit

class VerifySMSActivity : BasicToolbarActivity<ActivityVerifySmsBinding>(R.layout.activity_verify_sms) {




    companion object{
        /**
         * Same text as the name of the register property, so the bundle delegate, which looks
         * extras up by property name, finds the model passed under this key.
         */
        private const val PARAM_REGISTER = "register"
        /**
         * 打开短信验证页
         */
        fun openSMSVerify(
            activity: FragmentActivity,
            model: RegisterModel,
            success: (() -> Unit)? = null
        ){
            // For the first step of a contact change, the screen opens and success runs only
            // inside the callback given to AccessLimitHelper.checkAccessLimit; every other flow
            // opens at once.
            if (model.isChangeBindStep1()) {
                AccessLimitHelper.checkAccessLimit(activity, model) {
                    activity.startActivity<VerifySMSActivity>(PARAM_REGISTER to model)
                    success?.invoke()
                }
            } else {
                activity.startActivity<VerifySMSActivity>(PARAM_REGISTER to model)
                success?.invoke()
            }
        }
    }

    /**
     * Read lazily from the intent extras on first access; every method here reads and mutates this
     * one instance, so its kind flags, checkType and ref decide which endpoints run.
     */
    val register by bundle<RegisterModel>()

    /**
     * 重新验证计数器
     */
    private var interval: Interval?= null

    private fun createCounterDown(seconds: Long) {
        // Cancelling the old timer first keeps two countdowns from writing to the same resend
        // counter after repeated sends.
        interval?.cancel()
        // Ticks once a second from seconds down to 0, handing each value to the model for the
        // resend label, and life(this) ends it with the activity; a resendCount of 60 gives 60, 59
        // and so on down to 0.
        interval = Interval(0, 1, TimeUnit.SECONDS, seconds).life(this).subscribe {
            register.updateResendCounter(it)
        }.start()
    }

    override fun initView() {
        setTitle(register.smsTitle)
        binding.v = this
        binding.m = register
        binding.etActivationCode.isFocusable = true
        binding.etActivationCode.isFocusableInTouchMode = true
        binding.etActivationCode.requestFocus()
        // The model itself listens to the code field, so typed text reaches it without passing
        // through this activity.
        binding.etActivationCode.setOnInputTextListener(register)
        // 回退键处理
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                register.smsBackWithRefAction(this@VerifySMSActivity)
            }
        })
    }

    override fun onBack(v: View) {
        register.smsBackWithRefAction(this)
    }

    /**
     * Finishing right after the start keeps this code screen off the back stack of the next page.
     */
    private fun toRegisterActivity(ref: Int) {
        startActivity<RegisterActivity>("ref" to ref)
        finish()
    }

    private fun toSetPassword() {
        startActivity<SetPasswordActivity>(PARAM_REGISTER to register)
        finish()
    }

    /**
     * 校验完验证码之后
     */
    private fun afterCodeVerificationFinished(checkType: String) {
        // A checkType not listed here does nothing after a successful verify and leaves the user
        // on this screen; "login" with an email-kind model also does nothing.
        when (checkType) {
            "changeEmail", "changeMobile" -> {
                if (register.isChangeBindStep1()) {
                    // Step 1 opens RegisterActivity with the ref returned by
                    // register.applyWithStep().
                    toRegisterActivity(register.applyWithStep().ref)
                } else if (register.isChangeBindStep2()) {
                    // Step 2 submits with a PUT, where a first bind uses a POST.
                    updateContactWay()
                }
            }
            "bindEmail", "bindMobile" -> bindContactWay()
            "register" ->{
                toSetPassword()
            }
            "resetPassword" -> {
                toSetPassword()
            }
            "login" -> if (register.isPhoneKind) smsCodeLogin()
        }
    }

    /**
     * 验证邮箱验证码
     * [POST] /membership-service/verify-code/verify/email
     */
    private fun verifyEmailVerification() {
        // Read once, so the request body and the routing after success use the same value.
        val checkType = register.checkType
        scopeDialog {
            Post<String>("/membership-service/verify-code/verify/email") {
                json(
                    "checkType" to checkType,
                    "verifyCode" to binding.etActivationCode.text.toString()
                )
                EmailVerificationBodyBuilder(this@VerifySMSActivity, checkType)(this)  // the step's contact, which the server checks the code against (the first commit's body piece)
            }.await()
            /*
            * 验证成功后的操作
            */
            afterCodeVerificationFinished(checkType)
        }.catch {
            // The nesting treats a false result from onResponseException as unhandled and tries
            // the next branch: M1083 or M1006 set the field error, the
            // FINISH_TO_LAUNCHER_ERROR_CODE group shows a dialog that finishes the activity on
            // confirm, and anything else shows a plain dialog.
            if (!it.onResponseException("M1083", "M1006"){ register.setVerifyCodeError(it.getLocalizedValue()) }){
                if (!it.onResponseException(*RegisterModel.FINISH_TO_LAUNCHER_ERROR_CODE){
                    showErrorTipDialog(it.getLocalizedValue()) { finish() }
                }){
                    showErrorTipDialog(it.getLocalizedValue())
                }
            }
            it.printStackTrace()
        }.finally {
        }
    }

    /**
     * 验证手机验证码
     * [POST] /membership-service/verify-code/verify/phone
     */
    private fun verifyPhoneVerification(){
        val checkType = register.checkType
        scopeDialog {
            Post<String>("/membership-service/verify-code/verify/phone") {
                json(
                    "checkType" to checkType,
                    "verifyCode" to binding.etActivationCode.text.toString()
                )
                VerifyPhoneVerificationRequestBuilder(this@VerifySMSActivity, checkType)(this)  // the step's contact, which the server checks the code against (the first commit's body piece)
            }.await()
            afterCodeVerificationFinished(checkType)
        }.catch {
            // Same three-level fallback as the email verify: field error, then finish-on-confirm
            // codes, then a plain dialog.
            if (!it.onResponseException("M1083", "M1006") verifyD@{ register.setVerifyCodeError(it.getLocalizedValue()) }){
                if (!it.onResponseException(*RegisterModel.FINISH_TO_LAUNCHER_ERROR_CODE) verifyD@{
                    showErrorTipDialog(it.getLocalizedValue()) { finish() }
                }){
                    showErrorTipDialog(it.getLocalizedValue())
                }
            }
            it.printStackTrace()
        }
    }

    private fun nextStep() {
        hideSoftInput()
        // A model that is neither phone nor email kind sends nothing.
        if (register.isPhoneKind) {
            verifyPhoneVerification()
        } else if (register.isEmailKind) {
            verifyEmailVerification()
        }
    }

    /**
     * 开启人机验证页
     */
    private val recaptchaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Registered as a property initializer because the Activity Result API requires
                // registration before the activity starts. A cancelled result does nothing. A
                // missing extra becomes an empty string, and the robot token goes out in the
                // verifyCode slot of the next send.
                val robotToken = result.data?.getStringExtra("robotToken") ?: ""
                val captchaRandStr = result.data?.getStringExtra("captchaRandStr") ?: ""
                scopeDialog {
                    sendVerifyCode(robotToken, captchaRandStr)
                }
            }
        }

    override fun onClick(v: View) {
        when(v){
            binding.tvResend -> sendVerifyCode()
            binding.btnNex -> nextStep()
        }
    }

    override fun initData() {
        // The first code is requested as soon as the screen loads, without waiting for the resend
        // button.
        sendVerifyCode()
    }

    /**
     * 打开人机验证页面
     */
    private fun openRecaptchaActivity(recaptchaType: String) {
        val recaptchaIntent = Intent(this, ReCaptchaActivity::class.java)
        recaptchaIntent.putExtra("recaptchaType", recaptchaType)
        recaptchaIntent.putExtra("riskStatus", ReCaptchaActivity.getRiskConfig(true))
        recaptchaLauncher.launch(recaptchaIntent)
    }

    /**
     * 发送验证码
     */
    internal fun sendVerifyCode(verifyCode: String = "", captchaRandStr: String = "") {
        // Email wins if both kind flags are set; with neither set, no request is made.
        if (register.isEmailKind) {
            sendEmail(verifyCode, captchaRandStr)
        } else if (register.isPhoneKind){
            sendSMS(verifyCode, captchaRandStr)
        }
    }

    /**
     * 发送邮件
     * [POST] /membership-service/verify-code/centralized/email
     */
    private fun sendEmail(verifyCode: String = "", captchaRandStr: String = ""){
        // Runs without a loading dialog and is cancelled with the activity's lifecycle.
        scopeNetLife {
            Post<String>("/membership-service/verify-code/centralized/email") {
                json(
                    "verifyCode" to verifyCode,
                    "captchaRandStr" to captchaRandStr,
                    "imageCode" to register.imageCode
                )
                SendEmailBlock(this@VerifySMSActivity, verifyCode, captchaRandStr)(this)  // the step's contact, which the server checks the code against (the first commit's body piece)
            }.await()
            // 发送成功
            register.setVerifyCodeError(null)
            // 清空输入框内容
            binding.etActivationCode.text?.clear()
            // The countdown restarts from resendCount only after the server accepts the send.
            createCounterDown(register.resendCount)
            register.firstResend = false
        }.catch {
            // Any failure zeroes the counter so resending is available straight away.
            register.updateResendCounter(0)
            // Tag M1138 leads to the captcha page, whose result resends with its token. Other
            // errors show the exception message, or an empty string if it has none.
            if (it is ResponseException && it.tag == "M1138"){
                openRecaptchaActivity("shortMessage")
            } else {
                showErrorTipDialog(it.message ?: "")
            }
        }.finally {
            // Cleared whether the send succeeds or fails, so one image code goes out with at most
            // one request.
            register.imageCode = ""
        }
    }

    /**
     * 发送验证码短信
     * [POST] /membership-service/verify-code/centralized/phone
     */
    private fun sendSMS(verifyCode: String = "", captchaRandStr: String = "") {
        scopeNetLife {
            Post<String>("/membership-service/verify-code/centralized/phone") {
                json(
                    "verifyCode" to verifyCode,
                    "captchaRandStr" to captchaRandStr,
                    "imageCode" to register.imageCode
                )
                SendSmsBodyRequest(this@VerifySMSActivity, verifyCode, captchaRandStr)(this)  // the step's contact, which the server checks the code against (the first commit's body piece)
            }.await()
            // 发送成功
            register.setVerifyCodeError(null)
            // 清空输入框内容
            binding.etActivationCode.text?.clear()
            createCounterDown(register.resendCount)
            register.firstResend = false
            // Only the SMS path shows this toast after a successful send.
            toastResource("smsCode.code.sent")
        }.catch {
            register.updateResendCounter(0)
            if (it is ResponseException && it.tag == "M1138") {
                openRecaptchaActivity("shortMessage")
            } else {
                showErrorTipDialog(it.message ?: "")
            }
        }.finally {
            register.imageCode = ""
        }
    }


    /**
     * 错误提示框
     */
    internal fun showErrorTipDialog(message: String?, callback: (() -> Unit)? = null) =
        tipDialog(this) {
            // With no callback given, onConfirm is set to null.
            content = message
            onConfirm = callback
        }

    /**
     * 手机验证码登录
     */
    internal fun smsCodeLogin(){
        scopeDialog {
            // Both tracking ids are read inside the dialog scope, before the request, and sent
            // alongside the code and invite code.
            val googleAdvertisingId = EventTrackingHubUtil.getGoogleAdvertisingId()
            val adjustId = EventTrackingHubUtil.adjustId
            val data = Post<LoginData>("/auth-service/oauth/token") {
                json(
                    "verifyCode" to binding.etActivationCode.text.toString(),
                    "inviteCode" to register.inviteCode,
                    "gaid" to googleAdvertisingId,
                    "adjustId" to adjustId
                )
            }.await()
            // Login data is stored before the region is taken from data.userData.area and
            // MainActivity opens; finish then drops this screen.
            UserConfig.login(data)
            AppConfig.setCurrentRegion(Region[data.userData.area])
            startActivity<MainActivity>()
            finish()
        }.catch {
            // Codes M1016 and M1007 close this screen; any other error goes to the global
            // NetConfig.errorHandler.
            if (!it.onResponseException("M1016", "M1007"){
                    finish()
            }){
                NetConfig.errorHandler.onError(it)
            }
        }.finally {
            // Cleared after every attempt, success or failure, so a retry posts an empty invite
            // code.
            register.inviteCode = ""
        }
    }
    /**
     * 绑定联系方式
     * [POST] /membership-service/players/contact-way
     */
    private fun bindContactWay() {
        scopeDialog {
            Post<String>("/membership-service/players/contact-way") {
                json(
                    "ref" to register.ref,
                    "verifyCode" to binding.etActivationCode.text.toString()
                )
            }.await()
            // User data is refreshed before the success page opens, so that page works from the
            // new contact.
            UserConfig.fetch()
            startActivity<BindSuccessfulActivity>(
                "ref" to register.ref,
                "endAction" to register.endAction
            )
            finish()
        }.catch {
            // Every failure shows a dialog with the localized message, and the screen stays open
            // so the code can be tried again.
            showErrorTipDialog(it.getLocalizedValue())
            it.printStackTrace()
        }.finally {
        }
    }

    /**
     * 验证通过后修改联系方式
     * [PUT] /membership-service/players/contact-way
     */
    private fun updateContactWay() {
        scopeDialog {
            Put<String>("/membership-service/players/contact-way") {
                json(
                    "ref" to register.ref,
                    "verifyCode" to binding.etActivationCode.text.toString()
                )
            }.await()
            UserConfig.fetch()
            // Unlike bindContactWay, no endAction extra is passed here.
            startActivity<BindSuccessfulActivity>("ref" to register.ref)
            finish()
        }.catch {
            // Same handling as the bind: a localized dialog, and the screen stays open for another
            // attempt.
            showErrorTipDialog(it.getLocalizedValue())
            it.printStackTrace()
        }.finally {
        }
    }
}
