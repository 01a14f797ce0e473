/*
 * Creates a Fragment property delegate that reads a String argument stored under the given name,
 * or else the property's name, with a default fallback.
 */
package com.example.obs.player.ui.dialog

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

fun bundleString(name: String? = null, defValue: String? = null): ReadOnlyProperty<Fragment?, String> {
    return ReadOnlyProperty { fragment, property ->
        val key = name ?: property.name
        fragment?.arguments?.getSerializable(key) as? String ?: defValue as String
    }
}
