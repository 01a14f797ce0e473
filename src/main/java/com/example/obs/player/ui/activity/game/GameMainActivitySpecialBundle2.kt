/*
 * Reads an Int extra from an activity's intent, keyed by an explicit name or else the property's
 * name.
 */
package com.example.obs.player.ui.activity.game

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class GameMainActivitySpecialBundle2(
    private val name: String?,
    private val defValue: Any?
): Function2<Activity?,KProperty<*>,Int>{
    /**
     * The lookup order is the intent extra, then defValue if it is an Int, and otherwise a
     * NullPointerException.
     */
    override fun invoke(p1: Activity?, p2: KProperty<*>): Int {
        val key = name ?: p2.name
        // java.lang.Integer does not implement Parcelable, so this test is false and the
        // serializable branch runs.
        return if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            val t = if (p1 == null || p1.intent == null) null else p1.intent.getParcelableExtra<Parcelable>(key)
            t as? Int
        } else {
            // A null activity or intent gives null, so the result falls through to defValue.
            val t  = if (p1 == null || p1.intent == null) null else p1.intent.getSerializableExtra(key)
            t as? Int
        } ?: defValue as? Int ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
    }

}
