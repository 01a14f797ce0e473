/*
 * Works as a property-delegate getter that reads a String from a fragment's arguments Bundle.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

// Reads the argument stored under name (or the property's name), falling back to defValue.
class StringBundle(val name: String?, val defValue: Any?) : (Fragment?, KProperty<*>) -> String {
    override fun invoke(thisRef: Fragment?, property: KProperty<*>): String {
        val name = name ?: property.name

        // String does not implement Parcelable, so this always takes the getSerializable branch.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            thisRef?.arguments?.getParcelable<Parcelable>(name) as? String
        } else {
            thisRef?.arguments?.getSerializable(name) as? String
        }

        // A missing key or non-String value falls back to defValue, which must itself be a
        // non-null String or the cast throws.
        return value ?: defValue as String
    }
}
