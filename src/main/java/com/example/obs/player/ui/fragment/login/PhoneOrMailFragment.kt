/*
 * Runs the verification-code step of registration or password reset, for either a phone number or
 * an email address. Clicking the OTP button checks the account format and registration, then sends
 * a code through sendVerifyCode, which picks sendEmail or sendSMS. If the server answers M1138,
 * the captcha screen opens, and its result sends the code again with the captcha token. Clicking
 * Next checks the entered code on the server and then opens NewSetPasswordActivity with the shared
 * model. The selected dialing region is kept in PhoneRegionActivity.phoneRegion and reloaded on
 * every onResume.
 */
package com.example.obs.player.ui.fragment.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.drake.softinput.hideSoftInput
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.FragmentPhoneOrMailBinding
import com.example.obs.player.model.EmailAndUserNameFilter
import com.example.obs.player.model.RegisterModel
import com.example.obs.player.model.getLocalizedValue
import com.example.obs.player.model.onResponseException
import com.example.obs.player.model.openOnlineService
import com.example.obs.player.ui.activity.login.NewSetPasswordActivity
import com.example.obs.player.ui.activity.login.PhoneRegionActivity
import com.example.obs.player.ui.activity.login.ReCaptchaActivity
import com.example.obs.player.ui.dialog.base.content
import com.example.obs.player.ui.dialog.base.onConfirm
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.ui.widget.dialog.AuthorizationTipDialog
import com.example.obs.player.utils.AccessLimitHelper
import com.example.obs.player.utils.Region
import com.example.obs.player.utils.languageString
import java.util.concurrent.TimeUnit

/**
 * 手机或邮箱注册/重置密码
 */
@SuppressLint("SetTextI18n")
class PhoneOrMailFragment : BasicFragment<FragmentPhoneOrMailBinding>(R.layout.fragment_phone_or_mail) {

    /**
     * Kept so onDestroy can cancel the running countdown; each countTimer call replaces it.
     */
    private var timeoutCountDownTimer: Interval? = null
    /**
     * Bound into the layout and passed whole to NewSetPasswordActivity, so values set on it here
     * carry into that screen.
     */
    val model by lazy {
        RegisterModel()
    }

