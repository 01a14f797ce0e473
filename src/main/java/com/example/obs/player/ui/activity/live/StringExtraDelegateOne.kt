package com.example.obs.player.ui.activity.live

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class StringExtraDelegateOne(private val name: String?, private val defaultValue: Any?) {
    // Reads the intent extra keyed by name, or by the property's name when no name is given
    operator fun invoke(activity: Activity?, property: KProperty<*>): String {
        val key = name ?: property.name
        // String does not implement Parcelable, so this is false and the serializable branch
        // always runs.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? String
        } else {
            activity?.intent?.getSerializableExtra(key) as? String
        }
        // A missing or non-String extra falls back to defaultValue. The cast throws if
        // defaultValue is null or not a String.
        return value ?: defaultValue as String
    }
}
