/*
 * Reads a String intent extra for a delegated Activity property, using the explicit name when one
 * is set and the property's own name otherwise.
 */
package com.example.obs.player.ui.activity.mine

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class ExtraStringReaderSecond(private val name: String?, private val defValue: Any?) :
    (Activity?, KProperty<*>) -> String {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): String {
        return with(name ?: property.name) {
            // String does not implement Parcelable, so the serializable lookup is used; a missing
            // or non-String extra yields defValue, and that cast throws when defValue is null or
            // not a String.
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
