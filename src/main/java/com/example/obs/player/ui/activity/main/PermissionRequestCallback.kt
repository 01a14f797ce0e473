package com.example.obs.player.ui.activity.main

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback

/** Starts the permission request that an interceptor held back (XXPermissions' own launch). */
interface PermissionRequestCallback {
    fun launch(activity: Activity, allPermissions: MutableList<String>, callback: OnPermissionCallback?)
}

fun launchPermissionRequest(
    interceptor: PermissionRequestCallback,
    activity: Activity,
    allPermissions: MutableList<String>,
    callback: OnPermissionCallback?,
) = interceptor.launch(activity, allPermissions, callback)