    /**
     * Only RESULT_OK with recaptchaType "shortMessage" sends the code again, passing robotToken in
     * the verifyCode slot together with captchaRandStr; missing extras become empty strings.
     */
    private var recaptchaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val robotToken = data?.getStringExtra("robotToken") ?: ""
            val captchaRandStr = data?.getStringExtra("captchaRandStr") ?: ""
            scopeDialog {
                if (data?.getStringExtra("recaptchaType") == "shortMessage") {
                    sendVerifyCode(robotToken, captchaRandStr)
                }
            }
        }
    }

    /**
     * Only "register" and "resetPassword" move on; any other checkType leaves the user here after
     * a successful check.
     */
    private fun afterCodeVerificationFinished(checkType: String) {
        if (checkType == "register" || checkType == "resetPassword")
            toSetPassword()
    }

    /**
     * Fails only when the map's "result" is exactly false; a missing key counts as passing.
     * Exceptions from isAccountRegister reach the caller's catch.
     */
    private suspend fun accountChecked(): Boolean {
        model.isAccountRegister().also { map ->
            if (map["result"] == false) {
                showErrorTipDialog(languageString("toast.account.not.registered"))
                return false
            }
        }
        return true
    }

    /**
     * 倒计时
     */
    private fun countTimer() {
        // The Boolean argument selects the private AuthorizationTipDialog overload, with the
        // countdown flag set to true.
        showErrorTipDialog(languageString("smsCode.code.sent"), true)
        timeoutCountDownTimer =
            Interval(0, 1, TimeUnit.SECONDS, 60).life(this).subscribe {
                // The button stays disabled on every tick, so no second code can be requested
                // until finish re-enables it.
                binding.tvOTP.isEnabled = false
                binding.tvOTP.setTextColor(Color.parseColor("#fe2c55"))
                binding.tvOTP.text = "$it s"
            }.finish {
                binding.tvOTP.isEnabled = true
                binding.tvOTP.text = languageString("smsCode.resend")
            }.start()
    }

    /**
     * Checks run in order: account format, then code length, and only then the network call.
     */
    private fun nextStep() {
        if (!model.registerEnabled()) {
            showErrorTipDialog(
                if (model.isPhoneKind()) languageString("toast.phone.number.error") else languageString("toast.email.format.error")
            )
            model.showErrorBorder(binding.constraintPhone)
            return
        }
        // Only the length is checked, and it must be exactly 4 characters.
        if (binding.etOTP.text.length != 4) {
            showErrorTipDialog(languageString("smsCode.code.error"))
            model.showErrorBorder(binding.constraintOTP)
            return
        }
        // Set before the request so the model handed to NewSetPasswordActivity carries the entered
        // code.
        model.verifyCode = binding.etOTP.text.toString() // the layout's @={m.verifyCode} (no binding expressions compiled here)
        hideSoftInput()
        // If the model is neither phone nor email kind, nothing is sent.
        when {
            model.isPhoneKind() -> {
                verifyPhoneVerification()
            }
            model.isEmailKind() -> {
                verifyEmailVerification()
            }
        }
    }

    private fun openRecaptchaActivity(typeStr: String) {
        recaptchaLauncher.launch(Intent(activity, ReCaptchaActivity::class.java).apply {
            // The same type comes back in the result and decides whether recaptchaLauncher sends
            // the code again.
            putExtra("recaptchaType", typeStr)
            putExtra("riskStatus", ReCaptchaActivity.getRiskConfig(false))
        })
    }

    /**
     * Empty defaults are used for the first send; only the captcha path supplies values. The
     * countdown starts only after the request succeeds.
     */
    private fun sendEmail(verifyCode: String = "", captchaRandStr: String = "") {
        scopeNetLife {
            Post<Any>(
                "/membership-service/verify-code/email"
            ) {
                json(
                    "email" to binding.etAccount.text.toString(),
                    "verifyCode" to verifyCode,
                    "captchaRandStr" to captchaRandStr
                )
            }.await()
            countTimer()
            model.setVerifyCodeError(null)
        }.catch {
            // Any other failure shows its message, or empty text when the message is null.
            if (it is ResponseException && it.tag == "M1138") {
                //需要图形验证
                openRecaptchaActivity("shortMessage")
            } else showErrorTipDialog(it.message ?: "")
        }
    }

    /**
     * Same format check as nextStep, so no request goes out for a malformed account.
     */
    private fun sendOTP() {
        if (!model.registerEnabled()) {
            showErrorTipDialog(
                if (model.isPhoneKind()) languageString("toast.phone.number.error") else languageString("toast.email.format.error")
            )
            model.showErrorBorder(binding.constraintPhone)
            return
        }
        scopeDialog(cancelable = false) {
            // Stops before the access-limit check when the account is not registered.
            if (!accountChecked()) return@scopeDialog
            activity?.let {
                // The callback passed here is what finally sends the code.
                AccessLimitHelper.checkAccessLimit(it, model) {
                    sendVerifyCode()
                }
            }
        }.catch {
            showErrorTipDialog(it.message.toString())
        }
    }

    /**
     * areaCode comes from the shared PhoneRegionActivity.phoneRegion, which setPhoneRegion or the
     * region picker sets.
     */
    private fun sendSMS(verifyCode: String = "", captchaRandStr: String = "") {
        scopeNetLife {
            Post<Any>(
                "/membership-service/verify-code/phone/new"
            ) {
                json(
                    "phone" to binding.etAccount.text.toString(),
                    "areaCode" to PhoneRegionActivity.phoneRegion.phoneRegion,
                    "verifyCode" to verifyCode,
                    "captchaRandStr" to captchaRandStr
                )
            }.await()
            model.setVerifyCodeError(null)
            countTimer()
        }.catch {
            if (it is ResponseException && it.tag == "M1138") {
                //需要图形验证
                openRecaptchaActivity("shortMessage")
            } else showErrorTipDialog(it.message ?: "")
        }
    }

    /**
     * Email is tested before phone; a model of neither kind sends nothing.
     */
    internal fun sendVerifyCode(verifyCode: String = "", captchaRandStr: String = "") {
        when {
            model.isEmailKind() -> {
                sendEmail(verifyCode, captchaRandStr)
            }
            model.isPhoneKind() -> {
                //获取手机验证码接口
                sendSMS(verifyCode, captchaRandStr)
            }
        }
    }

    /**
     * 设置区号
     */
    private fun setPhoneRegion() {
        // Keeps each Region.ALL entry whose abbr matches a server areaCode or is in
        // UserConfig.usedAreaSet. groupBy is used only for key lookup, so duplicate areaCodes
        // collapse into one key. Any exception, network or parsing, falls back to the full
        // Region.ALL.
        scopeNetLife {
            val allList = try {
                //仅获取区号列表在配置里面
                val phoneRegionList =
                    Post<List<Region.Companion.ServerArea>>("/cms-service/area/config/list").await()
                        .groupBy { it.areaCode }
                Region.ALL.filter {
                    phoneRegionList.containsKey(it.abbr) || UserConfig.usedAreaSet.contains(
                        it.abbr
                    )
                }
            } catch (e: Exception) {
                Region.ALL
            }
            // The stored region is kept if it is still in the list. Otherwise the last entry is
            // chosen, or the stored region is kept when the list is empty.
            PhoneRegionActivity.phoneRegion = allList.find {
                TextUtils.equals(it.abbr, PhoneRegionActivity.phoneRegion.abbr)
            } ?: allList.lastOrNull() ?: PhoneRegionActivity.phoneRegion
            // Refreshes the label even when the region did not change.
            binding.tvPhoneRegion.text = PhoneRegionActivity.phoneRegion.phoneRegion
        }
    }

    /**
     * 错误提示弹窗
     * @param text
     * @param callback 回调，默认null
     */
    internal fun showErrorTipDialog(text: String?, callback: (() -> Unit)? = null) {
        // A null callback means confirming only closes the dialog.
        tipDialog {
            content = text
            onConfirm = callback
        }
    }

    /**
     * 重载 错误提示弹窗
     * @param message
     * @param isTimeCountDown 是否开始倒计时
     * @param isShowTitle 是否显示标题
     */
    private fun showErrorTipDialog(
        message: String, isTimeCountDown: Boolean = false, isShowTitle: Boolean = true
    ) {
        // Shows nothing when the fragment is not attached to an activity.
        activity?.run {
            AuthorizationTipDialog(
                this, isShowTitle, message, false, isTimeCountDown
            ) {}.show()
        }
    }

    private fun toSetPassword() {
        // The model goes under the key "model" so the next screen gets the account, code and
        // checkType set here.
        openActivity<NewSetPasswordActivity>(
            "model" to model
        )
    }

    //校验邮箱验证码
    private fun verifyEmailVerification() {
        // Read once, so the value sent to the server is the same one checked after success.
        val checkType = model.checkType
        scopeDialog {
            Post<Any>(
                "/membership-service/verify-code/verify/email"
            ) {
                json(
                    "email" to binding.etAccount.text.toString(),
                    "verifyCode" to binding.etOTP.text.toString(),
                    "type" to checkType
                )
            }.await()
            afterCodeVerificationFinished(checkType)
        }.catch {
            // Handling cascades: codes M1083 and M1006 mark the code field. If onResponseException
            // returns false for those, the FINISH_TO_LAUNCHER codes are tried next, and their
            // dialog closes the activity on confirm. If that also returns false, a plain dialog
            // shows the localized error.
            if (!it.onResponseException("M1083", "M1006") {
                    model.showErrorBorder(binding.constraintOTP)
                }) {
                if (!it.onResponseException(*RegisterModel.FINISH_TO_LAUNCHER_ERROR_CODE) {
                        // The trailing lambda makes this call the tipDialog overload, whose
                        // confirm callback ends the activity.
                        showErrorTipDialog(it.getLocalizedValue()) { activity?.finish() }
                    }) {
                    showErrorTipDialog(it.getLocalizedValue())
                }
            }
            // Runs for every failure, whichever branch handled it.
            it.printStackTrace()
        }.finally {
        }
    }

    //验证手机验证码
    private fun verifyPhoneVerification() {
        // Mirrors verifyEmailVerification, but also sends the shared areaCode.
        val checkType = model.checkType
        scopeDialog {
            Post<Any>(
                "/membership-service/verify-code/verify/phone"
            ) {
                json(
                    "phone" to binding.etAccount.text.toString(),
                    "areaCode" to PhoneRegionActivity.phoneRegion.phoneRegion,
                    "verifyCode" to binding.etOTP.text.toString(),
                    "type" to checkType
                )
            }.await()
            afterCodeVerificationFinished(checkType)
        }.catch {
            if (!it.onResponseException("M1083", "M1006") {
                    model.showErrorBorder(binding.constraintOTP)
                }) {
                if (!it.onResponseException(*RegisterModel.FINISH_TO_LAUNCHER_ERROR_CODE) {
                        showErrorTipDialog(it.getLocalizedValue()) { activity?.finish() }
                    }) {
                    showErrorTipDialog(it.getLocalizedValue())
                }
            }
            it.printStackTrace()
        }
    }

    override fun initData() {}

    override fun initView() {
        // requireArguments throws when no bundle was set. A missing "ref" reads as 0, so only 1
        // selects phone mode and any other value selects email mode.
        val ref = requireArguments().getInt("ref")
        binding.v = this
        binding.m = model
        model.setRef(ref)
        if (ref == 1) {
            binding.constraintPhoneRegion.visibility = View.VISIBLE
            binding.etAccount.hint = languageString("register.account.PH")
            binding.etAccount.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            binding.constraintPhoneRegion.visibility = View.GONE
            binding.etAccount.hint = languageString("register.text.email")
            binding.etAccount.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // The input filter is applied only in email mode; the phone branch keeps whatever
            // filters the layout set.
            binding.etAccount.filters = arrayOf<InputFilter>(EmailAndUserNameFilter(listOf("3")))
        }
        val contactService =
            languageString("app.contact.service").setSpan(ForegroundColorSpan(Color.parseColor("#fe2c55")))
        // The "%s" placeholder in the tip text is replaced by the coloured contact-service text.
        binding.tvFaqs.text =
            languageString("find.psw.tip").replaceSpan("%s") { contactService }
        //焦点变化监听
        binding.etOTP.setOnFocusChangeListener { v, hasFocus ->
            binding.constraintOTP.isActivated = hasFocus
        }
        binding.etAccount.setOnFocusChangeListener { v, hasFocus ->
            binding.constraintPhone.isActivated = hasFocus
        }
        //手机号码 或 邮箱变化监听
        binding.etAccount.addTextChangedListener(object : TextWatcher {

            // The delete icon shows only while there is text.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    binding.ivDelete.visibility = View.VISIBLE
                } else {
                    binding.ivDelete.visibility = View.GONE
                }
                binding.constraintPhone.run {
                    // Replaces the container's background on every edit, so any border set earlier
                    // is dropped once the user types.
                    setBackgroundResource(R.drawable.bg_corner_24_d1d1d1)
                }
                model.username = s.toString() // the layout's @={m.username} (no binding expressions compiled here)
                // Lets bound views re-read the model after the manual username copy.
                model.notifyChange()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Runs after the ref branch, so model.inputType overrides the inputType chosen above.
        binding.etAccount.inputType = model.inputType
    }

    override fun onClick(v: View) {
        // Matches the clicked view by identity against the bound views; other views are ignored.
        when (v) {
            binding.constraintPhoneRegion -> openActivity<PhoneRegionActivity>()
            binding.tvOTP -> sendOTP()
            binding.btnNext -> nextStep()
            // Clearing fires afterTextChanged, which empties model.username and hides the delete
            // icon.
            binding.ivDelete -> binding.etAccount.text.clear()
            binding.tvFaqs -> openOnlineService()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown explicitly, in addition to the life(this) binding.
        timeoutCountDownTimer?.cancel()
    }

    /**
     * 请求号码变化时的通知
     */
    override fun onResume() {
        // Runs on each return to the screen, including coming back from PhoneRegionActivity, so
        // the region list and label are reloaded every time.
        super.onResume()
        model.refreshPhoneRegion()
        setPhoneRegion()
    }

    companion object {
        /**
         * Stores ref in the arguments so it survives fragment recreation; initView reads it back.
         */
        fun getInstance(ref: Int): PhoneOrMailFragment {
            val instance = PhoneOrMailFragment()
            val bundle = Bundle()
            bundle.putInt("ref", ref)
            instance.arguments = bundle
            return instance
        }
    }
}
