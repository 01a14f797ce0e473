package com.example.obs.player.constant

import com.drake.serialize.serialize.deserialize
import com.drake.serialize.serialize.serialize
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate persisted in MMKV under a key that is scoped to the current user by default.
 */
inline fun <reified V> userSerial(
    default: V? = null,
    noinline name: (KProperty<*>) -> String = { "${UserConfig.getUserName()}/${it.name}" },
    kv: MMKV = MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
) = object : ReadWriteProperty<Any?, V> {
    // The key is rebuilt on every access, so after the user name changes, reads and writes go to
    // that user's entry rather than the previous one.
    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return kv.deserialize(name(property), default)
    }

    // Writes under the same per-call key as reads.
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        return kv.serialize(name(property) to value)
    }
}
