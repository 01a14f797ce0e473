/*
 * Supplies an Int property from the activity's intent extras, keyed by the given name or else by
 * the property's own name.
 */
package com.example.obs.player.ui.activity.mine.bank

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

/** 动态读取intent int数据 */
class BankManageIntExtraReader(private val name: String?, private val defValue: Int?) :
    (Activity?, KProperty<*>) -> Int {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): Int {
        val key = name ?: property.name
        // Chooses the getter by whether boxed Int implements Parcelable; a null activity, missing
        // extra or non-Int value yields defValue.
        return if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType))
            thisRef?.intent?.getParcelableExtra<Parcelable>(key) as? Int ?: defValue as Int
        else
            thisRef?.intent?.getSerializableExtra(key) as? Int ?: defValue as Int
    }
}
