package com.example.obs.player.interfaces

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.engine.base.app
import com.example.obs.player.base.App
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.ui.activity.mine.AppLockActivity
import com.selralor.paho.mqtt.MqttManager

/** The app's activity lifecycle hook. */
class MyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * When the app comes to the foreground, a signed-in account's dropped MQTT connection is made again; back after
     * [App.intervalTime] or more in the background (the time it went there is [App.appBackgroundKeepTime]; not the cold
     * start, which goes through the splash), a player with an app-lock password set is asked for it on the lock screen
     * (singleTop: not opened twice while on top).
     */
    class AutoForegroundObserver : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            if (UserConfig.isLogin() && !MqttManager.getInstance().isConnected) MqttManager.getInstance().connect()
            val away = SystemClock.elapsedRealtime() - App.appBackgroundKeepTime
            if (App.appBackgroundKeepTime > 0 && away >= App.intervalTime && !AppLockActivity.password().isNullOrEmpty())
                app.startActivity(Intent(app, AppLockActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        override fun onStop(owner: LifecycleOwner) {
            App.appBackgroundKeepTime = SystemClock.elapsedRealtime()
        }
    }
}
