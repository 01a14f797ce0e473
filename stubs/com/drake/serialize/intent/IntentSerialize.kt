// Stands in for Drake Serialize (com.github.liangjingkanji:Serialize) intent helpers: extras and arguments as Bundles.
package com.drake.serialize.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent = putExtras(bundleOf(*params))

fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

inline fun <reified T> Context.intentOf(vararg params: Pair<String, Any?>): Intent =
    Intent(this, T::class.java).putExtras(*params)

/** Starts [T]; from a context that is no Activity, in a new task. */
inline fun <reified T : Activity> Context.openActivity(vararg params: Pair<String, Any?>) {
    val intent = intentOf<T>(*params)
    if (this !is Activity) intent.newTask()
    startActivity(intent)
}

inline fun <reified T : Activity> Fragment.openActivity(vararg params: Pair<String, Any?>) =
    requireContext().openActivity<T>(*params)

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) = openActivity<T>(*params)

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) = openActivity<T>(*params)

fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T = apply {
    arguments = (arguments ?: Bundle()).apply { putAll(bundleOf(*params)) }
}

fun <T : Fragment> T.withArgs(vararg params: Pair<String, Any?>): T = withArguments(*params)
fun <T : Fragment> T.putArgs(vararg params: Pair<String, Any?>): T = withArguments(*params)
fun <T : Fragment> T.putArguments(vararg params: Pair<String, Any?>): T = withArguments(*params)

/** The intent extra (Activity) or argument (Fragment) named [name] or the property's name; [defValue] when absent. */
fun <T> Activity.bundle(defValue: T? = null, name: String? = null): ReadWriteProperty<Activity, T> =
    BundleDelegate(defValue, name, { intent?.extras }) { intent.putExtras(it) }

fun <T> Fragment.bundle(defValue: T? = null, name: String? = null): ReadWriteProperty<Fragment, T> =
    BundleDelegate(defValue, name, { arguments }) { withArguments(it) }

private class BundleDelegate<R, T>(
    private val defValue: T?,
    private val name: String?,
    private val bundle: () -> Bundle?,
    private val put: (Pair<String, Any?>) -> Unit,
) : ReadWriteProperty<R, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: R, property: KProperty<*>): T =
        (bundle()?.get(name ?: property.name) ?: defValue) as T

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) = put((name ?: property.name) to value)
}
