/*
 * Produces a String on demand from the given activity's intent, re-reading it on every call. A
 * null activity is treated like a missing extra.
 */
package com.example.obs.player.ui.activity.mine.recharge

import android.app.Activity
import android.os.Parcelable
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

// Reads a String extra from the activity intent, keyed by name or else by the property name.
class `RechargeActivity$special$$inlined$bundle$default$6`(
    private val name: String?,
    private val defValue: Any?
) : Lambda<Any>(2), (Activity?, KProperty<*>) -> Any {
    override fun invoke(activity: Activity?, it: KProperty<*>): Any {
        val key = name ?: it.name
        val value: String? = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? String
        } else {
            activity?.intent?.getSerializableExtra(key) as? String
        }
        return value ?: defValue ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }
}
