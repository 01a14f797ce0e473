/*
 * Reads a String intent extra, keyed by name or else by the property name. A missing extra, a
 * non-String extra or a null activity returns defValue, which must be a non-null String.
 */
package com.example.obs.player.ui.activity.login

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class RegisterActivityStringBundleDelegate(
    private val name: String?,
    private val defValue: Any?
) : (Activity?, KProperty<*>) -> String {
    override fun invoke(activity: Activity?, property: KProperty<*>): String {
        val key = name ?: property.name
        // String is not Parcelable, so the serializable branch runs.
        return if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? String ?: defValue as String
        } else {
            activity?.intent?.getSerializableExtra(key) as? String ?: defValue as String
        }
    }
}
