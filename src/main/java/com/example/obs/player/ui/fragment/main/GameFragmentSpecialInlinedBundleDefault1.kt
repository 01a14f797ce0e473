package com.example.obs.player.ui.fragment.main

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

// Reads an Int argument of the fragment, keyed by the given name or else by the property name
class GameFragmentSpecialInlinedBundleDefault1(
    private val name: String?,
    private val defValue: Any?
) : (Fragment?, KProperty<*>) -> Any? {
    override fun invoke(fragment: Fragment?, it: KProperty<*>): Any? {
        val key = name ?: it.name
        // Int never implements Parcelable, so in practice the serializable branch always runs.
        return if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            fragment?.arguments?.getParcelable<Parcelable>(key) as? Int
        } else {
            fragment?.arguments?.getSerializable(key) as? Int
        } ?: defValue
    }
}
