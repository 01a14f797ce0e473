/*
 * Resolves a RegisterModel property from an activity's intent, using a parcelable or serializable
 * lookup depending on the model's type.
 */
package com.example.obs.player.ui.activity.login

import android.app.Activity
import android.os.Parcelable
import com.example.obs.player.model.RegisterModel
import java.io.Serializable
import kotlin.reflect.KProperty

// Reads the RegisterModel extra from the activity intent, falling back to defValue.
class RegisterModelBundleDelegate(
    private val name: String?,
    private val defValue: RegisterModel?
) : (Activity?, KProperty<*>) -> RegisterModel {
    override fun invoke(activity: Activity?, it: KProperty<*>): RegisterModel {
        // Without a name, the property's own name is the extra key.
        val key = name ?: it.name
        // A null activity, a missing extra or a wrong type each yield null, which falls to
        // defValue; it throws only when both are null.
        return (if (Parcelable::class.java.isAssignableFrom(RegisterModel::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? RegisterModel
        } else
            activity?.intent?.getSerializableExtra(key) as? RegisterModel)
                ?: defValue
                ?: throw NullPointerException(
                    "null cannot be cast to non-null type ${RegisterModel::class.java.name}"
                )
    }
}
