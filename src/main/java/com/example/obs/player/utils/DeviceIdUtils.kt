/*
 * Reads the device's ANDROID_ID from the secure settings; the result is null when that setting has
 * no value.
 */
package com.example.obs.player.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object DeviceIdUtils {
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
