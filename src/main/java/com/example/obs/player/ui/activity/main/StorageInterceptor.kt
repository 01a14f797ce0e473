/*
 * Intercepts permission requests so SplashActivity can show its permission tips first. It passes
 * along a LaunchPermissionRequest built from this interceptor and the original arguments.
 */
package com.example.obs.player.ui.activity.main

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor

internal class StorageInterceptor(private val splashActivity: SplashActivity) :
    OnPermissionInterceptor, PermissionRequestCallback {

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        splashActivity.showPermissionRequestTips(
            LaunchPermissionRequest(this, activity, allPermissions, callback)
        )
    }

    /**
     * Calls the inherited default launchPermissionRequest, bypassing the override above so the
     * tips are not shown again.
     */
    override fun launch(activity: Activity, allPermissions: MutableList<String>, callback: OnPermissionCallback?) =
        super.launchPermissionRequest(activity, allPermissions, callback)
}
