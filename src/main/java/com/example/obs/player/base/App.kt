/*
 * Sets up the whole process at startup: onCreate initializes storage, language, toasts, logging,
 * analytics, the crash page, WebView and X5, the network client, list and state-layout defaults,
 * the user database, a time-zone receiver, the Zego engine and SVGA sound, in that order. Some
 * setup runs only when the current process name equals the package name. The same instance is an
 * EventBus subscriber that keeps the latest MQTT room-entry or room-leave message, and each
 * handler clears the other field.
 */
package com.example.obs.player.base

import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.util.Log

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room

import com.drake.brv.utils.BRV
import com.drake.channel.sendTag
import com.drake.engine.base.app
import com.drake.logcat.LogCat
import com.drake.statelayout.StateConfig
import com.drake.tooltip.ToastConfig
import com.drake.tooltip.interfaces.ToastGravityFactory
import com.drake.net.NetConfig
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDialogFactory
import com.drake.net.okhttp.setErrorHandler
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.utils.scopeNet
import com.selralor.paho.mqtt.model.MqttPubInRoom
import com.selralor.paho.mqtt.model.MqttPubLeaveRoom
import com.example.obs.player.BR
import com.example.obs.player.R
import com.example.obs.player.component.database.UserDatabase
import com.example.obs.player.component.net.DisabledInterceptor
import com.example.obs.player.component.net.MyDialogFactory
import com.example.obs.player.component.net.MyErrorHandler
import com.example.obs.player.component.net.MyHostnameVerifier
import com.example.obs.player.component.net.MyJsonConverter
import com.example.obs.player.component.net.MyRequestInterceptor
import com.example.obs.player.component.net.MySocketFactory
import com.example.obs.player.component.net.MyVersionCacheInterceptor
import com.example.obs.player.component.net.TokenInterceptor
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.setUserDatabase
import com.example.obs.player.interfaces.MyActivityLifecycleCallbacks
import com.example.obs.player.ui.widget.listView.MyFooter
import com.example.obs.player.utils.AppUtil
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.LogHelper
import com.example.obs.player.utils.Region
import com.example.obs.player.utils.ResourceUtils
import com.example.obs.player.utils.languageString
import com.example.obs.player.zego.SimpleExpressEventHandler
import com.fm.openinstall.OpenInstall
import androidx.databinding.DataBindingUtil
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.opensource.svgaplayer.SVGASoundManager
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.entity.ZegoEngineProfile

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class App : Application() {

    /**
     * Latest room-entry message received through EventBus. subscribeLeaveRoom sets it back to
     * null.
     */
    var pubInRoom: MqttPubInRoom? = null
    /**
     * Latest room-leave message. subscribeIntoRoom sets it back to null, so after any event only
     * the kind received last is held.
     */
    var leaveRoom: MqttPubLeaveRoom? = null
    /**
     * A single receiver instance, registered in onCreate for time-zone change broadcasts.
     */
    val timeZoneMonitor = TimeZoneMonitor()

    companion object{
        // Copied into the engine profile by initZegoSDK, which runs inside onCreate, so a new
        // value only takes effect if it is assigned before onCreate runs.
        var appID: Long = 0
        var appSign = "YOUR_ZEGO_APP_SIGN"
        // One shared handler is passed to ZegoExpressEngine.createEngine, so all engine callbacks
        // in the process reach this object.
        val expressEventHandler = SimpleExpressEventHandler()
        // Assigned near the start of onCreate. Reading it before then throws
        // UninitializedPropertyAccessException, and the private setter stops other code from
        // replacing it.
        @JvmStatic
        lateinit var application: App
            private set
        // Five minutes in milliseconds: 1000 * 60 * 5 = 300000.
        val intervalTime: Int=1000*60*5
        var appBackgroundKeepTime: Long=0
    }

    /** 初始化 WebView 数据目录与 X5 内核 */
    private fun initH5() {
        // From API 28 on, a WebView data directory cannot be shared between processes, so each
        // process gets a suffix named after itself.
        if (Build.VERSION.SDK_INT >= 28) {
            // If the process name cannot be resolved, the method returns early and X5
            // initialization is skipped as well.
            val processName: String = AppUtil.getProcessName(this) ?: return
            WebView.setDataDirectorySuffix(processName)
            val packageName: String = packageName
            // Example: with package "a.b", the process "a.b:web" does not match, so the system
            // WebView also gets the suffix "a.b:web". In the process "a.b" the names match and
            // this call is skipped.
            if (packageName.split(":").toTypedArray()[0] != processName) {
                android.webkit.WebView.setDataDirectorySuffix(processName)
            }
        }
        // X5 initialization is asynchronous. onViewInitFinished only logs whether the X5 core was
        // loaded.
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(isX5: Boolean) {
                LogHelper.i("加载内核是否成功:$isX5")
            }
        })
    }

    /** 初始化上下拉刷新参数 */
    private fun initSmartRefresh() {
        // SmartRefreshLayout calls this initializer when it builds a layout, so the texts are
        // looked up through languageString at that moment and follow the language active then.
        SmartRefreshLayout.setDefaultRefreshInitializer { _, _ ->
            ClassicsHeader.REFRESH_HEADER_PULLING = languageString("refresh.pullDown")
            ClassicsHeader.REFRESH_HEADER_REFRESHING = languageString("refresh.refreshing")
            ClassicsHeader.REFRESH_HEADER_LOADING = languageString("refresh.loading")
            ClassicsHeader.REFRESH_HEADER_RELEASE = languageString("refresh.toLoad")
            ClassicsHeader.REFRESH_HEADER_FINISH = languageString("refresh.refreshed")
            ClassicsHeader.REFRESH_HEADER_FAILED = languageString("refresh.failure")
            ClassicsHeader.REFRESH_HEADER_SECONDARY = languageString("refresh.second.floor") //二楼顶部：
            MyFooter.REFRESH_FOOTER_PULLING = languageString("refresh.pullUp")
            MyFooter.REFRESH_FOOTER_RELEASE = languageString("refresh.toLoad")
            MyFooter.REFRESH_FOOTER_LOADING = languageString("refresh.loading")
            MyFooter.REFRESH_FOOTER_REFRESHING = languageString("refresh.refreshing")
            MyFooter.REFRESH_FOOTER_FINISH = languageString("refresh.loaded")
            MyFooter.REFRESH_FOOTER_FAILED = languageString("refresh.load.failure")
            MyFooter.REFRESH_FOOTER_NOTHING = languageString("refresh.all.loaded")
        }
        // Default header for every refresh layout: grey accent, last-refresh time hidden, small
        // text and icon, transparent background so it shows the page behind it.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { ctx, _ ->
            val headerView = ClassicsHeader(ctx).setAccentColor(Color.parseColor("#AAAAAA"))
                .setEnableLastTime(false)
                .setTextSizeTitle(12f)
                .setDrawableSize(13f)
                .setDrawableMarginRight(3f)
            headerView.setBackgroundColor(Color.TRANSPARENT)
            headerView
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { ctx, _ ->
            MyFooter(ctx).setDrawableSize(20f).setAccentColor(Color.parseColor("#878A99"))
        }
    }

    /** Zego 初始化 */
    private fun initZegoSDK() {
        val profile = ZegoEngineProfile()
        profile.appID = appID
        profile.appSign = appSign
        profile.scenario = ZegoScenario.DEFAULT     // 通用场景接入
        profile.application = this
        ZegoExpressEngine.createEngine(profile, expressEventHandler)
    }

    /**
     * Finds the running-process entry whose pid equals this process and compares its name with the
     * package name. It returns false if the list is null or has no matching entry, so the
     * main-process setup in onCreate is skipped in that case.
     */
    private fun isMainProcess(): Boolean {
        val pid = Process.myPid()
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = am.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            if (appProcess.pid == pid) {
                return applicationInfo.packageName == appProcess.processName
            }
        }
        return false
    }

    /**
     * Runs inside a scopeNet coroutine and kills every listed process whose name differs from the
     * fixed literal. A null ActivityManager or a null process list ends the coroutine without
     * killing anything.
     */
    fun killOtherProcess(){
        scopeNet {
            val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager? ?: return@scopeNet
            val appProcesses = am.runningAppProcesses
            appProcesses?.let {
                it.forEach { p->
                    if(p.processName != "com.sagadsg.user.mady555857"){
                        Process.killProcess(p.pid)
                    }
                }
            }

        }
    }

    override fun onCreate() {
        super.onCreate()

        //初始化网络请求框架
        NetConfig.app = this

        // 初始化 Engine
        app = this

        // From this point on, the companion's application reference is valid for any code that
        // reads it.
        application = this

        // 初始化  MMKV
        MMKV.initialize(this, filesDir.absolutePath + "/mmkv")

        Region.initialize(this)

        // 初始化语言环境
        val language = AppConfig.currentLanguage
        ResourceUtils.initialize(language.abbr) //zh 或 en
        language.applyToApp(this)

        // 初始化 Tooltip
        ToastConfig.initialize(this, ToastGravityFactory())

        // EventBus 初始化
        EventBus.getDefault().register(this)

        /**设置是否显示日志*/
        LogCat.setDebug(AppConfig.DEBUG)

        // 第三方 SDK 初始化
        Firebase.initialize(this)

        // 初始化埋点
        EventTrackingHubUtil.initSdk(this)

        // 设置异常错误页面
        MyErrorHandler.setCrashInfo()

        // 加载H5内核
        initH5()

        // 只有主进程运行的时候才需要初始化
        if (isMainProcess()) {
            // 安装邀请监听
            OpenInstall.init(this)

            // 注册Activity生命周期监听
            registerActivityLifecycleCallbacks(MyActivityLifecycleCallbacks())
            // The lifecycle observer is process-wide and is added only in the main process,
            // alongside the per-activity callbacks above.
            ProcessLifecycleOwner.get().lifecycle.addObserver(MyActivityLifecycleCallbacks.AutoForegroundObserver())

            // The refresh defaults are static, so setting them on a separate thread keeps this
            // work off onCreate. Only layouts built afterwards use them.
            object : Thread() {
                override fun run() {
                    initSmartRefresh()
                }
            }.start()
        }


        // Configures the client used by every Net request: 10 second connect, read and write
        // timeouts. OkHttp runs interceptors added with addInterceptor in the order they were
        // added: version cache, then token, then disabled.
        NetConfig.initialize(AppConfig.host) {
            // 设置网络请求超时时间
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)

            // 自定义主机名校验
            hostnameVerifier(MyHostnameVerifier())

            // 自定义 SocketFactory
            socketFactory(MySocketFactory())

            // 设置请求弹窗
            setDialogFactory(MyDialogFactory())

            // 设置全局请求拦截
            setRequestInterceptor(MyRequestInterceptor())
            // 设置缓存
            addInterceptor(MyVersionCacheInterceptor())
            // 设置全局错误拦截
            setErrorHandler(MyErrorHandler)
            // Token 拦截
            addInterceptor(TokenInterceptor())
            // 设置禁用拦截器
            addInterceptor(DisabledInterceptor())


            // 设置自定义 JsonConverter 请求反序列化处理
            setConverter(MyJsonConverter())
        }

        // BRV 全局配置
        BRV.modelId = BR.m

        //初始化 StateLayout
        StateConfig.loadingLayout = R.layout.layout_state_loading
        StateConfig.errorLayout = R.layout.layout_state_error
        StateConfig.emptyLayout = R.layout.layout_state_empty
        // Views with these ids inside the state layouts act as retry triggers.
        StateConfig.setRetryIds(R.id.ivImage, R.id.game_center_empty_icon)
        // 缺省页尝试绑定 DataBinding，失败时忽略
        StateConfig.onEmpty {
            try {
                DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(this)
            } catch (ignored: Exception) {
            }
        }

        // Builds the Room database file "user" once and stores it through setUserDatabase. If the
        // schema version changes and no migration is defined, existing data is dropped and
        // recreated.
        setUserDatabase(Room.databaseBuilder(this, UserDatabase::class.java,"user").fallbackToDestructiveMigration().build())


        //注册时间监听
        registerReceiver(timeZoneMonitor, IntentFilter(Intent.ACTION_TIMEZONE_CHANGED))


        // 初始化Zego
        initZegoSDK()

        // 初始化 SVGA
        SVGASoundManager.init()

    }

    /**
     * Re-sends the time-zone broadcast as a Channel tag equal to the action string. Listeners
     * subscribe to that tag rather than registering their own receiver.
     */
    class TimeZoneMonitor : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            sendTag(Intent.ACTION_TIMEZONE_CHANGED)
        }
    }

    /**
     * EventBus delivers this because the instance registered itself in onCreate. Storing the entry
     * and clearing leaveRoom keeps only the newest room state.
     */
    @Subscribe
    fun subscribeIntoRoom(pubInRoom: MqttPubInRoom) {
        Log.e("MQTT", "subscribeIntoRoom: " )

        this.pubInRoom = pubInRoom
        leaveRoom = null
    }
    /**
     * Mirror of subscribeIntoRoom: it stores the leave message and clears pubInRoom, so the two
     * fields are never both set by these handlers.
     */
    @Subscribe
    fun subscribeLeaveRoom(leaveRoom: MqttPubLeaveRoom) {
        Log.e("MQTT", "subscribeLeaveRoom: " )

        this.leaveRoom = leaveRoom
        pubInRoom = null
    }

}
