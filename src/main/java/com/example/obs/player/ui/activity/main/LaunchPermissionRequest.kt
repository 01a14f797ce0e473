/*
 * Packages one call to launchPermissionRequest as a no-argument function, capturing its four
 * arguments so the request can run later.
 */
package com.example.obs.player.ui.activity.main

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback

class LaunchPermissionRequest(
    val interceptor: PermissionRequestCallback,
    val activity: Activity,
    val allPermissions: MutableList<String>,
    val callback: OnPermissionCallback?
) : Function0<Unit> {
    override fun invoke() {
        launchPermissionRequest(interceptor, activity, allPermissions, callback)
    }
}
