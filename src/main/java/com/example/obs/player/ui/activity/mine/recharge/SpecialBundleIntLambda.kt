/*
 * Reads an Int from the activity's intent extras, keyed by the given name or else the property
 * name.
 */
package com.example.obs.player.ui.activity.mine.recharge

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class SpecialBundleIntLambda(private val name: String?, private val defValue: Any?) : (Activity?, KProperty<*>) -> Int {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): Int {
        val key = name ?: property.name
        // Integer is not Parcelable, so the serializable extra is always read.
        val value = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(key)
        } else {
            thisRef?.intent?.getSerializableExtra(key)
        }
        // A null activity, a missing extra or a non-Int extra returns defValue, which must then be
        // an Int.
        return value as? Int ?: defValue as Int
    }
}
