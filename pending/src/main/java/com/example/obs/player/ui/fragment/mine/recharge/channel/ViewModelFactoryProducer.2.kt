package com.example.obs.player.ui.fragment.mine.recharge.channel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProducer(
    private val ownerProducer: Function0<Any>,
    private val fragment: Fragment
) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Uses the owner's default factory when it has one, and otherwise the fragment's own.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
