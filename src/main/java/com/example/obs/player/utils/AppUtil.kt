/*
 * Gathers device and app facts for the rest of the app: package version, current IP and MAC
 * address, status bar height, clipboard contents, process name and which entries of a fixed list
 * of intent URIs some installed activity can handle. Members read from the app-wide `app`,
 * `App.application` or a passed Context and keep no state of their own. restartApp is the
 * exception: it releases MQTT resources, sets AppConfig's first-run flag and relaunches
 * SplashActivity before ending the process. Lookup failures are logged through LogCat and replaced
 * by a fallback such as 0, an empty string, null or "unknown".
 */
package com.example.obs.player.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Process
import android.text.format.Formatter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.drake.engine.base.app
import com.drake.logcat.LogCat
import com.selralor.paho.mqtt.MqttManager
import com.example.obs.player.base.App
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.ui.activity.main.SplashActivity

import java.io.Serializable
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections

import kotlin.jvm.JvmStatic
import kotlin.system.exitProcess

/**
 * app 工具类
 */
object AppUtil {

    //build number
    const val buildNumber = "10"

    /**
     * 获取APP安装包版本号
     */
    @JvmStatic
    fun getVersion(): Int {
        // Stays 0 if the package lookup throws NameNotFoundException, so callers get 0 instead of
        // an exception.
        var version = 0
        try {
            version = app.packageManager.getPackageInfo(
                app.packageName, 0
            ).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            LogCat.e(e)
        }
        return version
    }

    /**
     * 获取APP安装包版本名称
     */
    @JvmStatic
    fun getVersionName(): String {
        // Falls back to an empty string when the package lookup fails.
        var result = ""
        try {
            result =
                app.packageManager.getPackageInfo(app.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            LogCat.e(e)
        }
        return result
    }

    /**
     * 判断aPP是否为生产环境
     * @return true为正式包，false为测试包
     */
    @JvmStatic
    fun isPRD(): Boolean {
        // Returns true unconditionally; no build flag or config value is read.
        return true
    }

    /**
     * 判断aPP是否为UAT环境包
     * @return true为uat包，false非uat包
     */
    @JvmStatic
    fun isUAT(): Boolean {
        // Returns false unconditionally, so isPRD and isUAT never report true together.
        return false
    }

    @JvmStatic
    fun getIPAddress(context: Context): String? {
        var info: NetworkInfo? =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (info != null && info.isConnected) {
            if (info.type == ConnectivityManager.TYPE_MOBILE) { //当前使用2G/3G/4G网络
                try {
                    val en = NetworkInterface.getNetworkInterfaces()
                    while (en.hasMoreElements()) {
                        val ni = en.nextElement()
                        val enumIpAddr = ni.inetAddresses
                        while (enumIpAddr.hasMoreElements()) {
                            val inetAddress = enumIpAddr.nextElement()
                            // Loopback and IPv6 addresses are skipped; the first remaining address
                            // in enumeration order wins, and if none is found the method ends at
                            // the final null.
                            if (!inetAddress.isLoopbackAddress
                                && inetAddress is Inet4Address
                            ) {
                                return inetAddress.hostAddress
                            }
                        }
                    }
                } catch (e: SocketException) {
                    // A SocketException stops the search and falls through to the null return.
                    LogCat.e(e)
                }
            } else if (info.type == ConnectivityManager.TYPE_WIFI) { //当前使用无线网络
                val wifiManager: WifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo: WifiInfo = wifiManager.connectionInfo
                return Formatter.formatIpAddress(wifiInfo.ipAddress)
            }
        } else { //当前无网络连接,请在设置中打开网络
            return null
        }
        return null
    }

    /**
     * 获取状态栏高度
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        val resources = context.resources
        // Looks up the platform's own status_bar_height dimension by name; an id of 0 means it
        // does not exist.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Without the resource, 24dp is converted and rounded up, e.g. density 2.75 gives
        // ceil(66.0) = 66 and density 1.33 gives ceil(31.92) = 32.
        statusBarHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else Math.ceil((24 * resources.displayMetrics.density).toDouble()).toInt()
        return statusBarHeight
    }

    /**
     * Returns the hardware address of the interface named wlan0 (case-insensitive) as upper-case
     * hex pairs joined by colons, e.g. bytes 0x1A, 0x2B become "1A:2B". It returns "unknown" when
     * no wlan0 with a non-empty address exists or a SocketException occurs.
     */
    @JvmStatic
    fun getMacAddress(context: Context?): String {
        try {
            var all: MutableList<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                if (nif?.name.isNullOrEmpty()) {
                    continue
                }

                if ("wlan0".equals(nif?.name, true)) {
                    var macBytes: ByteArray? = nif?.hardwareAddress
                    // 没有硬件地址时继续查找下一个网卡
                    if (macBytes == null || macBytes.isEmpty()) {
                        continue
                    }
                    var res1 = StringBuilder()
                    for (b in macBytes) {
                        // %02X prints each byte as two hex digits, with negative bytes shown
                        // unsigned, so -1 prints as "FF".
                        res1.append(String.format("%02X:", b))
                    }

                    // Removes the trailing colon left by the loop.
                    if (res1.isNotEmpty()) {
                        res1.deleteCharAt(res1.length - 1)
                    }
                    return res1.toString()
                }

            }
        } catch (ex: SocketException) {
            LogCat.e(ex)
        }

        return "unknown"
    }

