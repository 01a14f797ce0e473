package com.example.obs.player.ui.activity.mine.bank

import android.app.Activity
import android.os.Parcelable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * provide a delegate for a String extra that uses the Activity's intent as its underlying storage.
 * This will call getSerializableExtra() or getParcelableExtra() on the Activity's intent.
 */
private fun bundle1(name: String? = null, default: String? = null) = BankSelectBundleDelegate1(name, default)

/**
 * An implementation of ReadOnlyProperty that resolves a property against a key that should
 * be contained in the Activity's intent extras. If the value is missing, the default value
 * is returned instead; if that is null too, a NullPointerException is thrown.
 */
private class BankSelectBundleDelegate1(
    private val name: String?, private val default: String?
) : ReadOnlyProperty<Activity?, String> {
    override fun getValue(thisRef: Activity?, property: KProperty<*>): String {
        // The key falls back to the property name when no explicit name is given.
        val key = name ?: property.name
        // String is not Parcelable, so this check is always false and the serializable branch is
        // the one taken. A missing extra, or one that is not a String, falls back to default. If
        // default is also null, a NullPointerException is thrown on read.
        return (if (Parcelable::class.java.isAssignableFrom(String::class.java))
            thisRef?.intent?.getParcelableExtra<Parcelable>(key) as? String
        else
            thisRef?.intent?.getSerializableExtra(key) as? String) ?: default
        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }
}
