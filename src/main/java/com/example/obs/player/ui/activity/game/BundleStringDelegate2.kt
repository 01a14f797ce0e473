package com.example.obs.player.ui.activity.game

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

// Reads a String intent extra keyed by [name], or by the property name when [name] is null.
internal class BundleStringDelegate2(
        private val name: String?,
        private val defValue: String?
) : (Activity?, KProperty<*>) -> String {

    override fun invoke(thisRef: Activity?, property: KProperty<*>): String = with(thisRef) {
        val key = name ?: property.name
        // String is not Parcelable, so only the serializable lookup runs. If the extra is missing
        // and defValue is null, the cast to String throws.
        when {
            Parcelable::class.java.isAssignableFrom(String::class.java) ->
                this?.intent?.getParcelableExtra<Parcelable>(key) as? String
            else -> this?.intent?.getSerializableExtra(key) as? String
        } ?: defValue as String
    }

}
