package com.example.obs.player.constant

import com.drake.engine.base.g_2
import com.example.obs.player.utils.DeviceIdUtils
import com.tencent.mmkv.MMKV
import j2.f_2
import java.util.UUID

/**
 * 获取设备id
 */
internal var DeviceIDProvider: () -> String = {
    val mmkv = MMKV.defaultMMKV()
        ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    var deviceId = f_2.d(mmkv, "deviceId", String::class.java)
    if (deviceId.isNullOrBlank()) {
        deviceId = DeviceIdUtils.getDeviceId(g_2.a())
        // A random UUID is the last fallback, so the returned id is never blank, even when both
        // sources yield nothing.
        if (deviceId.isNullOrBlank()) {
            deviceId = UUID.randomUUID().toString()
        }
        f_2.k("deviceId" to deviceId)
    }
    deviceId
}
