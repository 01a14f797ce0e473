/*
 * Reads a String extra from an activity's intent, keyed by an explicit name or else the property's
 * name.
 */
package com.example.obs.player.ui.activity.game

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class GameMainActivitySpecialBundle1(
    private val name: String?,
    private val defValue: Any?
): Function2<Activity?,KProperty<*>,String>{
    /**
     * The lookup order is the intent extra, then defValue if it is a String, and otherwise a
     * NullPointerException.
     */
    override fun invoke(p1: Activity?, p2: KProperty<*>): String {
        val key = name ?: p2.name
        // String does not implement Parcelable, so this test is false and the serializable branch
        // is taken.
        return if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            val t = if (p1 == null || p1.intent == null) null else p1.intent.getParcelableExtra<Parcelable>(key)
            t as? String
        } else {
            // A null activity or intent gives null, so the result falls through to defValue.
            val t  = if (p1 == null || p1.intent == null) null else p1.intent.getSerializableExtra(key)
            t as? String
        } ?: defValue as? String ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }

}