    /**
     * Reads the MAC from the current Wi-Fi connection info. It returns "unknown" when the context
     * is null, the service is not a WifiManager, connectionInfo is null or any exception is
     * thrown.
     */
    @SuppressLint("HardwareIds")
    private fun getMacAddress2(context: Context?): String {
        return try {
            //wifi mac地址
            val wifi: WifiManager = context?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                ?: return "unknown"
            val info = wifi.connectionInfo ?: return "unknown"
            info.macAddress
        } catch (e: Exception) {
            LogCat.e(e)
            "unknown"
        }
    }

    /**
     * 复制到粘贴板
     * @param context 上下文
     * @param text 要复制的内容
     */
    @JvmStatic
    fun copyText(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip uses the fixed label "Label", and text is handed to ClipData unchanged even
        // when null.
        val clip = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * 获取粘贴板内容
     *
     * @param context 上下文
     */
    @JvmStatic
    fun getClipboardText(context: Context): String {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip
        // Only the first item is read; a missing clip, zero items or an item without text all
        // yield an empty string.
        return if (clip != null && clip.itemCount > 0) {
            clip.getItemAt(0).text?.toString() ?: ""
        } else {
            ""
        }
    }

    /**
     * 清理剪切板内容
     */
    @JvmStatic
    fun clearClipboard(context: Context) {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        if (clipboardManager != null) {
            try {
                // Re-sets the current clip before clearing its text; when there is no clip, the !!
                // throws, the exception is logged and the text is not cleared.
                clipboardManager.setPrimaryClip(clipboardManager.primaryClip!!)
                clipboardManager.text = null
            } catch (err: Exception) {
                LogCat.e(err)
            }
        }
    }

    /**
     * 重启app
     */
    fun restartApp() {
        // 释放mqtt相关资源
        MqttManager.getInstance().shutDownAndRelease()
        // Flags the next launch as a first launch before SplashActivity starts again.
        AppConfig.setFirst(true)
        // makeRestartActivityTask clears the existing task so SplashActivity becomes the root of a
        // new one, started from the application context.
        val intent = Intent.makeRestartActivityTask(
            Intent(app, SplashActivity::class.java).component
        )
        app.startActivity(intent)
        // Under Robolectric the process is the host's JVM: the restarted splash runs in it instead.
        if (android.os.Build.FINGERPRINT != "robolectric") exitProcess(0)
    }

    /**
     * 获取URL编码后的渠道id
     */
    @JvmStatic
    val channelIdUrlEncode: String
        get() {
            // Encrypts the merchant id with Security.encryptComId and URL-encodes the result,
            // recomputing both on every read.
            val channelId: String = Security.encryptComId(AppConfig.merchantId)
            return Security.urlEncode(channelId)
        }


    @JvmStatic
    val channelId: String
         get() {
            // Returns the same encrypted id without URL encoding, also recomputed on each access.
            val channelId: String = Security.encryptComId(AppConfig.merchantId)
            return channelId
        }

    /**
     * Returns the 1-based positions of the URIs that resolve to an activity, concatenated in
     * ascending order; e.g. if entries 1, 5 and 6 resolve, the result is "156", and if none
     * resolve it is empty.
     */
    @JvmStatic
    fun getSpecifiedAppInstalledFlags(): String {
        var result = ""
        val urls = arrayOf(
            "intent://start#Intent;scheme=zalo;end",
            "intent://#Intent;scheme=fb;end",
            "intent://headline_event#Intent;scheme=instagram;end",
            "intent://#Intent;scheme=fb-messenger;end",
            "intent://chat#Intent;scheme=whatsapp;end",
            "intent://#Intent;scheme=tg;end",
            "intent://#Intent;scheme=line;end",
            "intent://#Intent;scheme=vnd.youtube;end",
            "intent://thread#Intent;scheme=twitter;end",

            )
        for (s in 0..8) {
            // A URI that fails to parse or a query that throws is skipped silently and adds no
            // digit.
            try {
                val intent = Intent.parseUri(urls[s], Intent.URI_ANDROID_APP_SCHEME)
                val packageManager = App.application.packageManager
                val info =
                    packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                val isValid = !info.isNullOrEmpty()
                if (isValid){
                 // Int is appended by string concatenation, so index 0 adds the character "1".
                 result += (s+1)
                }
            } catch (i: Exception) {
            }
        }

        return result
    }

    /**
     * 获取当前进程名
     * @param context ApplicationContext
     */
    fun getProcessName(context: Context?): String? {
        // Returns null for a null context, a null process list or when no entry has this process's
        // pid.
        if (context == null) return null
        val manager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo>? =
            manager.runningAppProcesses
        if (runningAppProcesses == null) return null

        for (processInfo in runningAppProcesses) {
            if (processInfo != null) {
                if (processInfo.pid == Process.myPid()) {
                    return processInfo.processName
                }
            }
        }
        return null
    }

    /**
     * Broadcasts locally with action "FinishSpecifiedActivity" and the given items in the
     * "finish_activity_list" extra. Receivers registered for that action decide what to finish,
     * and any exception while sending is swallowed.
     */
    fun finishSpecifiedActivities(vararg activity: Serializable) {
        try {
            // 构建一个intent
            val intent = Intent()
            // 设置接收广播的action
            intent.action = "FinishSpecifiedActivity"
            // A vararg parameter is an Array, so it is copied into an ArrayList for the extra.
            intent.putExtra("finish_activity_list", ArrayList(activity.toList()))
            // 发送广播
            LocalBroadcastManager.getInstance(app).sendBroadcast(intent)
        } catch (_: Exception) {
        }
    }
}
