/*
 * Lets a user choose a new password, sends it to the email or phone reset endpoint chosen by
 * model.ref, and on success logs in and closes the page. The RegisterModel comes from the intent
 * bundle and is bound to the layout in initView, and onClick validates both fields before any
 * request. Each network call runs in a dialog scope. A ResponseException tagged M1138 opens
 * ReCaptchaActivity through recaptchaLauncher, and its OK result goes to handleRecaptchaResult. A
 * countdown started in onCreate shows a timeout dialog and is cancelled in onDestroy.
 */
package com.example.obs.player.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.drake.net.Post
import com.drake.net.Put
import com.drake.net.exception.ResponseException
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.drake.softinput.hideSoftInput
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityNewSetPasswordBinding
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.NoSpaceFilter
import com.example.obs.player.model.RegisterModel
import com.example.obs.player.ui.widget.dialog.AuthorizationTipDialog
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.getGoogleAdvertisingId
import com.example.obs.player.utils.Region
import com.example.obs.player.utils.forbidInputSpace
import com.example.obs.player.utils.languageString
import com.example.obs.player.utils.setPassHiddenStyle
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * 设置新密码页面
 */
class NewSetPasswordActivity : BasicActivity<ActivityNewSetPasswordBinding>(R.layout.activity_new_set_password) {


