package com.example.obs.player.ui.fragment.login

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import android.text.method.LinkMovementMethod
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.obs.player.ui.activity.login.FindPasswordActivity
import com.drake.net.exception.ResponseException
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.drake.serialize.intent.withArgs
import com.drake.brv.utils.setup
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.component.install.LiveInstall
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.FragmentLoginRegisterBinding
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.LoginOrRegisterModel
import com.example.obs.player.model.toastResource
import com.example.obs.player.ui.activity.login.LoginOrRegisterActivity
import com.example.obs.player.ui.activity.login.PhoneRegionActivity
import com.example.obs.player.ui.activity.login.ReCaptchaActivity
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.Region
import com.example.obs.player.utils.languageString
import com.example.obs.player.vm.AuthorizationViewModel
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * The register (isRegister) or login page of LoginOrRegisterActivity: a form for the current way (phone, e-mail,
 * username; password or SMS code) and the list of the other ways the server allows (the form's kinds swap in, Google
 * and guest sign in at once). The steps stand in their own files (InitListenerLoginFlow, InitListenerSendCode,
 * LoginOrRegisterItemClick ...); this fragment holds the state and the checks they call.
 */
class LoginOrRegisterFragment : BasicFragment<FragmentLoginRegisterBinding>(R.layout.fragment_login_register) {
    val isRegister: Boolean by bundle(defValue = false)

    /** The phone region chosen by the host, and the regions it offers. */
    var region: Region? = null
        private set
    var regionList: List<Region> = emptyList()
        private set

    val viewmodel: AuthorizationViewModel by ViewModelLazy(
        AuthorizationViewModel::class,
        ViewModelStoreProducer(LoginOrRegisterOwnerProvider(this)),
        ViewModelFactoryProducer(LoginOrRegisterOwnerProvider(this), this)
    )

    /** The way the form shows; the other ways are in [loginOrRegisterModelList]. */
    lateinit var currentModel: LoginOrRegisterModel
    val loginOrRegisterModelList: MutableList<LoginOrRegisterModel> = ArrayList()
    var isFirst = true

    var googleAccessToken = ""
    var facebookAccessToken = ""
    var googleSignInHelper: GoogleSignInHelper? = null

    val parentActivity: LoginOrRegisterActivity? get() = activity as? LoginOrRegisterActivity

    private val measureGroup1MaxWidth = Ref.IntRef()
    private var countDown: Interval? = null

