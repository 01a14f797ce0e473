/*
 * Getter for an Activity intent extra as a String, keyed by the given name or else by the
 * delegated property's name.
 */
package com.example.obs.player.ui.activity.mine.withdraw

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class WithdrawActivitySpecialBundle(
    private val name: String?,
    private val defValue: Any?
) : Function2<Activity?, KProperty<*>, String> {
    override fun invoke(activity: Activity?, property: KProperty<*>): String {
        // A null name makes the property's own name the extra key.
        val key = name ?: property.name
        // Reads the intent extra as a String, falling back to the default value
        return (if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key)
        } else {
            // String is not a Parcelable, so the serializable-extra branch is the one taken.
            activity?.intent?.getSerializableExtra(key)
        }) as? String ?: defValue as String
    }
}
