/*
 * Reads a String from the activity's intent extras, keyed by the given name or else the property
 * name.
 */
package com.example.obs.player.ui.activity.mine.recharge

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class SpecialBundleStringLambda2(private val name: String?, private val defValue: Any?) : (Activity?, KProperty<*>) -> String {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): String {
        val key = name ?: property.name
        // String is not Parcelable, so the serializable extra is always read.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(key)
        } else {
            thisRef?.intent?.getSerializableExtra(key)
        }
        // A null activity, a missing extra or a non-String extra returns defValue, which must then
        // be a String.
        return value as? String ?: defValue as String
    }
}
