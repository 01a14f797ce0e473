package com.example.obs.player.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** Deep copies through Java serialization (every object reached must be java.io.Serializable). */
object CloneUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> deepCloneObject(obj: T): T {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(obj) }
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() as T }
    }
}
