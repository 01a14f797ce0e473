package com.example.obs.player.ui.activity.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.drake.softinput.hideSoftInput
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityRegisterBinding
import com.example.obs.player.model.RegisterModel
import com.example.obs.player.model.getLocalizedValue
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.utils.languageString
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * The contact form of a step (opened with "ref", see RegisterModel.REF_*): the phone number or e-mail to register,
 * bind or change to. Next checks the region and the account, asks for the image code and opens VerifySMSActivity.
 */
class RegisterActivity : BasicActivity<ActivityRegisterBinding>(R.layout.activity_register) {

    private val ref: Int by bundle(defValue = RegisterModel.REF_REGISTER_PHONE)
    private val endAction: Int by bundle(defValue = 0)
    val model by lazy { RegisterModel(ref).also { it.endAction = endAction } }
    var timeoutCountDownTimer: Interval? = null

    override fun initView() {
        binding.v = this
        binding.m = model
        title = model.smsTitle
        binding.tvPhoneRegion.visibility = if (model.isPhoneKind) View.VISIBLE else View.GONE
        binding.etAccount.inputType = model.inputType
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                model.username = s?.toString()?.trim() ?: ""
            }
        })
        // A step left open for five minutes starts again from the sign-in screen.
        timeoutCountDownTimer = Interval(0, 1, TimeUnit.MINUTES, 5).life(this).finish {
            tipDialog(RegisterActivityTimeoutTipDialogAction(this@RegisterActivity))
        }.start()
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        model.refreshPhoneRegion()
        binding.tvPhoneRegion.text = PhoneRegionActivity.phoneRegion.phoneRegion
    }

    override fun onClick(v: View) {
        when (v) {
            binding.tvPhoneRegion -> openActivity<PhoneRegionActivity>()
            binding.btnNext -> next()
        }
    }

    private fun next() {
        // A change's first step sends the code to the contact already bound; the others need a valid one typed.
        if (!model.isChangeBindStep1 && !model.registerEnabled()) {
            return showErrorTipDialog(languageString(if (model.isPhoneKind) "toast.phone.number.error" else "toast.email.format.error"))
        }
        hideSoftInput()
        scopeDialog {
            val isDisabled = Ref.BooleanRef()
            CurrentAreaDisabledJobs(this@RegisterActivity, isDisabled)
            if (isDisabled.element) showErrorTipDialog(languageString("register.area.disabled"))
            else checkAccountAndNext()
        }.catch {
            showErrorTipDialog(it.getLocalizedValue())
        }
    }

    /** A new contact (register, bind, change to) must not belong to an account yet; the server's answer decides. */
    suspend fun accountChecked(): Boolean {
        if (model.isChangeBindStep1) return true
        if (model.isAccountRegister()["result"] == true) {
            showErrorTipDialog(languageString("toast.account.registered"))
            return false
        }
        return true
    }

    /** The image-code dialog, then the code screen (RegisterActivityShowVerifyCode -> RegisterActivityOpenSmsVerify). */
    fun toNext() = RegisterActivityShowVerifyCode(this).invoke()

    private fun showErrorTipDialog(text: String?, callback: (() -> Unit)? = null) {
        tipDialog(RegisterActivityErrorTipDialogAction(text, this, callback))
    }
}
