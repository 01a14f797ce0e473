/*
 * Runs the app's launch sequence. After an emulator check and a storage-permission request,
 * updateConfig starts a coroutine tied to the activity's lifecycle. That coroutine resolves the
 * backend host, loads server status, sets up push, tries a silent login, and fills AppConfig with
 * service, update, startup, language, region and pricing data. It ends either in a blocking dialog
 * (maintenance, disabled, update or failure) or in openNext, which starts the advert, main or
 * authorization screen and finishes this one. Progress is published through model.step, which the
 * layout reads through binding.m, and OpenInstall wake-up data goes to wakeUpAdapter on creation
 * and on every new intent.
 */
package com.example.obs.player.ui.activity.main

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.NetConfig
import com.drake.net.Net
import com.drake.net.Post
import com.drake.net.exception.RequestParamsException
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.drake.serialize.intent.withArguments
import com.drake.tooltip.toast
import com.example.obs.player.BuildConfig
import com.example.obs.player.R
import com.example.obs.player.base.App
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.component.install.LiveInstall
import com.example.obs.player.component.net.HttpFlags
import com.example.obs.player.component.net.HttpUtils
import com.example.obs.player.component.net.MyErrorHandler
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivitySplashBinding
import com.example.obs.player.model.AppUpdateModel
import com.example.obs.player.model.OnlineServiceData
import com.example.obs.player.model.RegionFlagsModel
import com.example.obs.player.model.ServerStatusData
import com.example.obs.player.model.SplashData
import com.example.obs.player.service.HeartBeatEventEnum
import com.example.obs.player.service.HeartBeatThread
import com.example.obs.player.ui.activity.login.AuthorizationActivity
import com.example.obs.player.ui.activity.mine.group.WebViewActivity
import com.example.obs.player.ui.dialog.UpdateDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.utils.AppUtil
import com.example.obs.player.utils.BlockStoreUtil
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.JsonUtils
import com.example.obs.player.utils.Language
import com.example.obs.player.utils.Region
import com.example.obs.player.utils.Security
import com.example.obs.player.utils.languageString
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.system.exitProcess

/**
 * Holds the splash progress state in model, which is bound to the layout, and a lazily created
 * UpdateDialog that is reused if the update check runs again.
 */
class SplashActivity : BasicActivity<ActivitySplashBinding>(R.layout.activity_splash) {
    /**
     * Passed to OpenInstall.getWakeUp both in onCreate for the launch intent and in onNewIntent
     * for later intents.
     */
    var wakeUpAdapter: AppWakeUpAdapter = WakeUpAdapter()
    val model = SplashModel()

    /**
     * 应用内更新弹窗
     */
    private val updateDialog by lazy { UpdateDialog() }

