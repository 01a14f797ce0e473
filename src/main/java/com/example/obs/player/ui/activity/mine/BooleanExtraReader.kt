/*
 * Reads a Boolean extra from the activity's intent, keyed by name or else the property name,
 * falling back to defValue.
 */
package com.example.obs.player.ui.activity.mine

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class BooleanExtraReader(private val name: String?, private val defValue: Any?) :
    (Activity?, KProperty<*>) -> Boolean {
    override fun invoke(activity: Activity?, property: KProperty<*>): Boolean {
        val key = name ?: property.name
        // Boxed Boolean isn't Parcelable, so the serializable lookup runs; if that falls through,
        // a null defValue throws.
        return (if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? Boolean
        } else activity?.intent?.getSerializableExtra(key) as? Boolean) ?: defValue as Boolean
    }

}
