/*
 * Inspects each response this OkHttp interceptor sees and turns certain server error codes into
 * screens or dialogs. A 402 status, or a 200 whose JSON body has a code of 400 or 402, is read for
 * errorCode and localizedValue, which intercept passes to errorCodeHandle. That method either
 * returns the response unchanged or acts on the top activity from AppStack and then throws
 * CancellationException, and intercept closes the response before rethrowing. The companion's
 * tipDialog is shared by the tip dialog paths as a one-at-a-time guard, and each of those dialogs
 * clears it on dismiss.
 */
package com.example.obs.player.component.net

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.drake.engine.base.AppStack
import com.drake.engine.base.FinishBroadcastActivity
import com.drake.net.Post
import com.drake.net.body.peekString
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.AppUpdateModel
import com.example.obs.player.ui.activity.main.IPRestrictionActivity
import com.example.obs.player.ui.activity.main.SplashActivity
import com.example.obs.player.ui.activity.mine.SelectRegionActivity
import com.example.obs.player.ui.activity.mine.SettingPasswordActivity
import com.example.obs.player.ui.activity.mine.group.WebViewActivity
import com.example.obs.player.ui.activity.mine.recharge.RechargeChannelActivity
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.ui.widget.dialog.CommonDialog
import com.example.obs.player.ui.widget.dialog.ConfirmRechargeDialog
import com.example.obs.player.utils.AppUtil
import com.example.obs.player.utils.languageString
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * Instances hold no state of their own; dialog state lives in the companion, so every instance and
 * every network thread sees the same tipDialog.
 */
class DisabledInterceptor : Interceptor {

    /**
     * jsonObject defaults to an empty object, which matters only for G10005: the 402 path passes
     * no data object, so showMaintenanceDialog finds neither key and fetches both values from the
     * server. An empty or unknown errorCode matches no branch and the response comes back
     * untouched.
     */
    private fun errorCodeHandle(
        jsonObject: JSONObject = JSONObject("{}"),
        errorCode: String?,
        errorMsg: String,
        response: Response
    ): Response {
        // The class-wide lock makes concurrent responses run these branches one at a time, so
        // another network thread cannot slip in between a tipDialog == null check and its show
        // call. The dialogs themselves are built later on the UI thread, which is why the show
        // methods check tipDialog again there.
        synchronized(DisabledInterceptor::class.java) {
            when (errorCode) {
                "G10001" -> {
                    showIPRestriction(errorMsg)
                    // Every handled branch ends this way; coroutine callers treat
                    // CancellationException as cancellation rather than a failure, so the request
                    // ends without an error of its own.
                    throw CancellationException()
                }

                "G10002", "G10007" -> {
                    // Logout runs only while a user is logged in; the request is cancelled either
                    // way.
                    if (UserConfig.isLogin())  {
                        UserConfig.loginOut(errorMsg)
                    }
                    throw CancellationException()
                }

                "G10003" -> {
                    if (UserConfig.isLogin()) {
                        UserConfig.loginOutForce()
                    }
                    throw CancellationException()
                }

                "G10004" -> {
                    // Only a response arriving while no tip dialog is open creates one; later ones
                    // are just cancelled.
                    if (tipDialog == null) {
                        showDisableDialog()
                    }
                    throw CancellationException()
                }

                "G10005" -> {
                    if (tipDialog == null) {
                        showMaintenanceDialog(jsonObject)
                    }
                    throw CancellationException()
                }
                "G10008" -> {
                    // Unlike the tip dialog branches, this one has no guard, so each matching
                    // response calls showRechargeDialog.
                    showRechargeDialog()
                    throw CancellationException()
                }

                "M6016" -> {
                    showRechargeDialog()
                    throw CancellationException()
                }

                "M1035", "M1131" -> {
                    if (tipDialog == null) {
                        showInviteCodeErr(errorCode, errorMsg)
                    }
                    throw CancellationException()
                }
            }
            // Reached only for codes with no branch above.
            return response
        }
    }

