/*
 * Reads an Int intent extra, keyed by name or else by the property name. A missing extra, a
 * non-Int extra or a null activity returns defValue, which must be a non-null Int.
 */
package com.example.obs.player.ui.activity.login

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class RegisterActivityIntBundleDelegate(
    private val name: String?,
    private val defValue: Any?
) : (Activity?, KProperty<*>) -> Int {
    override fun invoke(activity: Activity?, property: KProperty<*>): Int {
        val key = name ?: property.name
        // A boxed Integer is not Parcelable, so the serializable branch runs.
        return if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? Int ?: defValue as Int
        } else {
            activity?.intent?.getSerializableExtra(key) as? Int ?: defValue as Int
        }
    }
}
