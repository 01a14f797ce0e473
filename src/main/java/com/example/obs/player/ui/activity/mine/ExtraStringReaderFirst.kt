/*
 * Supplies a String for an Activity-bound property by reading an intent extra keyed by the given
 * name or the property's name, falling back to the default value.
 */
package com.example.obs.player.ui.activity.mine

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class ExtraStringReaderFirst(private val name: String?, private val defValue: Any?) :
    (Activity?, KProperty<*>) -> String {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): String {
        return with(name ?: property.name) {
            // String is not Parcelable, so this test is false and the serializable branch runs; a
            // missing or non-String extra falls to defValue, whose cast throws if it is null or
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
