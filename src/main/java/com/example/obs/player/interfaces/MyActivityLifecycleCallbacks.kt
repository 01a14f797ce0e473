package com.example.obs.player.interfaces

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.example.obs.player.constant.UserConfig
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

    /** When the app comes to the foreground, a signed-in account's dropped MQTT connection is made again. */
    class AutoForegroundObserver : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            if (UserConfig.isLogin() && !MqttManager.getInstance().isConnected) MqttManager.getInstance().connect()
        }
    }
}
