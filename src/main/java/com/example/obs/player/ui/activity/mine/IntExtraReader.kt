/*
 * Reads an Int extra from the activity's intent the same way, using defValue when the extra is
 * absent or not an Int.
 */
package com.example.obs.player.ui.activity.mine

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class IntExtraReader(private val name: String?, private val defValue: Any?) :
    (Activity?, KProperty<*>) -> Int {
    override fun invoke(activity: Activity?, property: KProperty<*>): Int {
        val key = name ?: property.name
        // java.lang.Integer isn't Parcelable, so getSerializableExtra is the branch used.
        return (if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? Int
        } else activity?.intent?.getSerializableExtra(key) as? Int) ?: defValue as Int
    }
}
