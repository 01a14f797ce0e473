package com.example.obs.player.ui.fragment.game

import androidx.lifecycle.Observer

internal class GameOrderObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    @Override
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is GameOrderObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
