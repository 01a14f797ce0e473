/*
 * Describes one login or register option shown to the user and holds the inputs typed into it. The
 * companion builds the option list from the comma-separated server type codes, giving one model
 * per enabled kind. Each model's kind checks (phone, email, username, Google, guest) feed the
 * getters that pick hint, icon, input type, lengths and the codes the request sends. Input
 * callbacks call notifyChange so that bound views re-read those getters, such as whether the
 * submit button is enabled.
 */
package com.example.obs.player.model

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.databinding.BaseObservable
import com.example.obs.player.R
import com.example.obs.player.component.install.LiveInstall
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.utils.MD5Util
import com.example.obs.player.utils.Region
import com.example.obs.player.utils.languageString
import java.security.SecureRandom
import java.util.regex.Pattern

/**
 * A register model starts with isOpen read from the server's register method flag, while a login
 * model always starts open.
 */
data class LoginOrRegisterModel(
    val isRegister: Boolean,
    var accountInput: String = "",
    var passwordInput: String = "",
    var optInputInput: String = "",
    var agreeTerms: Boolean = true,
    var inviteCode: String = LiveInstall.inviteCode,
    val registerOrLoginType: List<String> = listOf("1"),
    val registerWay: String = "1",
    var loginWithPassword: Boolean = true,
    var isAutoGeneratePassword: Boolean = false,
    var isOpen: Boolean = if (isRegister) AppConfig.serverStatus.registerMethodV58.asBoolean() else true
) : BaseObservable() {
    //自动生成的密码
    private var autoGeneratePassword: String = ""

    /** The image-code session the code request carries (verifyCodeVo), empty when none was asked. */
    var sessionKey: String = ""

    /** The password and its repetition as the register body sends them (one password field here). */
    val passwordState: String get() = passwordInput
    val repeatPasswordState: String get() = passwordInput

    companion object {
        /**
         * Type codes stand in lists so that a model can carry several codes and match them with
         * containsAll; the combined email-and-username kind is codes "3" and "1" together.
         */
        val phoneType = listOf("2")
        var emailAndUserNameType = listOf("3", "1")
        var emailOnlyType = listOf("3")
        var userNameOnlyType = listOf("1")
        var googleType = listOf("7")
        var facebookType = listOf("8")
        var guestLoginType = listOf("6")

        /**
         * These are compared against registerWay in the register branches of the button and
         * code-field checks.
         */
        private var phoneRegisterWithPassword = "1"
        var phoneRegisterWithOpt = "2"

        fun generateModelList(isRegister: Boolean): List<LoginOrRegisterModel> {
            return if (isRegister) {
                generateRegisterList()
            } else {
                generateLoginList()
            }
        }

        /**
         * For example, registerTypeV58 "2,3,1" holds both "3" and "1", so the single email and
         * username lists are dropped and the list yields a phone model and a combined
         * email-and-username model. Google is left out because "7" is absent.
         */
        private fun generateRegisterList(): List<LoginOrRegisterModel> {
            val loginOpt = AppConfig.serverStatus.registerTypeV58.split(",").toList()
            val result = ArrayList<LoginOrRegisterModel>()
            // An empty or null server value falls back to register way "1".
            val registerWay = AppConfig.serverStatus.registerWayV58.run {
                if (isNullOrEmpty()) {
                    "1"
                } else {
                    AppConfig.serverStatus.registerWayV58
                }
            }

            val optList =
                mutableListOf(phoneType, emailAndUserNameType, emailOnlyType, userNameOnlyType,googleType)
            // Removing the single kinds keeps one combined entry. When email registration uses a
            // verify code, index 1 (the combined entry, after the removals) becomes email-only, so
            // that model sends a code.
            if (loginOpt.containsAll(emailAndUserNameType)){
                optList.remove(emailOnlyType)
                optList.remove(userNameOnlyType)
                if(AppConfig.serverStatus.registerWayEmailV58 == "2"){
                    optList[1] = emailOnlyType
                }
            }else{
                // Without both codes, the combined entry is dropped and each single kind is
                // matched on its own.
                optList.remove(emailAndUserNameType)
            }
            optList.forEach {
                if (loginOpt.containsAll(it)) {
                    result.add(
                        LoginOrRegisterModel(
                            true,
                            registerOrLoginType = it, registerWay = registerWay
                        )
                    )
                }
            }
            //游客使用登录类型loginTypeV58判断，不使用registerTypeV58
            if (AppConfig.serverStatus.loginTypeV58.split(",").toList().containsAll(guestLoginType)) {
                result.add(LoginOrRegisterModel(true, registerOrLoginType = guestLoginType,registerWay = registerWay))
            }
            return result
        }

        /**
         * Works like the register list, but reads loginTypeV58 for every kind, guest included, and
         * keeps no register way.
         */
        private fun generateLoginList(): List<LoginOrRegisterModel> {
            val loginOpt = AppConfig.serverStatus.loginTypeV58.split(",").toList()
            val result = ArrayList<LoginOrRegisterModel>()
            val optList =
                mutableListOf(phoneType, emailAndUserNameType, emailOnlyType, userNameOnlyType,googleType, guestLoginType)
             if (loginOpt.containsAll(emailAndUserNameType)){
                 optList.remove(emailOnlyType)
                 optList.remove(userNameOnlyType)
             }else{
                 optList.remove(emailAndUserNameType)
             }
            optList.forEach {
                if (loginOpt.containsAll(it)) {
                    result.add(
                        LoginOrRegisterModel(
                            false,
                            registerOrLoginType = it
                        )
                    )
                }
            }
            return result
        }
    }

    fun getInputType(): Int {
        // 2: 数字输入, 32: 邮箱输入
        return if (isPhoneKind()) {
            2
        } else if (isEmailAndUsernameKind() || isEmailOnly() || isUsernameOnly()) {
            32
        } else {
            2
        }
    }

    fun getHintText(): String {
        return if (isPhoneKind()) {
            languageString("register.account.PH")
        } else if (isEmailAndUsernameKind()) {
            languageString("input.email.phone")
        } else if (isEmailOnly()) {
            LanguageConstants.INSTANCE.language("register.text.email")
        } else if (isUsernameOnly()) {
            languageString("userInfo.Acct.ph")
        } else {
            //默认给个手机号
            languageString("register.account.PH")
        }
    }

    fun getButtonImage(): Int {
        return if (isPhoneKind()) {
            R.drawable.icon_authorization_phone
        } else if (isEmailAndUsernameKind() || isEmailOnly() || isUsernameOnly()) {
            R.drawable.icon_authorization_email
        } else if (isGoogle()) {
            R.drawable.icon_authorization_google
        } else if (isGuest()) {
            R.drawable.icon_authorization_guest
        } else {
            0
        }
    }

    fun getButtonText(): String {
        return if (isPhoneKind()) {
            languageString("authenticate.use.phone")
        } else if (isEmailAndUsernameKind()) {
            languageString("authenticate.use.email.username")
        } else if (isEmailOnly()) {
            languageString("authenticate.use.email")
        } else if (isUsernameOnly()) {
            languageString("authenticate.use.username")
        } else if (isGoogle()) {
            languageString("authenticate.use.google")
        } else if (isGuest()) {
            languageString("authenticate.use.try.first")
        } else {
            ""
        }
    }

    fun getSubmitStr(): String {
        return if (isRegister) {
            languageString("common.register")
        } else {
            languageString("common.login")
        }
    }

    /**
     * Every check also needs agreeTerms. Phone registration by code also needs the SMS code, and
     * phone login by SMS needs the code in place of the password. Google and guest kinds match no
     * branch and reach the final false.
     */
    fun isLoginOrRegisterBtnEnable(): Boolean {
        if (isRegister) {
            if (isPhoneKind() && registerWay == phoneRegisterWithOpt) {
                return accountInput.isNotEmpty() && optInputInput.isNotEmpty() && passwordInput.isNotEmpty() && agreeTerms
            } else if (isPhoneKind() && registerWay == phoneRegisterWithPassword) {
                return accountInput.isNotEmpty() && passwordInput.isNotEmpty() && agreeTerms
            } else if (isEmailAndUsernameKind() || isEmailOnly() || isUsernameOnly()) {
                return accountInput.isNotEmpty() && passwordInput.isNotEmpty() && agreeTerms
            }
        } else {
            if (isPhoneKind() && !loginWithPassword) {
                return accountInput.isNotEmpty() && optInputInput.isNotEmpty() && agreeTerms
            } else if (isPhoneKind() && loginWithPassword) {
                return accountInput.isNotEmpty() && passwordInput.isNotEmpty() && agreeTerms
            } else if (isEmailAndUsernameKind() || isEmailOnly() || isUsernameOnly()) {
                return accountInput.isNotEmpty() && passwordInput.isNotEmpty() && agreeTerms
            }
        }
        return false
    }

    fun inviteCodeText(): String {
        return languageString("invite.code") + inviteCode
    }

    fun isEmailAndUsernameKind(): Boolean {
        return registerOrLoginType.containsAll(emailAndUserNameType)
    }

    fun isPhoneKind(): Boolean {
        // Set equality matches only a list whose codes are all "2", unlike the containsAll checks
        // of the other kinds.
        return registerOrLoginType.toSet() == phoneType.toSet()
    }

    fun isEmailOnly(): Boolean {
        // The size check keeps the combined "3","1" list out of the email-only and username-only
        // kinds.
        return registerOrLoginType.size == 1 && registerOrLoginType.containsAll(emailOnlyType)
    }

    fun isUsernameOnly(): Boolean {
        return registerOrLoginType.size == 1 && registerOrLoginType.containsAll(userNameOnlyType)
    }

    fun isGoogle(): Boolean {
        return registerOrLoginType.containsAll(googleType)
    }

    fun isGuest(): Boolean {
        return registerOrLoginType.containsAll(guestLoginType)
    }

    fun getLoginType(): String {
        return if (isPhoneKind()) {if(!loginWithPassword && !isAutoGeneratePassword)"4"  else "2"}
        else if (isEmailAndUsernameKind() || isEmailOnly() || isUsernameOnly()) {
            if (isAccountContainEmailSymbol()) {
                "3"
            } else {
                "1"
            }
        } else if (isGuest()) {
            "6"
        } else {
            ""
        }
    }

    /**
     * Reuses the type codes: phone sends "2", and an account containing "@" registers as "3", any
     * other as "1".
     */
    fun getRegisterType(): String {
        return if (isPhoneKind()) {
            phoneType[0]
        } else if (isEmailAndUsernameKind() || isEmailOnly() || isUsernameOnly()) {
            if (accountInput.contains("@"))
                emailOnlyType[0] else userNameOnlyType[0]
        } else {
            ""
        }
    }

    /**
     * A login that uses a generated password is checked as a register.
     */
    fun getCheckType(): String {
        return if (isRegister || isAutoGeneratePassword) {
            "register"
        } else {
            "login"
        }
    }

    fun isBtnClearShow(): Boolean {
        return accountInput.isNotEmpty()
    }

    fun isAccountContainEmailSymbol(): Boolean {
        return accountInput.contains("@")
    }

    /**
     * Clears a prior error border from showErrorBorder and notifies, so that bound getters such as
     * the button state are recomputed after each edit.
     */
    fun afterTextChanged(editText: EditText, borderLayout: ViewGroup?) {
        borderLayout?.setBackgroundResource(R.drawable.bg_corner_24_d1d1d1)
        notifyChange()
    }

    fun checkedChangeListener(buttonView: CompoundButton, isChecked: Boolean) {
        notifyChange()
    }

    fun isValidEmailAddress(): Boolean {
        // Needs word characters around one "@" and at least one dot-separated part after the
        // domain, with "-", "+" or "." allowed only between word runs.
        val pattern =
            "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$".toRegex()
        return pattern.matches(accountInput)
    }

    fun userNameCheck(): Boolean {
        return accountInput.length in 6..20
    }

    fun passwordCheck(): Boolean {
        return passwordInput.length in 6..20
    }

    fun passwordCheck2(): Boolean {
        val pattern: Pattern =
            Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\S]{6,20}\$")
        val m = pattern.matcher(passwordInput)
        return m.matches()
    }

    /**
     * Registering and SMS login parse the full international number built from the region's
     * dialing code and validate it. Any parse failure, including a null region, returns false. A
     * password login only needs 7 or more characters.
     */
    fun phoneChecked(region: Region?): Boolean {
        if (isRegister || isVerifyLogin()) {
            val phoneNumberUtils = Region.phoneNumberUtils
            try {
                val number =
                    phoneNumberUtils.parse("+" + region?.phoneCode + accountInput, region?.abbr)
                return phoneNumberUtils.isValidNumber(number)
            } catch (e: Throwable) {
                return false
            }
        } else {
            return accountInput.length >= 7
        }
    }

    fun showErrorBorder(borderLayout: ViewGroup) {
        borderLayout.setBackgroundResource(R.drawable.bg_corner_24_e2c55)
    }

    /**
     * Also turns off the generated password and returns phone login to password mode.
     */
    fun emptyInput() {
        accountInput = ""
        passwordInput = ""
        optInputInput = ""
        loginWithPassword = true
        isAutoGeneratePassword = false
        autoGeneratePassword = ""
    }

    /**
     * Logins always allow 100 characters. Register limits are 100 for account kinds, the
     * configured limit for phone, and 12 for any other kind.
     */
    fun getAccountMaxLength(): Int {
       return if(!isRegister || isEmailAndUsernameKind() || isEmailOnly() || isUsernameOnly()){
            100
        }else if(isPhoneKind()){
            UserConfig.phoneLengthLimit
        }else{
            12
        }
    }

    fun isShowLoginPhoneOption(): Boolean{
        return !isRegister && isPhoneKind()
    }

    fun getPhoneLoginOptionStr(): String{
        // The label depends only on loginWithPassword: it uses the SMS text while password mode is
        // on, and the phone-password text otherwise.
        return if(loginWithPassword){
            languageString("login.type.sms.text")
        }else{
            languageString("login.phone.password")
        }
    }

    /**
     * A code field is shown when registering by phone with way "2", when registering email-only
     * with email verification, or in the phone SMS login.
     */
    fun isOptAvailable(): Boolean{
        return if(isRegister) {
            if (isPhoneKind() && registerWay == "2") {
                true
            } else isEmailOnly() && isEmailRegisterWithVerifyCode()

        }else {
            isPhoneKind() && !loginWithPassword
        }
    }

    fun isPasswordAvailable(): Boolean{
        return if(isRegister){
            true
        }else {
            (isPhoneKind() && loginWithPassword) || isEmailAndUsernameKind() || isEmailOnly() || isUsernameOnly()
        }
    }

    fun isEmailRegisterWithVerifyCode(): Boolean{
        return isRegister && AppConfig.serverStatus.registerWayEmailV58 == "2"
    }

    /**
     * SMS login sends the trimmed code as typed, unless a generated password is in use. Every
     * other path sends the MD5 of the trimmed password joined to the user key, and a null hash
     * becomes "".
     */
    fun getDecryptPassword(): String?{
        if(isVerifyLogin()){
            if(isAutoGeneratePassword.not()) {
                return optInputInput.trim()
            }else {
               // Reads the value that generateRandomPassword stores, so that method must run
               // first.
               return MD5Util.md5(autoGeneratePassword.trim() + UserConfig.getKey()) ?: ""
            }
        }
        return MD5Util.md5(passwordInput.trim() + UserConfig.getKey()) ?: ""
    }

    fun generateRandomPassword(minLength: Int = 6, maxLength: Int = 20){
        val rand = SecureRandom()
        // With the defaults, nextInt(15) + 6 gives a length from 6 to 20 inclusive. A minLength
        // larger than maxLength makes the bound non-positive, and nextInt then throws.
        val length = rand.nextInt(maxLength - minLength + 1) + minLength
        val sb = StringBuilder()
        for (i in 0 until length) {
            // Each character is a digit from 0 to 9.
            sb.append(rand.nextInt(10))
        }
        autoGeneratePassword = sb.toString()
    }

    fun isVerifyLogin(): Boolean{
        return !isRegister && isPhoneKind() && !loginWithPassword
    }

    /**
     * Only phone registration is checked. A forbid list that is empty or holds only commas blocks
     * nothing. Otherwise the region's dialing code must equal one comma-separated entry, so
     * "86,91" blocks "91" but not "9".
     */
    fun isCurrentAreaDisabled(region: Region?): Boolean{
        return if(isRegister && isPhoneKind()) {
            val phoneCodeStr = region?.phoneCode
            val forbidCode = AppConfig.serverStatus.forbidAreaCode
            if(TextUtils.isEmpty(forbidCode.replace(",", ""))){
                false
            }else {
                forbidCode.split(",").contains(phoneCodeStr)
            }
        }else{
            false
        }
    }

}