    /**
     * Wake-up data is read from the launch intent here, before initView and initData run from the
     * base class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
    }

    override fun initView() {
        binding.m = model
        binding.tvVersion.text = "v${AppUtil.getVersionName()}"
        // When the splash is only brought to the front of an existing task, it finishes at once
        // instead of showing itself over the screen already running.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
    }

    override fun initData() {
        // The check runs only in builds that disallow emulators. The dialog cannot be cancelled
        // and its only button exits the process, so neither the permission request nor the config
        // load ever starts.
        if (!BuildConfig.EMULATOR_SUPPORT && checkEmulator()) tipDialog {
            // The localized tip is formatted with the literal code "#-2" filled into its
            // placeholder.
            message.text = String.format(languageString("disable.emulator.tip"), "#-2")
            positive.languageString("common.confirm")
            positive.setOnClickListener {
                dismiss()
                finish()
                exitProcess(0)
            }
            negative.visibility = View.GONE
            it.isCancelable = false
        } else onPermissionRequest()
    }

    /**
     * 权限申请
     */
    private fun onPermissionRequest() {
        // 检查权限是否已经申请过
        if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
            updateConfig()
        } else XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .interceptor(StorageInterceptor(this))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    updateConfig()
                }

                // With "don't ask again", the user is sent to the permission settings page and
                // loading waits for onActivityResult. Otherwise the denial is only toasted and
                // loading continues without the permission.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) XXPermissions.startPermissionActivity(this@SplashActivity, arrayOf(Permission.MANAGE_EXTERNAL_STORAGE))
                    else {
                        toast(languageString("app.permission.storage"))
                        updateConfig()
                    }
                }
            })
    }

    /**
     * 权限申请说明弹窗
     */
    fun showPermissionRequestTips(callback: () -> Unit = {}) {
        // The callback defaults to a no-op and is handed to PermissionTipsAction together with
        // this activity.
        tipDialog(PermissionTipsAction(callback, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Returning with request code 1025 restarts the config load whatever the result code
            // was. Any other request code is ignored.
            1025 -> updateConfig()
            else -> {}
        }
    }

    /**
     * 检查模拟器
     */
    private fun checkEmulator(): Boolean {
        // Any ABI name containing "x86", in any case, counts as an emulator. For example,
        // ["x86_64", "arm64-v8a"] gives true, while ["arm64-v8a", "armeabi-v7a"] gives false.
        return Build.SUPPORTED_ABIS.any { it.contains("x86", true) }
    }

    /**
     * 更新配置
     */
    fun updateConfig() {
        // Every exception not caught inside this block ends in the catch below, which sets FAILED
        // and shows the failure dialog, or logs out on a 401.
        scopeNetLife {
            model.step = SplashStep.CHECK
            HttpUtils.checkIpAndCountry()
            model.step = SplashStep.INIT
            // Must run before getConfig, because it may change NetConfig.host and every request
            // after it has to reach the migrated host.
            migrateCheck()
            val status = HttpUtils.getConfig(ServerStatusRequest(this@SplashActivity))

            // Platform 1 sets up PushHelper and PushInitializer with jpushKey. Platform 2 sets up
            // XG push with accessId and the same jpushKey as its access key. Any other value
            // registers no push.
            UserConfig.pushPlatform = status.pushPlatform
            when (status.pushPlatform) {
                1 -> {
                    PushHelper.enable(this@SplashActivity, true)
                    PushHelper.setKey(this@SplashActivity, status.jpushKey)
                    PushInitializer.init(this@SplashActivity)
                }

                2 -> {
                    //信鸽推送
                    XGPushConfig.enableDebug(this@SplashActivity, true);
                    XGPushConfig.enableShowInMsg(this@SplashActivity, true);
                    XGPushConfig.enableOtherPush(this@SplashActivity, true)
                    XGPushConfig.setAccessId(this@SplashActivity, status.accessId.toLong());
                    XGPushConfig.setAccessKey(this@SplashActivity, status.jpushKey);
                    XGPushManager.registerPush(this@SplashActivity)
                }
            }
            // 尝试登录获取令牌
            retrieveLoginStatus()
            // 获取OpenInstall配置
            getInstallConfig()
            // A failure here is only logged, and an empty customerUrl leaves the previously stored
            // service data unchanged, so openOnlineService can fetch it again later.
            try {
                val onlineServiceDef = Post<OnlineServiceData>("/cms-service/configuration/new/ocs")
                val onlineService = onlineServiceDef.await()
                if (!onlineService.customerUrl.isNullOrEmpty()) AppConfig.onlineServiceData = onlineService
            } catch (e: Exception) {
                LogCat.e(e)
            }

            // Both requests are started before the bank-card setup and awaited after it, so the
            // three steps overlap.
            val dataDef = Post<AppUpdateModel>("/cms-service/app-versions/client/latest")
            val splashScreenDef = Post<SplashData>("/cms-service/v3/aggregates/startup-info/new")
            // 初始化本地银行卡信息
            JsonUtils.initializeBankCards(this)
            val data = dataDef.await()
            AppConfig.splashInfo = splashScreenDef.await()

            // 如果需要维护，显示维护信息不再请求后面的接口
            if (status.status == 2) return@scopeNetLife showMaintenanceDialog(status)
            // 禁用状态，不再请求接下来的接口，这里才进行弹框
            if (status.status == 3) return@scopeNetLife showDisableDialog()
            // APP设置维护，显示升级弹框，不调用下一步接口
            if (data?.needDialog() == true) return@scopeNetLife showUpdateDialog(data)
            // App-version maintenance reuses the server-status dialog by copying the version's
            // maintenance text and service link into the status object.
            if (data?.status == true) {
                status.maintenanceAnnouncement = data.maintainContent
                status.serviceUrl = data.customerService
                return@scopeNetLife showMaintenanceDialog(status, status = true)
            }
            if (AppConfig.splashInfo.clientDTO.status) {
                status.maintenanceAnnouncement = AppConfig.splashInfo.clientDTO.maintainContent
                status.serviceUrl = AppConfig.splashInfo.clientDTO.customerService
                return@scopeNetLife showMaintenanceDialog(status, status = AppConfig.splashInfo.clientDTO.status)
            }
            // 更新语言配置
            val languageDef = Post<MutableList<Language>>("/membership-service/languages/v40-1/get")
            // A failed language fetch is swallowed, so the previously set language list stays in
            // use.
            try {
                Language.set(languageDef.await())
            } catch (_: Throwable) {
            }
            // 更新语言内容
            HttpUtils.updateLanguageRes()
            // 更新国家配置
            try {
                // Flags and pricing share one try, so a failed flag request also skips the pricing
                // request. Both failures are silent.
                val flagsDef = Post<RegionFlagsModel>("/membership-service/areas/flag", HttpFlags.VERSION_CACHE)
                Region.setFlags(flagsDef.await())
                val pricingDef = Post<ArrayList<PricingMethod>>("/finance-service/currcy/get")
                AppConfig.pricingMethodList = pricingDef.await()
            } catch (_: Throwable) {
            }
            model.step = SplashStep.FINISH
            openNext()
        }.catch { error ->
            model.step = SplashStep.FAILED
            Net.debug(error)
            if (error is RequestParamsException && error.response.code == 401) {
                // 登录信息过期
                UserConfig.loginOut()
            } else showFailDialog(error)
        }
    }

    /**
     * 通过网络获取当前地区
     */
    private suspend fun CoroutineScope.getCurrentRegion() {
        if (UserConfig.isLogin) return
        try {
            if (!AppConfig.countryCodeFromNetwork.isNullOrEmpty()) return
            val result = Get<String>("http://ip-api.com/json/?fields=status,countryCode", HttpFlags.ORIGINAL).await()
            val jsonObject = JSONObject(result)
            if (jsonObject.optString("status") == "success") {
                val countryCode = jsonObject.optString("countryCode")
                AppConfig.countryCodeFromNetwork = countryCode
                AppConfig.currentRegion = Region.get(countryCode)
                UserConfig.phoneRegion = AppConfig.currentRegion
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取OpenInstall配置
     */
    private fun getInstallConfig() {
        // The callback is asynchronous, so updateConfig continues before it runs. A non-empty
        // channel becomes the invite code and opens LiveInstall with autoJump.
        OpenInstall.getInstall { appData: AppData?, error: com.fm.openinstall.model.Error? ->
            if (appData != null) {
                if (appData.channel.isNotEmpty()) {
                    LiveInstall.openInstallInviteCode = appData.channel
                    LiveInstall.open(this@SplashActivity, autoJump = true, appData.channel)
                } else {
                    // An empty channel is reported to Crashlytics unless the stored code was
                    // already "platform" in any case. The code is then set to the lowercase
                    // default and LiveInstall is opened with it.
                    if (!LiveInstall.openInstallInviteCode.equals("PLATFORM", ignoreCase = true)) {
                        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("openInstallInviteCode:" + LiveInstall.openInstallInviteCode + " appData:" + appData + " , error:" + error + " "))
                    }
                    LiveInstall.openInstallInviteCode = "PLATFORM".lowercase(Locale.ROOT)
                    LiveInstall.open(
                        this@SplashActivity, autoJump = true,
                        LiveInstall.openInstallInviteCode
                    )
                }
            }
            // An error resets the code to the default and is reported. When appData is also
            // present, LiveInstall.open above has already run with the earlier code.
            if (error != null) {
                LiveInstall.openInstallInviteCode = "PLATFORM".lowercase(Locale.ROOT)
                FirebaseCrashlytics.getInstance().recordException(IllegalStateException("error openInstallInviteCode:" + LiveInstall.openInstallInviteCode + " appData:" + appData + " , error:" + error + " "))
            }
            Log.e("OpenInstall", "updateConfig: $appData,$error")
        }
    }

    /**
     * 从剪贴板获取登录token
     */
    private fun getTokenFromClipboard(): String {
        val clipboardContent = AppUtil.getClipboardText(App.application)
        // The clipboard text is split on ":", and its third segment is decrypted as JSON whose "f"
        // field is the token. For example, "a:b:X" decrypts "X". Fewer than three segments, or a
        // failed decryption or parse, gives "".
        return if (clipboardContent.isEmpty()) "" else runCatching {
            clipboardContent.split(":").getOrNull(2)?.let { encryptedContent ->
                JSONObject(Security.decryptComId(encryptedContent)).getString("f")
            } ?: ""
        }.getOrElse { "" }
    }

    /**
     * 从私有存储中获取用户信息
     */
    private fun loginForBlockStore() {
        BlockStoreUtil.getUserToken(LoginForBlockStoreCallback)
    }

    /**
     * 迁移检查
     */
    private suspend fun migrateCheck() {
        var modify = false
        // With an active migration, the target domain gets a trailing slash if it has none, and a
        // missing merchant id becomes "0". modify is true when either value differs from the
        // stored one.
        HttpUtils.getMigrateConfig()?.takeIf { it.status == true }?.let {
            // A null targetDomain returns Unit from let and not null, so the fallback run below is
            // skipped and the stored host stays unchanged.
            val targetDomain = it.targetDomain ?: return@let
            val domain = if (targetDomain.endsWith("/")) targetDomain else "$targetDomain/"
            val merchantId = it.targetMerchantId?.toString() ?: "0"
            modify = !(domain == AppConfig.domain && merchantId == AppConfig.merchantId)
            AppConfig.domain = domain
            AppConfig.merchantId = merchantId
            NetConfig.host = AppConfig.domain + AppConfig.merchantId + "/api"
        } ?: run {
            modify = !("https://backend.example/" == AppConfig.domain && "555" == AppConfig.merchantId)
            AppConfig.domain = "https://backend.example/"
            AppConfig.merchantId = "555"
            NetConfig.host = AppConfig.originalHost
        }
        // A logged-in session is dropped when the host changed, so the old token is not sent to
        // another backend.
        if (UserConfig.isLogin && modify) UserConfig.loginOut()
    }

    /**
     * 检测登录状态
     */
    private fun retrieveLoginStatus() {
        // The clipboard token is tried only on the first launch. Every other path falls back to
        // the token stored in Block Store.
        if (UserConfig.isLogin) return
        if (!AppConfig.isAppFirst) {
            loginForBlockStore()
            return
        }
        val token: String = getTokenFromClipboard()
        if (token.isEmpty()) {
            loginForBlockStore()
            return
        }
        // This launches on its own and is not awaited, so updateConfig goes on before the login
        // finishes. A failure at any step falls back to Block Store.
        scope {
            // 验证并获取登录信息
            HttpUtils.validLoginToken(token)
            // 立即获取用户信息
            HttpUtils.getUserInfo()
            // 缓存用户token
            BlockStoreUtil.setUserToken(token)
            // 构建音视频的 SDK 通道
            BlockStoreUtil.buildAudioVideoChannel()
            // 更新聊天用户信息
            TUIMessageBridge.initialize()
        }.catch {
            loginForBlockStore()
        }
        // The flag is cleared right after launching the validation, whatever its result, so the
        // clipboard is read on the first launch only.
        AppConfig.isAppFirst = false
    }

    /**
     * 禁用提示弹窗
     */
    private fun showDisableDialog() {
        tipDialog(DisableDialogTip)
    }

    /**
     * 请求失败弹窗
     */
    private fun showFailDialog(e: Throwable) {
        // Cancellation, for example when the lifecycle scope ends, closes the flow silently with
        // no record or dialog.
        if (e is CancellationException) return
        MyErrorHandler.recordException(e)
        tipDialog(SplashActivityShowFailDialog1(e, this))
        // The status message turns red after a failure, while the dialog is open.
        binding.tvMsg.setTextColor(Color.parseColor("#FF475E"))
    }

    /**
     * 维护提示弹窗
     */
    private fun showMaintenanceDialog(statusData: ServerStatusData, update: Boolean = false, status: Boolean = false) {
        tipDialog(SplashActivityShowMaintenanceDialog1(statusData, update, this))
    }

    /**
     * 应用更新弹窗，关闭后进入下一页面
     */
    private suspend fun showUpdateDialog(appUpdateModel: AppUpdateModel) {
        // When the dialog is already visible, nothing happens. Otherwise the flow goes on to the
        // next screen once awaitShow resumes.
        if (!updateDialog.isVisible) {
            updateDialog.withArguments("update" to appUpdateModel).awaitShow(supportFragmentManager)
            model.step = SplashStep.FINISH
            openNext()
        }
    }

    /**
     * 打开下一个页面
     */
    private fun openNext() {
        // 初始化用户UA
        EventTrackingHubUtil.initWebViewUserAgent()
        // 如未登录，且登录页开关未开启，则进入主页面
        if (0L < AppConfig.splashInfo.splashScreenDTO.displaySeconds) startActivity(Intent(this, SplashAdvertActivity::class.java))
        else if (AppConfig.serverStatus.openIndex == "1" || UserConfig.isLogin || AppConfig.serverStatus.nonLoginVisitController == "0") startActivity(Intent(this, MainActivity::class.java))
        else startActivity(Intent(this, AuthorizationActivity::class.java))
        // Finishing removes the splash from the back stack, so Back does not return here.
        finish()
    }

    /**
     * 客服链接
     */
    fun openOnlineService() {
        // Uses the cached service data when it has a URL, and fetches and caches it otherwise. The
        // web view opens only with a non-empty URL, followed by a heartbeat click event.
        scopeDialog {
            var serviceUrl = AppConfig.onlineServiceData.customerUrl
            var linkMethod = AppConfig.onlineServiceData.linkMethod
            if (serviceUrl.isNullOrEmpty()) {
                try {
                    val onlineServiceDef = Post<OnlineServiceData>("/cms-service/configuration/new/ocs")
                    val onlineService = onlineServiceDef.await()
                    if (!onlineService.customerUrl.isNullOrEmpty()) {
                        serviceUrl = onlineService.customerUrl
                        linkMethod = onlineService.linkMethod
                        AppConfig.onlineServiceData = onlineService
                    }
                } catch (e: Exception) {
                    LogCat.e(e)
                    toast(languageString("UC.online.service.none"))
                }
            }
            if (serviceUrl.isNullOrEmpty()) toast(languageString("UC.online.service.none"))
            else {
                openActivity<WebViewActivity>(
                    "url" to serviceUrl,
                    "title" to languageString("UC.online.service"),
                    "linkMethod" to linkMethod
                )
                HeartBeatThread.reportEvent(HeartBeatEventEnum.CLICK_CUSTOMER_SERVICE.index)
            }
        }
    }

    /**
     * Later intents delivered to this instance pass through the same wake-up handling as the
     * launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
    }

}
