/*
 * Reads an Int for a delegated property from the activity's Intent extras, keyed by name or else
 * by the property name.
 */
package com.example.obs.player.ui.activity.login

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

/**
 * 1. 从 Intent 中读取 Int 参数，未指定键名时使用属性名，取不到时使用默认值
 */
class AuthorizationActivitySpecialBundle1(
    private val name: String?,
    private val defValue: Any?
) : (Activity?, KProperty<*>) -> Int {
    override fun invoke(activity: Activity?, property: KProperty<*>): Int {
        val key = name ?: property.name
        // Integer does not implement Parcelable, so the value is read with getSerializableExtra.
        val value = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? Int
        } else {
            activity?.intent?.getSerializableExtra(key) as? Int
        }
        // A missing, non-Int or null-activity result falls back to defValue, and a null defValue
        // makes the cast throw.
        return value ?: defValue as Int
    }
}
