/*
 * Resolves a String property from the Activity's intent extras, keyed by name or by the property
 * name, and uses defValue when no String is found.
 */
package com.example.obs.player.ui.activity.mine

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class ExtraStringReaderThird(private val name: String?, private val defValue: Any?) :
    (Activity?, KProperty<*>) -> String {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): String {
        return with(name ?: property.name) {
            // This condition is false for String, so getSerializableExtra performs the lookup; the
            // later cast of defValue throws if it is null or not a String.
            if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
                @Suppress("DEPRECATION")
                thisRef?.intent?.getParcelableExtra<Parcelable>(this)
            } else {
                @Suppress("DEPRECATION")
                thisRef?.intent?.getSerializableExtra(this)
            } as? String
        } ?: defValue as String
    }
}
