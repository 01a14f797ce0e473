/*
 * Supplies a device identifier: it reads a cached value under "deviceId" from the default MMKV
 * instance, or else derives one and stores it. It throws IllegalStateException when no default
 * MMKV instance exists.
 */
package com.example.obs.player.constant

import com.drake.engine.base.app
import com.drake.serialize.serialize.deserialize
import com.drake.serialize.serialize.serialize
import com.example.obs.player.utils.DeviceIdUtils
import com.tencent.mmkv.MMKV
import java.util.UUID

/**
 * 获取设备id
 */
internal var DeviceIDProvider: () -> String = {
    val mmkv = MMKV.defaultMMKV()
        ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    var deviceId = mmkv.deserialize<String?>("deviceId", String::class.java, null)
    if (deviceId.isNullOrBlank()) {
        // A null or blank cached value, e.g. an empty string, leads here to the platform lookup.
        deviceId = DeviceIdUtils.getDeviceId(app)
        if (deviceId.isNullOrBlank()) {
            // A random UUID is used only when the platform lookup also yields null or blank.
            deviceId = UUID.randomUUID().toString()
        }
        // The new value is written under the same "deviceId" key that was read above.
        serialize("deviceId" to deviceId)
    }
    deviceId
}
