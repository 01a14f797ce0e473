/*
 * Wraps a one-argument lambda as a LiveData Observer, passing each changed value to it through an
 * unchecked cast to T. Equality and hash code follow the wrapped function, so two wrappers of the
 * same lambda compare equal.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: Function1<T, Unit>
):Observer<Any?>,FunctionAdapter{
    override fun onChanged(value: Any?) {
        function(value as T)
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter counts as equal when it wraps the same
        // function.
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return functionDelegate == (other as FunctionAdapter).functionDelegate
        }
        return false
    }
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
