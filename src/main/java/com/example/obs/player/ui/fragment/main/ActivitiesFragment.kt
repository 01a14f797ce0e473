/*
 * Shows an activities web page in a WebView inside the main screen and links it to native
 * navigation. initView sets up the WebView, its client callbacks, a back-press callback and event
 * subscriptions; initData then loads either the "url" argument or the configured activity address.
 * The back callback is enabled only while the fragment is resumed and the WebView shows a page
 * other than the activity address. It is recomputed on every history update, pause and resume.
 * Pages call the app through a JavaScript bridge that returns user, device and pricing info as
 * JSON and turns type/page commands into navigation posted onto the WebView's thread. pageHost,
 * written when a page starts loading, decides whether the bridge includes the login token.
 */
package com.example.obs.player.ui.fragment.main

import com.example.obs.player.BuildConfig
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.widget.PopupWindowCompat

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.serialize.intent.intentOf
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.component.net.NetworkConfig
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.HomeGameChoose
import com.example.obs.player.constant.MultiUserConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.constant.showLoginTips
import com.example.obs.player.databinding.FragmentActivitiesBinding
import com.example.obs.player.databinding.LayoutActMenuBinding
import com.example.obs.player.model.event.JumpActivityEvent
import com.example.obs.player.model.jumpToRecharge
import com.example.obs.player.model.jumpToVerify
import com.example.obs.player.model.openOnlineService
import com.example.obs.player.model.setDebounceListener
import com.example.obs.player.service.HeartBeatEventEnum
import com.example.obs.player.service.HeartBeatThread
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.activity.mine.SettingPasswordActivity
import com.example.obs.player.ui.activity.mine.bank.BindBankActivity
import com.example.obs.player.ui.fragment.mine.PromotionDialogFragment
import com.example.obs.player.ui.fragment.verify.VerifyDialog
import com.example.obs.player.ui.widget.dialog.ActivityDialog
import com.example.obs.player.utils.AppUtil
import com.example.obs.player.utils.DateTimeUtil

import webview.setupWebView

class ActivitiesFragment() : BasicFragment<FragmentActivitiesBinding>(R.layout.fragment_activities) {

    private var isPageLoadFinished = false
    /** Host of the page being shown; only the activity site's own pages get the login token. */
    @Volatile
    private var pageHost: String? = null
    /**
     * Assigned in initView; updateBackPressedCallback reads it, so any call before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Built on the first showPopupWindow call and reused after that. Each menu item does its
     * action and then dismisses the popup.
     */
    private val popupWindow by lazy {
        LayoutActMenuBinding.inflate(layoutInflater).let { menuBinding ->
            PopupWindow(menuBinding.root, -2, -2).apply {
                // A background drawable is set together with setOutsideTouchable so that a touch
                // outside the menu can dismiss it.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setOutsideTouchable(true)
                menuBinding.menuRefresh.setDebounceListener {
                    binding.webView.reload()
                    dismiss()
                }
                menuBinding.menuFaqs.setDebounceListener {
                    openOnlineService(requireActivity())
                    dismiss()
                }
                menuBinding.menuHome.setDebounceListener {
                    // Home always loads the configured activity address, whatever page is showing.
                    binding.webView.loadUrl(AppConfig.serverStatus.activityUrl)
                    dismiss()
                }
            }
        }
    }

