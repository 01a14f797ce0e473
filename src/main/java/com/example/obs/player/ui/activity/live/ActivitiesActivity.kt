/*
 * Shows the web page named by the "url" extra in a WebView and gives it a JavaScript bridge,
 * registered under two names, through which the page reads user, device and locale data and asks
 * for native navigation. The host of the first URL is stored once, and the host of each page that
 * starts loading is stored after it; the bridge compares the two to decide whether the token is
 * shared. A loading bubble is shown before the first load and closed once progress reaches 100. A
 * main-frame load error shows a retry view, and tapping it reloads the page.
 */
package com.example.obs.player.ui.activity.live

import com.example.obs.player.BuildConfig
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.drake.tooltip.dialog.BubbleDialog
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.component.net.NetworkConfig
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.MultiUserConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.constant.showLoginTips
import com.example.obs.player.databinding.ActivityActivitiesBinding
import com.example.obs.player.model.jumpToRecharge
import com.example.obs.player.model.jumpToVerify
import com.example.obs.player.model.openOnlineService
import com.example.obs.player.model.setDebounceListener
import com.example.obs.player.ui.activity.login.LoginOrRegisterActivity
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.activity.mine.SettingPasswordActivity
import com.example.obs.player.ui.activity.mine.bank.BindBankActivity
import com.example.obs.player.ui.fragment.mine.PromotionDialogFragment
import com.example.obs.player.ui.fragment.verify.VerifyDialog
import com.example.obs.player.ui.widget.dialog.ActivityDialog
import com.example.obs.player.utils.AppUtil
import com.example.obs.player.utils.DateTimeUtil
import com.example.obs.player.utils.languageString

class ActivitiesActivity : BasicActivity<ActivityActivitiesBinding>(R.layout.activity_activities) {
    /**
     * Read from the intent extras with an empty default; only the value "mainActivity" makes back
     * navigation open MainActivity instead of finishing.
     */
    private val backPage: String by bundle(defValue = "")
    private var tipDialog: BubbleDialog? = null
    /**
     * Set once onDestroy has run, so a later showLoadDialog call returns without building a
     * dialog.
     */
    private var isDestroy = false
    /**
     * Host of the first URL, written once in initView. It is volatile because bridge methods read
     * it, and WebView calls JavascriptInterface methods on a background thread.
     */
    @Volatile
    private var startHost: String? = null
    /**
     * Host of the page that most recently started loading, written in onPageStarted and read by
     * the bridge thread.
     */
    @Volatile
    private var pageHost: String? = null

    /**
     * Any dialog already showing is dismissed before its reference is replaced, so at most one
     * bubble stays on screen. onProgressChanged later dismisses whatever tipDialog holds.
     */
    fun showLoadDialog(title: String = languageString("toast.loading"), isCancelable: Boolean = true) {
        if (isDestroy) return
        if (tipDialog != null) tipDialog?.dismiss()
        tipDialog = BubbleDialog(this, title)
        tipDialog?.setCancelable(isCancelable)
        tipDialog?.show()
    }

    override fun initData() {

    }

    override fun initView() {
        // The extras must exist, or the !! throws. A missing "url" key gives an empty string, and
        // an empty string has no host, so startHost stays null and the token is never shared.
        val url: String = intent.extras!!.getString("url") ?: ""
        startHost = Uri.parse(url).host
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true //open JavaScriptEnabled
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.databaseEnabled = true
        webSettings.allowFileAccess = true
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.isVerticalScrollBarEnabled = false
        // One handler class under two JavaScript names lets pages using either name reach the same
        // methods. The two instances share state because the class is inner.
        binding.webView.addJavascriptInterface(NativeCallHandler(), "AndroidJS")
        binding.webView.addJavascriptInterface(NativeCallHandler(), "injectedObject")
        binding.webView.webViewClient = object : WebViewClient() {
            // 处理网页加载地址的事件
            override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            // 处理网页加载完成的事件
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // 处理网页加载开始的事件
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                pageHost = url?.let { Uri.parse(it).host }
                super.onPageStarted(view, url, favicon)
            }

            // 处理网页加载失败的事件
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Only a failed main document shows the retry view; failed images or scripts
                // inside the page do not.
                if (request.isForMainFrame == true) {
                    binding.netErrorRetry.visibility = View.VISIBLE
                }

            }

