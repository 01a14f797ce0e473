/*
 * Shows a centered dialog whose WebView loads an activity page, with a progress bar that stays up
 * until the page finishes, fails, or an eight-second timer ends. Page script reaches the app
 * through the "AndroidJS" bridge. Through it the page can read session and device data (only while
 * the current page shares scheme, host and port with the activity URL), close the dialog, record a
 * "not today" time, or open recharge, verification and profile screens. The WebViewClient writes
 * currentPageUrl and the bridge reads it from another thread. A price-method tag reloads the page,
 * and a logout event closes the dialog.
 */
package com.example.obs.player.ui.widget.dialog

import com.example.obs.player.BuildConfig
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.serialize.intent.startActivity
import com.example.obs.player.R
import com.example.obs.player.component.data.LoginStatus
import com.example.obs.player.component.net.NetworkConfig
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.MultiUserConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.DialogFirstTopUpBinding
import com.example.obs.player.model.event.JumpActivityEvent
import com.example.obs.player.ui.activity.mine.EditProfileActivity
import com.example.obs.player.ui.activity.mine.SettingPasswordActivity
import com.example.obs.player.ui.activity.mine.recharge.RechargeChannelActivity
import com.example.obs.player.ui.dialog.base.CenterDialog
import com.example.obs.player.ui.fragment.verify.VerifyDialog
import com.example.obs.player.utils.AppUtil
import com.example.obs.player.utils.DateTimeUtil
import com.example.obs.player.utils.languageString
import java.util.concurrent.TimeUnit

/**
 * activityIds, when not empty, is passed to the page as firstRechargeIds. The view and WebView are
 * set up in init, so the page starts loading as soon as the dialog is constructed.
 */
class ActivityDialog(val mContext: Context, private val activityUrl: String?, private val activityIds: String = "") : CenterDialog(mContext) {
    /**
     * Holds the one running loading timeout. timeoutCheck cancels any previous one before starting
     * a new one, so reloads never leave two timers running.
     */
    var interval: Interval? = null
    /**
     * Set to true only on the paths that close the dialog: the page's closeWindow call and the
     * logout event.
     */
    var isWindowClosed = false
    private var binding: DialogFirstTopUpBinding? = null
    private var anInterface = AndroidScriptInterface()

    /**
     * Written on the WebView's UI thread in onPageStarted and read on the JavaScript bridge thread
     * in getActivityInfo, so it is volatile.
     */
    @Volatile
    private var currentPageUrl: String? = null

    init {
        buildView()
        // If binding fails and returns null, the dialog gets no content and no page is loaded.
        if (binding != null) {
            setContentView(binding!!.root)
            initWeb()
        }
    }

    private fun buildView() {
        //利用LayoutInflater获得View
        binding = DataBindingUtil.bind(
            LayoutInflater.from(context).inflate(R.layout.dialog_first_top_up, null, false)
        )

    }

    /**
     * Every value is turned into a string. When the user is logged out, the price fields come from
     * UserConfig.GOLD instead of the user's price method. realHost strips the API path from the
     * configured host.
     */
    private fun generateBaseInfo(): JSONObject {
        val networkConfig = NetworkConfig.getInstance()
        val data = JSONObject()
        val priceMethod = if (UserConfig.isLogin()) UserConfig.getPriceMethod() else UserConfig.GOLD
        data["token"] = UserConfig.getToken().toString()
        data["memberId"] = UserConfig.getMemberId().toString()
        data["channel"] = AppConfig.merchantId.toString()
        data["versionCode"] = BuildConfig.VERSION_CODE.toString()
        data["area"] = AppConfig.currentRegion.abbr.toString()
        data["localeLanguage"] = AppConfig.currentLanguage.code.toString()
        data["hostname"] = realHost.toString()
        data["devType"] = networkConfig.dev_type.toString()
        data["device"] = networkConfig.deviceId.toString()
        data["valuationRate"] = priceMethod.rate.toString()
        data["valuationCode"] = priceMethod.code.toString()
        data["valuationSymbol"] = priceMethod.currencySymbol.toString()
        data["timeZone"] = DateTimeUtil.getTimeZone().toString()
        data["clientType"] = "1"
        data["systemVersion"] = android.os.Build.VERSION.RELEASE.toString()
        data["wi"] = AppConfig.ipAddress.toString()
        data["ac"] = AppUtil.getSpecifiedAppInstalledFlags().toString()
        return data
    }

    private fun isActivityPage(url: String?): Boolean {
        if (url == null || activityUrl == null) return false
        val page = Uri.parse(url)
        val base = Uri.parse(activityUrl)
        val host = page.host ?: return false
        return page.scheme.equals(base.scheme, ignoreCase = true) &&
                host.equals(base.host, ignoreCase = true) &&
                page.port == base.port
    }