    /** The captcha page's answer resumes the step that asked for it (LoginOrRegisterRecaptcha). */
    private val recaptchaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val robotToken = Ref.ObjectRef<String?>().apply { element = it.data?.getStringExtra("robotToken") }
            val captchaRandStr = it.data?.getStringExtra("captchaRandStr").orEmpty()
            scopeDialog(cancelable = false) {
                handleRecaptchaResult(it.data, robotToken, captchaRandStr)
            }.catch(ShowErrorTipOnFailure(this))
        }
    }

    override fun initView() {
        googleSignInHelper = GoogleSignInHelper(requireContext())
        val models = LoginOrRegisterModel.generateModelList(isRegister).toMutableList()
        val formIndex = models.indexOfFirst { it.isFormKind() }
        currentModel = if (formIndex >= 0) models.removeAt(formIndex)
        else LoginOrRegisterModel(isRegister, registerOrLoginType = LoginOrRegisterModel.phoneType)
        loginOrRegisterModelList.addAll(models)
        measureGroup1MaxWidth.element = viewmodel.measureLongestTextWidth(loginOrRegisterModelList)
        binding.model = currentModel
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.setup(LoginOrRegisterInitRecycleView(measureGroup1MaxWidth, this)).models = loginOrRegisterModelList

        binding.tvAgree.text = viewmodel.generateAgreeTermsStr(LoginOrRegisterProtocolLink1(this))
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTerms.text = languageString("setting.TOS")
        binding.tvTerms.setOnClickListener { LoginOrRegisterProtocolLink2(this)() }
        // forgot password (login page): the phone or e-mail reset of FindPasswordActivity
        binding.tvForgetPassword.isVisible = !isRegister
        binding.tvForgetPassword.text = languageString("login.forget.password")
        binding.tvForgetPassword.setOnClickListener { startActivity(Intent(requireContext(), FindPasswordActivity::class.java)) }

        binding.etAccount.doAfterTextChanged {
            currentModel.accountInput = it?.toString().orEmpty()
            currentModel.afterTextChanged(binding.etAccount, binding.llAccount)
            refreshSubmit()
        }
        binding.etPassword.doAfterTextChanged {
            currentModel.passwordInput = it?.toString().orEmpty()
            refreshSubmit()
        }
        binding.etOpt.doAfterTextChanged {
            currentModel.optInputInput = it?.toString().orEmpty()
            refreshSubmit()
        }
        binding.cbAgree.setOnCheckedChangeListener { button, isChecked ->
            currentModel.agreeTerms = isChecked
            currentModel.checkedChangeListener(button, isChecked)
            refreshSubmit()
        }
        binding.tvPhoneRegion.setOnClickListener { openActivity<PhoneRegionActivity>() }
        binding.tvLoginOption.setOnClickListener {
            currentModel.loginWithPassword = !currentModel.loginWithPassword
            resetOpt()
            changeRegisterAndLoginInputType()
        }
        binding.tvSendCode.setOnClickListener {
            scopeDialog(cancelable = false) { InitListenerSendCode(this@LoginOrRegisterFragment)() }
                .catch(ShowErrorTipOnFailure(this))
        }
        binding.btnSubmit.setOnClickListener {
            scopeDialog(cancelable = false) { InitListenerLoginFlow(this@LoginOrRegisterFragment)() }
                .catch(InitListenerErrorHandler(this))
        }
        resetOpt()
        changeRegisterAndLoginInputType()
        showRegion()
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // A region picked on PhoneRegionActivity comes back through its companion.
        if (region != null && region != PhoneRegionActivity.phoneRegion &&
            (regionList.isEmpty() || PhoneRegionActivity.phoneRegion in regionList)
        ) {
            region = PhoneRegionActivity.phoneRegion
            showRegion()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDown?.cancel()
    }

    fun updateRegion(region: Region, phoneRegion: String, regionList: List<Region>) {
        this.region = region
        this.regionList = regionList
        showRegion()
    }

    private fun showRegion() {
        if (view == null) return
        binding.tvPhoneRegion.text = region?.let { "+${it.phoneCode}" }.orEmpty()
    }

    private fun LoginOrRegisterModel.isFormKind() = isPhoneKind() || isEmailAndUsernameKind() || isEmailOnly() || isUsernameOnly()

    private fun refreshSubmit() {
        binding.btnSubmit.isEnabled = currentModel.isLoginOrRegisterBtnEnable()
    }

    /** The form follows [currentModel]: its fields, hints and the list of the other ways. */
    fun changeRegisterAndLoginInputType() {
        val m = currentModel
        binding.tvPhoneRegion.isVisible = m.isPhoneKind()
        binding.etAccount.hint = m.getHintText()
        binding.etAccount.inputType = m.getInputType().let { if (it == 32) it or InputType.TYPE_CLASS_TEXT else it }
        binding.etAccount.filters = arrayOf(InputFilter.LengthFilter(m.getAccountMaxLength()))
        if (binding.etAccount.text.toString() != m.accountInput) binding.etAccount.setText(m.accountInput)
        if (binding.etPassword.text.toString() != m.passwordInput) binding.etPassword.setText(m.passwordInput)
        binding.llPassword.isVisible = m.isPasswordAvailable()
        binding.llOpt.isVisible = m.isOptAvailable()
        binding.tvLoginOption.isVisible = m.isShowLoginPhoneOption()
        binding.tvLoginOption.text = m.getPhoneLoginOptionStr()
        binding.btnSubmit.text = m.getSubmitStr()
        binding.cbAgree.isChecked = m.agreeTerms
        binding.rv.adapter?.notifyDataSetChanged()
        refreshSubmit()
    }

    /** Empties the code field and stops the resend countdown. */
    fun resetOpt() {
        countDown?.cancel()
        countDown = null
        currentModel.optInputInput = ""
        binding.etOpt.setText("")
        binding.tvSendCode.isEnabled = true
        binding.tvSendCode.text = languageString("smsCode.send")
    }

    /** The account is a phone number of the region, an e-mail address or a username as the way asks. */
    fun phoneAndEmailChecked(): Boolean {
        val m = currentModel
        val valid = when {
            m.isPhoneKind() -> m.phoneChecked(region)
            m.isEmailOnly() -> m.isValidEmailAddress()
            m.isUsernameOnly() -> m.userNameCheck()
            m.isEmailAndUsernameKind() -> if (m.isAccountContainEmailSymbol()) m.isValidEmailAddress() else m.userNameCheck()
            else -> true
        }
        if (!valid) {
            showErrorTipDialog(languageString(if (m.isPhoneKind()) "toast.phone.number.error" else "toast.email.format.error"))
            m.showErrorBorder(binding.llAccount)
        }
        return valid
    }

    /** Registration is open (registerMethodV58) and the phone region is not one the server forbids. */
    fun isRegisterConfigChecked(): Boolean {
        if (isRegister && !currentModel.isOpen) {
            showErrorTipDialog(languageString("register.closed.tips"))
            return false
        }
        if (currentModel.isCurrentAreaDisabled(region)) {
            showErrorTipDialog(languageString("register.area.forbid"))
            return false
        }
        return true
    }

    /** Every field the way needs is filled in and valid, and the terms are agreed to. */
    fun registerAndLoginInputChecked(): Boolean {
        if (!phoneAndEmailChecked() || !isRegisterConfigChecked()) return false
        val m = currentModel
        if (m.isPasswordAvailable() && !(if (isRegister) m.passwordCheck2() else m.passwordCheck())) {
            showErrorTipDialog(languageString("setting.PSW.verify.length2"))
            m.showErrorBorder(binding.llPassword)
            return false
        }
        if (m.isOptAvailable() && m.optInputInput.isBlank()) {
            showErrorTipDialog(languageString("smsCode.code.error"))
            m.showErrorBorder(binding.llOpt)
            return false
        }
        if (!m.agreeTerms) {
            showErrorTipDialog(languageString("agree.adult.terms.read"))
            return false
        }
        return true
    }

    /**
     * Asks the server whether the account exists. Registering an existing one offers the login page, logging in
     * to a missing one offers registration (or, for an SMS-code login, registers it); [switchToLogin] false
     * returns the answer without the offer.
     */
    suspend fun accountChecked(switchToLogin: Boolean = true): Boolean {
        val exists = viewmodel.isAccountRegister(region?.phoneCode, currentModel)["result"] == true
        if (isRegister && exists) {
            if (switchToLogin) showErrorTipDialog(languageString("register.account.exists"), AccountCheckedSwitchToLogin(this))
            return false
        }
        if (!isRegister && !exists) {
            if (switchToLogin) showErrorTipDialog(languageString("toast.account.not.registered"), AccountCheckedDispatch(this))
            return false
        }
        return true
    }

    /** Sends the SMS (or e-mail) code and starts the resend countdown. */
    suspend fun sendSMSorEmail(robotToken: String? = "", captchaRandStr: String = "") {
        val sent = try {
            viewmodel.sendSMSorEmail(currentModel, region, robotToken.orEmpty(), captchaRandStr)
        } catch (e: ResponseException) {
            if (e.tag == HUMAN_CHECK) return openRecaptcha("shortMessage")
            throw e
        }
        if (!sent) return
        toastResource("smsCode.code.sent")
        countDown?.cancel()
        countDown = Interval(0, 1, TimeUnit.SECONDS, 60).life(viewLifecycleOwner).subscribe {
            binding.tvSendCode.isEnabled = false
            binding.tvSendCode.text = "${it}s"
        }.finish {
            binding.tvSendCode.isEnabled = true
            binding.tvSendCode.text = languageString("smsCode.resend")
        }.start()
    }

    /** Logs in with the form's account (password, or the SMS code), then opens the main screen. */
    suspend fun tryLogin(robotToken: String? = "", captchaRandStr: String = "") {
        val data = try {
            viewmodel.loginWithSync(robotToken.orEmpty(), captchaRandStr, region?.phoneCode, currentModel)
        } catch (e: ResponseException) {
            if (e.tag == HUMAN_CHECK) return openRecaptcha("login")
            throw e
        }
        AppConfig.isGuestLogin = false
        signedIn(data, TryLoginFinish(this))
    }

    /** Registers the form's account, then logs in with it. */
    suspend fun tryRegister(robotToken: String? = "", captchaRandStr: String = "") {
        try {
            viewmodel.registerWithSync(currentModel, robotToken.orEmpty(), captchaRandStr, region?.phoneCode, region?.abbr)
        } catch (e: ResponseException) {
            if (e.tag == HUMAN_CHECK) return openRecaptcha("register")
            throw e
        }
        LiveInstall.register()
        EventTrackingHubUtil.registered(currentModel.accountInput.trim())
        tryLogin()
    }

    /** Signs in as a guest (this device's account). */
    suspend fun tryGuestLogin(robotToken: String? = "", captchaRandStr: String = "") {
        val data = try {
            viewmodel.guestLoginWithSync(robotToken.orEmpty(), captchaRandStr, currentModel)
        } catch (e: ResponseException) {
            if (e.tag == HUMAN_CHECK) return openRecaptcha("guestLogin")
            throw e
        }
        // A guest's first session: the main screen offers to save the account (demo-login/save).
        AppConfig.isGuestLogin = true
        AppConfig.onceLogin = true
        AppConfig.isGuestFirst(true)
        signedIn(data, TryGuestLoginFinish(this))
    }

    /** Google (7 web token, 9 id token) or Facebook (8) sign-in with the token the sign-in gave. */
    fun thirdLogin(useType: Int, token: String) {
        scopeDialog(cancelable = false) { thirdLoginFlow(useType, token, this@LoginOrRegisterFragment) }
            .catch(ShowErrorTipOnFailure(this))
    }

    private fun signedIn(data: LoginData, finish: () -> Unit) {
        UserConfig.login(data)
        AppConfig.currentRegion = Region[data.userData.area]
        UserConfig.checkLogin(data, finish)
    }

    private fun openRecaptcha(recaptchaType: String) {
        recaptchaLauncher.launch(
            Intent(requireContext(), ReCaptchaActivity::class.java)
                .putExtra("recaptchaType", recaptchaType)
                .putExtra("riskStatus", ReCaptchaActivity.getRiskConfig(true))
        )
    }

    fun showErrorTipDialog(text: String?, callback: (() -> Unit)? = null) {
        tipDialog(ErrorTipDialogInitializer(text, callback))
    }

    /** Passes on an activity result the host received to the dialogs/pages this fragment shows. */
    @Suppress("DEPRECATION")
    fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) =
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }

    companion object {
        /** The server asks for a human check first. */
        private const val HUMAN_CHECK = "M1138"

        fun getInstance(isRegister: Boolean) = LoginOrRegisterFragment().withArgs("isRegister" to isRegister)
    }
}
