/*
 * Reads a String fragment argument for a delegated property, keyed by the given name or the
 * property's name, and falls back to a default value.
 */
package com.example.obs.player.ui.dialog

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

class StringArgumentReader(private val name: String?, private val defValue: Any?) : Lambda<String>(2), Function2<Fragment?, KProperty<*>, String> {
    override fun invoke(thisRef: Fragment?, property: KProperty<*>): String {
        //这个key是由用户指定，或者K的name组成
        val key = name ?: property.name
        // String is not Parcelable, so the value is read with getSerializable.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            thisRef?.arguments?.getParcelable<Parcelable>(key) as? String
        } else {
            thisRef?.arguments?.getSerializable(key) as? String
        }

        // A null fragment, missing key or non-String entry yields defValue; a null or non-String
        // defValue makes this cast throw.
        return value ?: defValue as String

    }

}
