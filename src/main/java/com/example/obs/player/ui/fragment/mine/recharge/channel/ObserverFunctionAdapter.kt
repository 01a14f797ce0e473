/*
 * Wraps a one-argument function as a LiveData Observer and hands each changed value to it, so
 * adapters built around one function compare equal.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

 class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) = function.invoke(p0)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal.
     */
    override fun equals(p0: Any?): Boolean = p0 is Observer<*> && p0 is FunctionAdapter && functionDelegate == p0.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
}