    /**
     * This is an instance method, so a caller needs an existing fragment to get a new one. It
     * stores the url under the "url" key that initData reads.
     */
    fun getInstance(url: String): ActivitiesFragment {
        val fragment = ActivitiesFragment()
        val bundle = Bundle()
        bundle.putString("url", url)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * If there are no arguments, or "url" is missing or empty, the configured activity address is
     * loaded. For example, arguments null gives url null, isNullOrEmpty returns true, and
     * activityUrl is loaded.
     */
    override fun initData() {
        val bundle = this.arguments
        val url = bundle?.getString("url")
        if (url.isNullOrEmpty()) {
            binding.webView.loadUrl(AppConfig.serverStatus.activityUrl)
        } else {
            binding.webView.loadUrl(url)
        }
    }

    /**
     * The back callback is registered with this fragment as lifecycle owner and starts disabled;
     * updateBackPressedCallback turns it on later.
     */
    override fun initView() {
        // 获取 Activity 的 onBackPressedDispatcher，并添加回调
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            // 处理返回操作
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                // If stepping back leaves no further history, the host's bottom bar is shown again
                // for the activities tab.
                if (!binding.webView.canGoBack()) {
                    getHostActivity()?.setBottomBarVisible(true, MainActivity.INDEX_ACTIVITIES)
                }
            } else {
                // With no history left, the back press is still consumed. A page other than the
                // activity address is replaced by it; on the activity address itself nothing
                // happens.
                var jumpUrl = binding.webView.url
                if (!jumpUrl.equals(AppConfig.serverStatus.activityUrl)) {
                    jumpUrl = AppConfig.serverStatus.activityUrl
                    binding.webView.loadUrl(jumpUrl)
                }
            }
        }
        binding.titleBar.rightIcoView.setDebounceListener { showPopupWindow() }
        // 配置 WebView
        binding.webView.apply {
            setupWebView()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.allowFileAccess = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // The same bridge class is registered under two JavaScript names so pages using either
            // name reach the same methods. It keeps no state of its own, so two instances behave
            // alike.
            addJavascriptInterface(NativeCallHandler(), "AndroidJS")
            addJavascriptInterface(NativeCallHandler(), "injectedObject")
            webViewClient = object : WebViewClient() {
                // A history change can move the WebView on or off the activity address, so the
                // back callback is recomputed here.
                override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                    super.doUpdateVisitedHistory(view, url, isReload)
                    updateBackPressedCallback()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val url: String = request.url.toString()
                    if (url.contains("http")) {
                        view.loadUrl(request.url.toString())
                    } else {
                        try {
                            //非http链接交给系统处理
                            startActivity(Intent(Intent.ACTION_VIEW, request.url))
                        } catch (e: java.lang.Exception) {
                            Log.d("H5", "shouldOverrideUrlLoading: $e")
                        }
                    }
                    return true //表示已经处理，不让系统处理
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // The host is stored when loading starts so getActivityInfo can compare it
                    // with the activity address host. A null url gives a null host, and then no
                    // token is sent.
                    pageHost = url?.let { Uri.parse(it).host }
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    isPageLoadFinished = true
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    // Only a failure of the main frame shows the retry overlay; errors on images,
                    // scripts and other sub-resources are ignored.
                    super.onReceivedError(view, request, error)
                    // 判断是否为主框架加载错误
                    if (request.isForMainFrame) {
                        // 主框架加载失败
                        binding.netErrorRetry.visibility = View.VISIBLE
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    super.onReceivedSslError(view, handler, error)
                }
            }

            webChromeClient = object : WebChromeClient() {}
        }
        // The title bar's back icon calls goBack directly and skips the bottom-bar and fallback
        // logic of the system back callback.
        binding.titleBar.setDefaultLeftIcoListener {
            binding.webView.goBack()
        }
        // Retry hides the overlay before reloading; a new main-frame error shows it again.
        binding.netErrorRetry.setDebounceListener {
            binding.netErrorRetry.visibility = View.GONE
            binding.webView.reload()
        }
        // On login, logout, pricing-method, time-zone or time-format changes the page is reloaded,
        // so it fetches fresh values from getActivityInfo. The reload only happens when the
        // current url contains "http".
        receiveTag(
            "登錄成功_事件",
            "修改计价方式",
            "android.intent.action.TIMEZONE_CHANGED",
            "时间格式变更事件",
            "退出登陆"
        ) {
            val url = binding.webView.url ?: ""
            if (url.contains("http")) {
                binding.webView.reload()
            }
        }
        // Events with an empty jumpUrl are ignored. Otherwise MainActivity is started on the
        // activities tab index and the url is loaded in this WebView.
        receiveEvent<JumpActivityEvent> { event ->
            if (event.jumpUrl.isNotEmpty()) {
                startActivity(context?.intentOf<MainActivity>(Pair("index", MainActivity.INDEX_ACTIVITIES)) ?: Intent())
                binding.webView.loadUrl(event.jumpUrl)
                Log.i("JumpActivityEvent", "活动跳转URL=${event.jumpUrl}")
            }
        }
    }

    /**
     * Returns null when the fragment is hosted by another activity; every caller uses a safe call,
     * so those actions then do nothing.
     */
    private fun getHostActivity(): MainActivity? {
        return activity as? MainActivity
    }

    /**
     * The popup content's root view is the popup's own window, so adding FLAG_DIM_BEHIND with a
     * 0.3 dim amount to its layout params darkens what lies behind it. It is called right after
     * the popup is shown, once that root view is attached with window layout params.
     */
    private fun dimBehind(window: PopupWindow) {
        val decorView = window.contentView.rootView
        val wm = window.contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val params = decorView.layoutParams as WindowManager.LayoutParams
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = 0.3f
        wm.updateViewLayout(decorView, params)
    }

    private fun showPopupWindow() {
        // The menu drops down anchored to the title bar's right icon with zero offsets.
        PopupWindowCompat.showAsDropDown(popupWindow, binding.titleBar.rightIcoView, 0, 0, 8388661)
        dimBehind(popupWindow)
    }

    override fun onPause() {
        super.onPause()
        // The heartbeat thread is told the activity-center page is hidden; onResume reports it
        // visible again under the same index.
        HeartBeatThread.onPageInvisible(HeartBeatEventEnum.CLICK_EVENT_CENTER.index)
        // 页面不可见时，禁用OnBackPressedCallback
        updateBackPressedCallback()
    }

    override fun onResume() {
        super.onResume()
        HeartBeatThread.onPageVisible(HeartBeatEventEnum.CLICK_EVENT_CENTER.index)
        // If the WebView has no url yet (null) or a url without "http", the activity address is
        // loaded.
        if (!(binding.webView.url?.contains("http") == true)) {
            //url无效时，默认加载活动页地址
            binding.webView.loadUrl(AppConfig.serverStatus.activityUrl)
        }
        // 页面可见时，启用OnBackPressedCallback
        updateBackPressedCallback()
    }

    /**
     * The comparison is an exact string match. A url that differs from activityUrl only by a
     * trailing slash or a query therefore counts as another page and keeps back handling on. On
     * the activity address itself, or with no url, the press goes on to other handlers.
     */
    private fun updateBackPressedCallback() {
        backPressedCallback.isEnabled = isResumed && binding.webView.url.let { it != null && it != AppConfig.serverStatus.activityUrl }
    }

    /**
     * Its methods are called from JavaScript on a thread other than the UI thread, which is why
     * handleAppJump posts UI work onto the WebView.
     */
    private inner class NativeCallHandler {

        /**
         * 给H5提供信息
         */
        @JavascriptInterface
        fun getActivityInfo(): String {
            // Values are put as interpolated strings, so a null field arrives as the text "null".
            // A logged-out user gets GOLD pricing. The token is sent only when the page host
            // matches the activity address host, ignoring case: "Act.Example.com" matches
            // "act.example.com", any other host gets "". The logged copy masks the token.
            val networkConfig = NetworkConfig.getInstance()
            return JSONObject().apply {
                var priceMethod = if (UserConfig.isLogin()) UserConfig.priceMethod else UserConfig.GOLD
                val isActivityHost = Uri.parse(AppConfig.serverStatus.activityUrl).host?.equals(pageHost, ignoreCase = true) == true
                put("token", if (isActivityHost) "${UserConfig.token}" else "")
                put("memberId", "${UserConfig.memberId}")
                put("channel", "${AppConfig.merchantId}")
                put("versionCode", BuildConfig.VERSION_CODE.toString())
                put("area", "${AppConfig.currentRegion.abbr}")
                put("localeLanguage", "${AppConfig.currentLanguage.code}")
                put("hostname", "${ActivityDialog.realHost}")
                put("devType", "${networkConfig.dev_type}")
                put("device", "${networkConfig.deviceId}")
                put("valuationRate", "${priceMethod.rate}")
                put("valuationCode", "${priceMethod.code}")
                put("valuationSymbol", "${priceMethod.currencySymbol}")
                put("timeZone", "${DateTimeUtil.getTimeZone()}")
                put("clientType", "1")//1是安卓
                put("systemVersion", "${Build.VERSION.RELEASE}")//android版本
                put("wi", "${AppConfig.ipAddress}")
                put("ac", "${AppUtil.getSpecifiedAppInstalledFlags()}")
                put("dateFormat", "${MultiUserConfig.datePatternSelected.webPattern}")
            }.also { info ->
                com.drake.logcat.LogCat.d("getActivityInfo: ${JSONObject(HashMap<String, Any?>(info)).apply { put("token", "***") }}")
            }.toString()
        }

        /**
         * H5交互
         * @param json 参数，JSON格式
         */
        @JavascriptInterface
        fun handleAppJump(json: String) {
            //JSONObject参数示例={"type":"1","page":"home"}
            val parse = JSON.parse(json) as JSONObject
            Log.d("ActivitiesFragment", "H5传给App的数据：$json")
            // A missing "type" does nothing. Type "1" picks a target by "page"; "2" reloads; "3"
            // and "5" show or hide the bottom bar. Other types, and unknown pages, are ignored.
            // For example, {"type":"3"} ignores page and shows the bar. Most actions are posted to
            // the WebView; "clickTask" reports straight from the bridge thread.
            parse.getString("type")?.let { type ->
                val page = parse.getString("page")
                when (type) {
                    "1" -> when (page) {
                        "home" -> binding.webView.post { getHostActivity()?.setCurrentItem(MainActivity.INDEX_HOME) }
                        "game" -> binding.webView.post {
                            // The game-choice event goes out before the tab switch, inside the
                            // same posted block.
                            sendEvent(HomeGameChoose("", -1L))
                            getHostActivity()?.setCurrentItem(MainActivity.INDEX_GAME)
                        }
                        "recharge" -> binding.webView.post { jumpToRecharge() }
                        "live" -> binding.webView.post { getHostActivity()?.setCurrentItem(MainActivity.INDEX_LIVE) }
                        "verify" -> binding.webView.post { jumpToVerify() }
                        "promotion" -> binding.webView.post {
                            showLoginTips(login = true) { PromotionDialogFragment().show(childFragmentManager, "") }
                        }

                        "faqs" -> binding.webView.post { getHostActivity()?.let { openOnlineService(it) } }
                        "clickTask" -> HeartBeatThread.reportEvent(HeartBeatEventEnum.CLICK_TASK.index)
                        "verifyCode" -> binding.webView.post { VerifyDialog.chooseShowVerifyDialog() }
                        "bindCard" -> binding.webView.post {
                            showLoginTips(login = true) {
                                this@ActivitiesFragment.startActivity(context?.let {
                                    // A user with an empty transaction PIN goes to the password
                                    // screen with jumpType 1 first; otherwise the bank-card
                                    // binding screen opens.
                                    if (UserConfig.userData.txPin.isEmpty()) {
                                        it.intentOf<SettingPasswordActivity>(Pair("jumpType", 1))//设置密码
                                    } else {
                                        it.intentOf<BindBankActivity>()//绑定银行卡
                                    }
                                } ?: Intent())
                            }
                        }
                        "login" -> binding.webView.post { UserConfig.loginOutForce() ; showLoginTips(login = true) {} }
                        else -> {}
                    }

                    "2" -> binding.webView.post { binding.webView.reload() }//刷新页面
                    "3" -> binding.webView.post { getHostActivity()?.setBottomBarVisible(true, MainActivity.INDEX_ACTIVITIES) }//显示底盘主Tab
                    "5" -> binding.webView.post { getHostActivity()?.setBottomBarVisible(false, MainActivity.INDEX_ACTIVITIES) }//隐藏底盘主Tab
                    else -> {}
                }
            }
        }
    }
}
