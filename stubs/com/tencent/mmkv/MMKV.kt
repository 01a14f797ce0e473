// Stands in for MMKV (com.tencent:mmkv): its native library can't load on the JVM, so values live in memory.
package com.tencent.mmkv

import java.util.concurrent.ConcurrentHashMap

class MMKV private constructor() {
    private val values = ConcurrentHashMap<String, ByteArray>()

    fun encode(key: String, value: ByteArray?): Boolean {
        if (value == null) values.remove(key) else values[key] = value
        return true
    }

    fun decodeBytes(key: String): ByteArray? = values[key]

    /** SharedPreferences-style string values (MMKV implements SharedPreferences). */
    fun putString(key: String, value: String?): MMKV = apply { encode(key, value?.toByteArray()) }

    fun getString(key: String, defValue: String?): String? = values[key]?.decodeToString() ?: defValue

    companion object {
        private val default = MMKV()

        @JvmStatic
        fun defaultMMKV(): MMKV? = default

        /** Nothing to load on the JVM; answers the root folder as the real one does. */
        @JvmStatic
        fun initialize(context: android.content.Context, rootDir: String): String = rootDir
    }
}