    private fun showDisableDialog() {
        // The comparison with false is also false when the stack is empty, so nothing is shown
        // without a top activity.
        if (AppStack.top()?.isFinishing == false) {
            AppStack.top()?.runOnUiThread {
                // Checked again on the UI thread because another queued runnable may have set the
                // dialog after the network-thread check.
                if (tipDialog != null) return@runOnUiThread
                tipDialog = (AppStack.top() as? AppCompatActivity)?.tipDialog {
                    dialog?.setCancelable(false)
                    title.languageString("common.hint")
                    message.languageString("app.server.maintain")
                    dialog?.setCancelable(false)
                    negative.visibility = View.GONE
                    positive.setOnClickListener {
                        // Negative is hidden and the dialog cannot be cancelled, so this button is
                        // the only way out, and it finishes all activities.
                        FinishBroadcastActivity.finishAll()
                    }
                }
                // Clearing the shared field on dismiss lets the next matching response show a
                // dialog again.
                tipDialog?.setOnDismissListener {
                    tipDialog = null
                }
            }
        }
    }

    private fun showIPRestriction(errorMsg: String) {
        // Expects at least three dash-separated parts, with the IP at index 1 and the country at
        // index 2. Missing parts are passed as empty strings.
        val list = errorMsg.split("-")
        if (AppStack.top() != null) {
            AppStack.top()?.runOnUiThread {
                // The top activity is read again inside the runnable because it may change before
                // the runnable runs.
                AppStack.top()?.let {
                    Intent(it, IPRestrictionActivity::class.java).apply {
                        putExtra("ip", list.getOrElse(1) { "" })
                        putExtra("country", list.getOrElse(2) { "" })
                        it.startActivity(this)
                    }
                }
            }
        }
    }

    private fun showInviteCodeErr(errorCode: String, errorMsg: String) {
        if (AppStack.top()?.isFinishing == false) {
            AppStack.top()?.runOnUiThread {
                if (tipDialog != null) return@runOnUiThread
                tipDialog = (AppStack.top() as? AppCompatActivity)?.tipDialog {
                    // For example, errorMsg "Invalid" with code M1035 shows "Invalid(M1035)".
                    message.setText(errorMsg + "(" + errorCode + ")")
                    positive.languageString("common.confirm")
                    message.gravity = Gravity.CENTER
                    positive.setOnClickListener { dismiss() }
                    negative.visibility = View.GONE
                }
                tipDialog?.setOnDismissListener {
                    tipDialog = null
                }
            }
        }
    }

    // Blocks the calling network thread until the maintenance dialog has been set up
    @Synchronized
    private fun showMaintenanceDialog(jsonObject: JSONObject) {
        if (AppStack.top()?.isFinishing == false) {
            // One count, released by the scope's finally, or at once through the elvis branch when
            // the top activity is not an AppCompatActivity, so await does not wait on a scope that
            // never started.
            val latch = CountDownLatch(1)
            AppStack.top()?.runOnUiThread {
                (AppStack.top() as? AppCompatActivity)?.scopeNetLife {
                    var maintainContent = ""
                    var customerService = ""
                    if (jsonObject.has("maintainContent")) {
                        maintainContent = jsonObject.getString("maintainContent")
                    }
                    if (jsonObject.has("customerService")) {
                        customerService = jsonObject.getString("customerService")
                    }
                    // The server fills in values only when either field is missing or empty, and
                    // then it replaces both.
                    if (maintainContent.isEmpty() || customerService.isEmpty()) {
                        val data = Post<AppUpdateModel>("/cms-service/app-versions/client/latest").await()
                        maintainContent = data.maintainContent
                        customerService = data.customerService
                    }
                    // tipDialog is set only after the optional fetch; a second G10005 response
                    // meanwhile waits on the class lock held across latch.await, so it sees this
                    // dialog rather than opening another.
                    tipDialog = (AppStack.top() as? AppCompatActivity)?.tipDialog {
                        dialog?.setCancelable(false)
                        message.text = maintainContent
                        negative.setOnClickListener {
                            (AppStack.top() as? AppCompatActivity)?.scopeDialog {
                                val data = Post<AppUpdateModel>("/cms-service/app-versions/client/latest").await()
                                // Refresh asks the server again; the dialog closes only when
                                // status is false, and the app restarts if the top screen is then
                                // SplashActivity.
                                if (!data.status) {
                                    tipDialog?.dismiss()
                                    if (AppStack.top() is SplashActivity) {
                                        AppUtil.restartApp()
                                    }
                                }
                            }
                        }
                        positive.setOnClickListener {
                            AppStack.top()?.let {
                                Intent(it, WebViewActivity::class.java).apply {
                                    putExtra(
                                        "title",
                                        languageString("UC.online.service")
                                    )
                                    putExtra("url", customerService)
                                    putExtra("linkMethod", 2)
                                    it.startActivity(this)
                                }

                            }
                        }
                        title.languageString("app.maintain.notice")
                        message.gravity = Gravity.LEFT
                        negative.languageString("common.refresh")
                        positive.languageString("app.contact.service")
                    }
                    tipDialog?.setOnDismissListener {
                        tipDialog = null
                    }

                }?.finally {
                    latch.countDown()
                } ?: latch.countDown()
            }
            // Waiting here while errorCodeHandle holds the class lock keeps other error responses
            // out until the dialog exists or the coroutine ends.
            latch.await()
        }
    }

