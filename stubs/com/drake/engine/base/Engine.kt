// Stands in for Drake Engine (com.github.liangjingkanji:Engine): the application holder and the activity stack.
package com.drake.engine.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

private var application: Application? = null

/** The application; setting it (re)starts tracking its activities (AppStack). */
var app: Application
    get() = application ?: throw UninitializedPropertyAccessException("Engine app is not set")
    set(value) {
        if (application === value) return
        application = value
        AppStack.activities.clear()
        value.registerActivityLifecycleCallbacks(AppStack)
    }

/** The top (last created, not destroyed) activity. */
val currentActivity: FragmentActivity? get() = AppStack.top() as? FragmentActivity

object AppStack : Application.ActivityLifecycleCallbacks {
    internal val activities = ArrayList<Activity>()

    @JvmStatic
    fun top(): Activity? = activities.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

object ContextProvider {
    /** The top activity, or null when none is alive. */
    @JvmStatic
    fun current(): Context? = AppStack.top()
}

object App {
    @JvmStatic
    val context: Context get() = app
}