    /**
     * Called from the timer and from WebView callbacks, so the view changes are posted to the UI
     * thread. They are dropped if mContext is not a FragmentActivity.
     */
    private fun hideLoading() {
        interval?.cancel()
        runOnUIThread {
            binding?.webContent?.visibility = View.VISIBLE
            binding?.progressBar?.visibility = View.GONE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        val settings = binding?.webContent?.settings
        // Lets an https page load some http content such as images instead of blocking it all.
        settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings?.javaScriptEnabled = true
        settings?.cacheMode = WebSettings.LOAD_DEFAULT
        settings?.javaScriptEnabled = true
        settings?.domStorageEnabled = true
        binding?.webContent?.setBackgroundColor(Color.TRANSPARENT)
        binding?.webContent?.addJavascriptInterface(anInterface, "AndroidJS")
        binding?.webContent?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                currentPageUrl = url
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished can fire while the page is still loading. Below 91% progress the
                // spinner stays, and the timeout hides it later.
                if (view != null && view.progress > 90) hideLoading()
            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Any failed request, even for a sub-resource, reveals whatever has rendered.
                hideLoading()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // "https" also starts with "http", so web links stay in this WebView. Other
                // schemes such as "tel:" go to the system through ACTION_VIEW. If no app handles
                // one, the failure is only logged. Returning true in both branches means the
                // WebView never navigates on its own.
                if (!request.url.toString().startsWith("http")) {
                    try {
                        mContext.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    } catch (e: Exception) {
                        Log.d("H5", "shouldOverrideUrlLoading: $e")
                    }
                } else {
                    view.loadUrl(request.url.toString())
                }
                return true
            }
        }
        // Loading starts before the spinner and timeout are set. With a null activityUrl, only the
        // timeout will hide the spinner.
        if (activityUrl != null) binding?.webContent?.loadUrl(activityUrl)
        showLoading()
        timeoutCheck()
        // When the price method changes, the page is reloaded so that getActivityInfo gives the
        // new valuation fields. The spinner and timeout are restarted.
        receiveTag("修改计价方式") {
            binding?.webContent?.reload()
            showLoading()
            timeoutCheck()
        }
        receiveEvent<LoginStatus.StatusLogout> {
            isWindowClosed = true
            dismiss()
        }
    }

    private fun runOnUIThread(callback: () -> Unit) {
        // Without a FragmentActivity the callback is silently skipped.
        val activity = mContext as? FragmentActivity ?: return
        activity.runOnUiThread {
            callback()
        }
    }

    private fun showLoading() {
        binding?.webContent?.visibility = View.INVISIBLE
        binding?.progressBar?.visibility = View.VISIBLE
    }

    /**
     * 当前手机未绑定邮箱或者手机号，显示提示框
     */
    fun showTipDialog() {
        // Does nothing unless mContext is a FragmentActivity. The action button closes this tip
        // and opens the profile editor.
        val activity = mContext as? FragmentActivity ?: return
        AuthorizationTipDialog(
            activity,
            true,
            languageString("unbound.mobile.email.tips"),
            false,
            false,
            languageString("common.bind")
        ) {
            it.dismiss()
            activity.startActivity<EditProfileActivity>()
        }.show()

    }

    inner class AndroidScriptInterface {
        @JavascriptInterface
        fun getActivityInfo(): String {
            // Pages outside the activity origin get "{}" and never receive the token or the device
            // data.
            if (!isActivityPage(currentPageUrl)) return JSONObject().toJSONString()
            val data = generateBaseInfo()
            if (activityIds.isNotEmpty()) data["firstRechargeIds"] = activityIds
            return data.toJSONString()
        }

        //关闭自己
        @JavascriptInterface
        fun closeWindow() {
            isWindowClosed = true
            runOnUIThread {
                dismiss()
            }
        }

        //记录“今日不再显示”的时间
        @JavascriptInterface
        fun notShowToday(activityId: String) {
            // This read-modify-write keeps the existing entries and overwrites only this
            // activityId with the current epoch milliseconds.
            val map = MultiUserConfig.getLastTopUpShowTimeMap()
            map[activityId] = System.currentTimeMillis()
            MultiUserConfig.setLastTopUpShowTimeMap(map)
        }

        //去充值，未设置交易密码时先去设置
        @JavascriptInterface
        fun recharge() {
            runOnUIThread {
                // With an empty transaction PIN, the user is sent to set one before recharging. In
                // either case this dialog closes after the screen is started.
                if (UserConfig.getUserData().txPin.isEmpty()) {
                    mContext.startActivity<SettingPasswordActivity>()
                } else {
                    mContext.startActivity<RechargeChannelActivity>()
                }
                dismiss()
            }
        }

        @JavascriptInterface
        fun verifyCode() {
            runOnUIThread {
                // Runs on the UI thread because bridge calls arrive on a background thread.
                VerifyDialog.chooseShowVerifyDialog()
            }
        }

        //账户验证
        @JavascriptInterface
        fun verify() {
            runOnUIThread {
                showTipDialog()
            }
        }

        //前往该活动
        @JavascriptInterface
        fun goActivity() {
            dismiss()
            // Dismisses first, then posts the event with the activity URL from the server status.
            sendEvent(JumpActivityEvent(AppConfig.serverStatus.activityUrl))
        }
    }

    private fun timeoutCheck() {
        interval?.cancel()
        // Ticks once a second, counting from 8 down to 0. When it finishes, the spinner is hidden
        // even if the page never reported completion.
        interval = Interval(0, 1, TimeUnit.SECONDS, 8).finish {
            hideLoading()
        }.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The WebView is destroyed once the dialog leaves the window, so this instance cannot load
        // pages again.
        binding?.webContent?.destroy()
    }

    companion object {
        var isFirstTopUpOpen = true

        /**
         * True only while isFirstTopUpOpen is set and a user is logged in.
         */
        fun displayCheck(): Boolean {
            return isFirstTopUpOpen && UserConfig.isLogin()
        }

        val realHost: String
            get() {
                val host = AppConfig.host
                return host.replace("/\\d+?/api.*".toRegex(), "")
            }
    }
}
