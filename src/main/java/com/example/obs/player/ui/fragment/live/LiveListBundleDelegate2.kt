/*
 * A fragment property delegate that reads a String argument from the fragment's arguments, using
 * the given name as the key or else the property's name.
 */
package com.example.obs.player.ui.fragment.live

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class LiveListBundleDelegate2(private val name: String?, private val defValue: Any?) :
    Function2<Fragment?, KProperty<*>, Any?> {
    override fun invoke(thisRef: Fragment?, property: KProperty<*>): Any? {
        return (name ?: property.name).let {
            thisRef?.arguments?.run {
                (if (Parcelable::class.java.isAssignableFrom(String::class.java)) getParcelable<Parcelable>(it) else getSerializable(
                    it
                )) as? String
            } ?: defValue
        }
    }
}