            // 处理网页加载失败的事件
            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?,
                error: SslError?
            ) {

                super.onReceivedSslError(view, handler, error)
            }

            // 调用拨号程序 mailto  处理网页即将跳转的url
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val strUrl = request.url.toString()
                // http and https links load in this same WebView. Any other scheme, such as tel:
                // or mailto:, goes to ACTION_VIEW, and if no app takes it the exception is only
                // logged. Returning true means the WebView never handles the URL by itself.
                if (strUrl.startsWith("http")) {
                    view.loadUrl(request.url.toString())
                } else {//调用拨号程序
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, request.url)
                        startActivity(intent)
                    } catch (e: Exception) {
                        Log.d("H5", "shouldOverrideUrlLoading: $e")
                    }
                }
                return true
            }
        }

        // 处理进度条
        binding.webView.webChromeClient = object : WebChromeClient() {

            // 获取加载进度
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress tops out at 100, so this runs only when loading is complete. The checks
                // stop a dismiss on a dialog that is already gone or an activity that is
                // finishing.
                if (newProgress > 99) {
                    if (tipDialog != null && !this@ActivitiesActivity.isFinishing && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            }
        }
        // Shown before loadUrl so that the progress callback has a dialog to close.
        showLoadDialog()
        binding.webView.loadUrl(url)
        // Hides the error view and reloads. If the reload fails again, onReceivedError shows the
        // view again.
        binding.netErrorRetry.setDebounceListener {
            binding.netErrorRetry.visibility = View.GONE
            binding.webView.reload()
        }
        binding.tvLogin.setDebounceListener {
            // If currentActivity is null, the safe call opens nothing.
            com.drake.engine.base.currentActivity?.openActivity<LoginOrRegisterActivity>()
        }
    }

    /**
     * Inner class, so its methods can read the activity's fields, binding and fragment manager.
     */
    inner class NativeCallHandler {
        @JavascriptInterface
        fun getActivityInfo(): String {
            val instance = NetworkConfig.getInstance()
            val json = JSONObject()
            var priceMethod = if (UserConfig.isLogin) UserConfig.priceMethod else UserConfig.GOLD
            // This is false when startHost is null, and also when pageHost is null while startHost
            // is set. The comparison ignores case, so A.example and a.example match.
            val isStartHost = startHost?.equals(pageHost, ignoreCase = true) == true
            json.put("token", if (isStartHost) UserConfig.token.toString() else "")
            json.put("memberId", UserConfig.memberId.toString())
            json.put("channel", AppConfig.merchantId.toString())
            json.put("versionCode", BuildConfig.VERSION_CODE.toString())
            json.put("area", AppConfig.currentRegion.abbr.toString())
            json.put("localeLanguage", AppConfig.currentLanguage.code.toString())
            json.put("hostname", ActivityDialog.realHost.toString())
            json.put("devType", instance.dev_type.toString())
            json.put("device", instance.deviceId.toString())
            json.put("valuationRate", priceMethod.rate.toString())
            json.put("valuationCode", priceMethod.code.toString())
            json.put("valuationSymbol", priceMethod.currencySymbol.toString())
            json.put("timeZone", DateTimeUtil.getTimeZone().toString())
            json.put("clientType", "1")
            json.put("systemVersion", Build.VERSION.RELEASE.toString())
            json.put("wi", AppConfig.ipAddress.toString())
            json.put("ac", AppUtil.getSpecifiedAppInstalledFlags().toString())
            json.put("dateFormat", MultiUserConfig.datePatternSelected.webPattern.toString())
            json.put("nickname", UserConfig.userData.nickname.toString())
            json.put("id", UserConfig.userName.toString())
            // 日志中不输出 token
            com.drake.logcat.LogCat.d("getActivityInfo: ${JSONObject(HashMap<String, Any?>(json)).apply { remove("token") }}")
            return json.toString()
        }
        @JavascriptInterface
        fun handleAppJump(json: String) {
            val jsonObj = JSON.parse(json) as JSONObject
            val type = jsonObj.getString("type")
            // type 为 1 时跳转原生页面，为 2 时刷新网页
            if (type == "1") {
                when (jsonObj.getString("page")) {
                    "home" -> {
                        // Native work is posted to the WebView's thread because bridge calls
                        // arrive on a background thread.
                        binding.webView.post {
                            openActivity<MainActivity>("index" to MainActivity.INDEX_HOME)
                        }
                    }

                    "live" -> {
                        binding.webView.post {
                            openActivity<MainActivity>("index" to MainActivity.INDEX_LIVE)
                        }
                    }

                    "game" -> {
                        binding.webView.post {
                            openActivity<MainActivity>("index" to MainActivity.INDEX_GAME)
                        }
                    }

                    "login" -> {
                        binding.webView.post {
                            UserConfig.loginOutForce()
                        }
                    }

                    "verifyCode" -> {
                        binding.webView.post {
                            VerifyDialog.chooseShowVerifyDialog()
                        }
                    }

                    "verify" -> {
                        binding.webView.post {
                            jumpToVerify()
                        }
                    }

                    "recharge" -> {
                        binding.webView.post {
                            jumpToRecharge()
                        }
                    }

                    "promotion" -> {
                        binding.webView.post {
                            PromotionDialogFragment().show(supportFragmentManager, "")
                        }
                    }

                    "back" -> {
                        // Makes the same choice as onBackPressed, based on backPage.
                        if (backPage == "mainActivity") {
                            openActivity<MainActivity>()
                        } else {
                            finish()
                        }
                    }

                    "faqs" -> {
                        binding.webView.post {
                            openOnlineService(this@ActivitiesActivity)
                        }
                    }

                    "bindCard" -> {
                        binding.webView.post {
                            // The block is passed to showLoginTips. Inside it, an empty txPin
                            // sends the user to SettingPasswordActivity with jumpType 1 first;
                            // otherwise BindBankActivity opens directly.
                            showLoginTips{
                                if (UserConfig.userData.txPin.isEmpty()){
                                    openActivity<SettingPasswordActivity>("jumpType" to 1)
                                }else{
                                    openActivity<BindBankActivity>()
                                }
                            }
                        }
                    }
                }
            } else if (type == "2") {
                // Type "2" reloads the current page on the WebView's thread.
                binding.webView.post {
                    binding.webView.reload()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the superclass handling, backPage decides between opening MainActivity and
        // finishing.
        if (backPage == "mainActivity") {
            openActivity<MainActivity>()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // The dialog is closed and released before teardown. isDestroy is set afterwards so that
        // late showLoadDialog calls return without building a dialog.
        tipDialog?.dismiss()
        tipDialog = null
        super.onDestroy()
        isDestroy = true
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so returning from the login screen hides the login button
        // once UserConfig.isLogin is true.
        binding.tvLogin.visibility =  if (UserConfig.isLogin) View.GONE else View.VISIBLE
    }
}