    private fun showRequireSelectRegionDialog() {
        val activity = AppStack.top() as? AppCompatActivity
        activity?.runOnUiThread {
            commonDialog?.dismiss()
            commonDialog = CommonDialog(activity).apply {
                setRightBtText(languageString("common.confirm"))
                setTitle(languageString("code_7007"))
                hideLeftBt()
                setTipOnClickListener(object : CommonDialog.TipOnClickListener {
                    override fun onYes(dialog: Dialog) {
                        val context = activity
                        val intent = Intent(context, SelectRegionActivity::class.java)
                        intent.putExtra("isForce", true)
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                        dialog.dismiss()
                        activity.finish()
                    }
                })
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Each call builds a new ConfirmRechargeDialog; if the top activity is not an
     * AppCompatActivity, nothing is shown.
     */
    fun showRechargeDialog() {
        var confirmRechargeDialog = ConfirmRechargeDialog()
        var activity = AppStack.top() as? AppCompatActivity
        activity?.runOnUiThread {
            confirmRechargeDialog.setOnRightClick {
                // A txPin of length 0 opens SettingPasswordActivity; any other length opens
                // RechargeChannelActivity with FLAG_ACTIVITY_NEW_TASK.
                val length = UserConfig.userData.txPin.length
                if (length == 0) {
                    var currentActivity = AppStack.top()
                    currentActivity?.startActivity(
                        Intent(
                            currentActivity,
                            SettingPasswordActivity::class.java
                        )
                    )
                } else {
                    var currentActivity = AppStack.top()
                    var intent = Intent(
                        currentActivity,
                        RechargeChannelActivity::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    currentActivity?.startActivity(intent)
                }
                // Dismissed after either branch, so the dialog never stays open once an activity
                // has been started.
                confirmRechargeDialog.dismiss()
            }
            confirmRechargeDialog.show(activity.supportFragmentManager,"")
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // For a 402, the error fields sit at the top level of the body.
        if (response.code == 402) {
            // The body is peeked, not consumed, so a response returned from here can still be read
            // by the caller.
            val jsonObject = JSONObject(response.body?.peekString()!!)
            val errorCode = jsonObject.optString("errorCode")
            val errorMsg = jsonObject.optString("localizedValue")
            return try {
                errorCodeHandle(errorCode = errorCode, errorMsg = errorMsg, response = response)
            } catch (e: CancellationException) {
                // The caller never receives this response, so it is closed here before the
                // cancellation propagates.
                response.close()
                throw e
            }
        } else if (response.code == 200) {
            // For a 200, the error fields sit under data. A body that is not JSON, or lacks code,
            // throws here and is caught below.
            var body = response.body?.peekString()
            try {
                val jsonObject = JSONObject(body!!)
                val code = jsonObject.getInt("code")
                if (code == 400 || code == 402) {
                    val dataJson = jsonObject.getJSONObject("data")
                    val errorCode = dataJson.optString("errorCode")
                    val errorMsg = dataJson.optString("localizedValue")
                    return errorCodeHandle(
                        jsonObject = dataJson,
                        errorCode = errorCode,
                        errorMsg = errorMsg,
                        response = response
                    )
                }
            } catch (e: Exception) {
                // Parse failures are logged and the response is returned unchanged; only
                // CancellationException from errorCodeHandle is passed on.
                e.printStackTrace()
                if (e is CancellationException) {
                    response.close()
                    throw e
                }
            }
        }
        return response
    }

    companion object {
        /**
         * Holds the last CommonDialog so that showing a new one dismisses the previous one first.
         */
        private var commonDialog: CommonDialog? = null
        /**
         * Non-null while a tip dialog from this class is showing; the null checks in
         * errorCodeHandle and the show methods use it to keep those dialogs to one.
         */
        internal var tipDialog: TipDialog? = null
    }
}
