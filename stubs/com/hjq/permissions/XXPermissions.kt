// Stands in for XXPermissions (com.github.getActivity:XXPermissions); a plain stand-in answering from the platform's permission state.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat

object Permission {
    const val MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE"
}

interface OnPermissionCallback {
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)
    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
}

interface OnPermissionInterceptor {
    fun launchPermissionRequest(activity: Activity, allPermissions: MutableList<String>, callback: OnPermissionCallback?) {
        // No dialog is shown, unlike XXPermissions: permissions are only split by their current
        // state, and a denial never reports do-not-ask-again.
        val (granted, denied) = allPermissions.partition { XXPermissions.isGranted(activity, it) }
        if (granted.isNotEmpty()) callback?.onGranted(granted.toMutableList(), denied.isEmpty())
        if (denied.isNotEmpty()) callback?.onDenied(denied.toMutableList(), false)
    }
}

class XXPermissions private constructor(private val activity: Activity) {
    private val permissions = mutableListOf<String>()
    private var interceptor: OnPermissionInterceptor = object : OnPermissionInterceptor {}

    fun permission(permission: String) = apply { permissions += permission }

    fun interceptor(interceptor: OnPermissionInterceptor) = apply { this.interceptor = interceptor }

    fun request(callback: OnPermissionCallback?) = interceptor.launchPermissionRequest(activity, permissions, callback)

    companion object {
        @JvmStatic
        fun with(activity: Activity) = XXPermissions(activity)

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String) = permissions.all {
            // Every permission is checked alike, MANAGE_EXTERNAL_STORAGE included, where
            // XXPermissions asks the platform whether the app manages all files.
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: Array<String>) = activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
