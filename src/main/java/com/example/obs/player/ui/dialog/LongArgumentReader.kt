/*
 * Reads a Long fragment argument for a delegated property, keyed by the given name or the
 * property's name, and falls back to a default value.
 */
package com.example.obs.player.ui.dialog

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

class LongArgumentReader(private val name: String?, private val defValue: Any?) : Lambda<Long>(2), Function2<Fragment?, KProperty<*>, Long> {
    override fun invoke(thisRef: Fragment?, property: KProperty<*>): Long {
        //这个key是由用户指定，或者K的name组成
        val key = name ?: property.name
        // java.lang.Long is not Parcelable, so the value is read with getSerializable.
        val value = if (Parcelable::class.java.isAssignableFrom(Long::class.javaObjectType)) {
            thisRef?.arguments?.getParcelable<Parcelable>(key) as? Long
        } else {
            thisRef?.arguments?.getSerializable(key) as? Long
        }

        // A null fragment, missing key or non-Long entry yields defValue; a null or non-Long
        // defValue makes this cast throw.
        return value ?: defValue as Long

    }

}
