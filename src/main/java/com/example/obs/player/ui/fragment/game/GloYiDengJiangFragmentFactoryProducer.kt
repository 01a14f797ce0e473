/*
 * Supplies a ViewModelProvider.Factory on demand, preferring the default factory of the owner
 * lambda's result and otherwise using the given fragment's.
 */
package com.example.obs.player.ui.fragment.game

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class GloYiDengJiangFragmentFactoryProducer(
    private val ownerProducer: () -> Any,
    private val fragment: androidx.fragment.app.Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factoryPromise = ownerProducer.invoke() as? HasDefaultViewModelProviderFactory
        // The Elvis fallback applies when the owner is not a HasDefaultViewModelProviderFactory,
        // so a factory is always returned.
        return factoryPromise?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }

}
