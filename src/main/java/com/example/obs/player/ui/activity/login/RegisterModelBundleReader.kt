/*
 * Reads a RegisterModel from the activity's intent extras, keyed by the given name or else the
 * property name.
 */
package com.example.obs.player.ui.activity.login

import android.app.Activity
import android.os.Parcelable
import com.example.obs.player.model.RegisterModel
import kotlin.reflect.KProperty

internal class RegisterModelBundleReader(
    private val name: String?,
    private val defValue: Any?
) : (Activity?, KProperty<*>) -> RegisterModel {
    override fun invoke(
        activity: Activity?,
        property: KProperty<*>
    ): RegisterModel {
        val name = this.name ?: property.name
        // Uses parcelable or serializable extras, depending on whether RegisterModel implements
        // Parcelable.
        val value = if (Parcelable::class.java.isAssignableFrom(RegisterModel::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? RegisterModel
        } else {
            activity?.intent?.getSerializableExtra(name) as? RegisterModel
        }
        // Falls back to defValue when the extra is missing or of another type; a null or
        // non-RegisterModel default makes this cast throw.
        return (value ?: defValue) as RegisterModel
    }
}