    /**
     * Read from the launching intent's extras, with a fresh RegisterModel used when none was
     * passed; onClick reads ref from it and writes the validated password into it.
     */
    val model : RegisterModel by bundle(defValue = RegisterModel())
    private var timeoutCountDownTimer: Interval? = null
    var inviteCode = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        startTimeoutCountDown()




    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts. Only
     * RESULT_OK is handled; a cancelled captcha does nothing. A missing robotToken or
     * captchaRandStr extra becomes an empty string.
     */
    private val recaptchaLauncher = registerForActivityResult(StartActivityForResult()) { result  ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val robotToken = data?.getStringExtra("robotToken")?:""
            val captchaRandStr = data?.getStringExtra("captchaRandStr")?:""


            scopeDialog {

                handleRecaptchaResult(robotToken, captchaRandStr, data)

            }
        }


    }


    /**
     * The Interval counts from 5 down to 0, one minute per tick, so finish fires about five
     * minutes after the page opens. life(this) ties the timer to this activity's lifecycle.
     */
    private fun startTimeoutCountDown() {
        timeoutCountDownTimer =
            Interval(0, 1, TimeUnit.MINUTES, 5).life(this).finish {
                //展示超时弹窗
                showErrorTipDialog(languageString("toast.timeout"), callBack = {
                    OpenLoginOrRegisterAndFinishAction(this@NewSetPasswordActivity)()
                })
            }.start()
    }

    /**
     * Every error and timeout message goes through here. The callback is wrapped in
     * DismissThenCallback rather than passed directly, and the close control is turned off.
     */
    private fun showErrorTipDialog(
        message: String,
        isTimeCountDown: Boolean = false,
        isShowTitle: Boolean = true,
        callBack: () -> Unit = {},
    ) {
        AuthorizationTipDialog(
            this,
            isShowTitle,
            message,
            isShowCloseDialog = false,
            isTimeCountDown = isTimeCountDown,
            callBack = DismissThenCallback(callBack)
        ).apply {
            // Touching outside the dialog does not dismiss it.
            setCanceledOnTouchOutside(false)

            show()
        }


    }

    override fun initView() {




        // Hands the activity and model to the layout so its click handlers reach onClick and its
        // fields read the model.
        binding.apply {
            v = this@NewSetPasswordActivity
            m = model
        }

        initCheckBoxNEditText(binding.ivShowNewPassword,binding.newPassword)
        initCheckBoxNEditText(binding.ivShowCheckPassword,binding.checkPassword)


        binding.newPassword.filters = arrayOf(NoSpaceFilter())
        binding.checkPassword.filters = arrayOf(NoSpaceFilter())
        model.page = 2


    }

    /**
     * Shared by both password fields so each field and its eye checkbox behave the same. Checked
     * shows plain text; unchecked restores the hidden style and the closed-eye icon.
     */
    private fun initCheckBoxNEditText(ck:CheckBox,et:EditText){
        et.forbidInputSpace()
        et.setPassHiddenStyle()
        ck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ck.setButtonDrawable(R.drawable.login_pass_show)
                et.transformationMethod = HideReturnsTransformationMethod.getInstance()

            } else {
                ck.setButtonDrawable(R.drawable.global_hide_eye)
                et.setPassHiddenStyle()
            }
            // Swapping the transformation method can move the caret, so it is put back at the end
            // of the current text.
            et.setSelection(et.text.toString().length)
        }
    }

    override fun initData() {}

    override fun onClick(v: View) {
        binding.apply {

            if(v == btnOK){

              // The text is trimmed before validation and comparison, so surrounding whitespace
              // never reaches the server.
              val password = newPassword.text.trim()
                val passwordAgain = checkPassword.text.trim()

                // The new password is checked first. On failure only its frame gets the error
                // border, and the method returns before the confirm field is checked.
                if(!isValidInput(password.toString())){
                    showErrorTipDialog(languageString("setting.PSW.verify.length2"))
                    model.showErrorBorder(binding.flPassword)
                    return
                }


                if(!isValidInput(passwordAgain.toString())){
                    showErrorTipDialog(languageString("setting.PSW.verify.length2"))
                    model.showErrorBorder(binding.flCheckPassword)
                    return
                }

                // This check runs only after both fields pass isValidInput, so a mismatch never
                // shows a format error as well.
                if(!password.contentEquals(passwordAgain)){
                    showErrorTipDialog(languageString("setting.retyped.PSW.not.match"))
                    return
                }

                model.password = password.toString() // the layout's @={m.password} (no binding expressions compiled here)
                this@NewSetPasswordActivity.hideSoftInput()

                // Only ref values 4 (email) and 1 (phone) send a request; any other value leaves
                // the page open with nothing sent.
                when(model.ref){

                    4 -> emailResetPassword()
                    1 -> phoneResetPassword()


                }





            }
        }
    }

    //包含数字和字母，长度在6-20位，不能包含空格
    private fun isValidInput(value: String): Boolean {
        // Requires at least one letter and one digit and 6 to 20 non-whitespace characters. For
        // example, "abc123" passes, "abcdef" fails for lacking a digit, and "a1b2" fails for being
        // too short.
        val regex = "^(?=.*[A-Za-z])(?=.*\\d)[\\S]{6,20}$"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(value)
        return matcher.matches()
    }

    /**
     * The captcha arguments default to empty for the first attempt. If the result map lacks a true
     * "result" entry, the dialog closes without login or error.
     */
    fun emailResetPassword(
        robotToken:String = "",
        captchaRandStr:String = ""
    ){
        scopeDialog {

            val result = Put<Map<String,Boolean>>("/membership-service/members/email/reset-password/v58"){
                EmailNewPasswordBodyBlock(this@NewSetPasswordActivity,robotToken,captchaRandStr)(this)
            }.await()
            if(result["result"] == true){
                login()


            }
        }.catch { e ->

            if(e is ResponseException && e.tag == "M1138") {

                // On M1138 no message is shown; the captcha screen opens with type "resetPassword"
                // instead.
                openRecaptchaActivity("resetPassword")
            }else if (e is ResponseException && e.tag == "M1096") {

                // On M1096 the server message is shown, and dismissing it runs
                // OpenLoginOrRegisterAction for this activity.
                showErrorTipDialog(e.message?:"", callBack = {
                    OpenLoginOrRegisterAction(this@NewSetPasswordActivity)()
                })

            }else {
                showErrorTipDialog(e.message?:"")
            }
        }
    }

    /**
     * Same flow and error handling as emailResetPassword, but the request body comes from
     * PhoneResetBodyBlock and goes to the phone reset endpoint.
     */
    fun phoneResetPassword(
        robotToken:String = "",
        captchaRandStr:String = ""
                           ){
        scopeDialog {
            val result = Put<Map<String, Boolean>>("/membership-service/members/reset-password/v58") {
                PhoneResetBodyBlock(this@NewSetPasswordActivity,robotToken,captchaRandStr)(this)
            }.await()
            if (result["result"] == true) {
                login()
            }
        }.catch { e ->

            if (e is ResponseException && e.tag == "M1138") {
                openRecaptchaActivity("resetPassword")

            } else if (e is ResponseException && e.tag == "M1096") {

                showErrorTipDialog(e.message?:"", callBack = {
                    OpenLoginOrRegisterAction(this@NewSetPasswordActivity)()
                })

            } else {
                showErrorTipDialog(e.message?:"")

            }
        }
    }

    /**
     * Runs after a successful reset, so a login failure leaves the new password already set on the
     * server.
     */
    fun login(
        robotToken:String = "",
        captchaRandStr:String = "",
    ){
        scopeDialog {
            // Both tracking ids are read inside the dialog scope and passed into the login body.
            val googleAdvertisingId = EventTrackingHubUtil.getGoogleAdvertisingId()
            val adjustId = EventTrackingHubUtil.getAdjustId()
            Post<LoginData>("/auth-service/oauth/token") {
                NewPasswordLoginBodyBlock(this@NewSetPasswordActivity,robotToken,captchaRandStr,googleAdvertisingId,adjustId)(this)

            }.await().let {
                //	1.	保存登录信息，更新用户状态
                UserConfig.login(it)
                //获取用户地区
                AppConfig.currentRegion = Region[it.userData.area]


                //	2.	执行登录后续操作
                UserConfig.checkLogin(it)


                // The page closes only after the login data is saved, the region is set and
                // checkLogin has run.
                finish()


            }
        }.catch{

            // A login captcha opens with type "login", while reset captchas use "resetPassword".
            if (it is ResponseException && it.tag == "M1138") {
                openRecaptchaActivity("login")

            } else {
                showErrorTipDialog(it.message?:"")

            }

        }
    }

    private fun openRecaptchaActivity(typeStr: String) {
        val intent = Intent(this, ReCaptchaActivity::class.java).apply {
            putExtra("recaptchaType", typeStr)


            // The risk config comes from ReCaptchaActivity.getRiskConfig called with false.
            putExtra(
                "riskStatus", ReCaptchaActivity.getRiskConfig(false)

            )
        }

        // The result comes back through recaptchaLauncher, not through a direct return.
        recaptchaLauncher.launch(intent)
    }


    override fun onDestroy() {
        super.onDestroy()

        // The timer may be null if onDestroy runs before startTimeoutCountDown has assigned it,
        // hence the safe call.
        timeoutCountDownTimer?.cancel()
    }

}
