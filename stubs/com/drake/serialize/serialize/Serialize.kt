// Stands in for Drake Serialize (com.github.liangjingkanji:Serialize): MMKV values kept with Java serialization.
package com.drake.serialize.serialize

import com.tencent.mmkv.MMKV
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

fun MMKV.serialize(vararg params: Pair<String, Any?>) {
    params.forEach { (name, value) ->
        encode(name, value?.let {
            // In this stub every value goes through Java serialization, primitives included, so
            // each value must be Serializable. Drake Serialize stores primitives and Parcelables
            // in MMKV's own formats.
            ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { o -> o.writeObject(it) } }.toByteArray()
        })
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> MMKV.deserialize(name: String, type: Class<*>, defValue: T): T =
    decodeBytes(name)?.let { ObjectInputStream(it.inputStream()).use { o -> type.cast(o.readObject()) as T } } ?: defValue

inline fun <reified T> MMKV.deserialize(name: String, defValue: T? = null): T =
    deserialize<Any?>(name, Any::class.java, defValue) as T

fun serialize(vararg params: Pair<String, Any?>) = MMKV.defaultMMKV()!!.serialize(*params)
