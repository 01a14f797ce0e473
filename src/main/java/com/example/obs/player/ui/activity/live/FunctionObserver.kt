/*
 * Wraps a one-argument function as a LiveData Observer that passes each new value straight to it.
 */
package com.example.obs.player.ui.activity.live

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T> {
    override fun equals(other: Any?): Boolean {
        // Two wrappers count as equal when their functions are equal, which keeps this consistent
        // with hashCode below.
        val result = other is FunctionObserver<*> && function == other.function
        return result
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
