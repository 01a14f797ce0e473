/*
 * Lazily supplies a ViewModelProvider.Factory as a function object, for use where a
 * factory-producing lambda is expected.
 */
package com.example.obs.player.ui.fragment.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class YNGameFragmentSpecialVmFactory(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val viewModelsFragment: Fragment
) :
    () -> ViewModelProvider.Factory {
    /**
     * The owner producer runs on every call; its default factory is used when the owner has one,
     * otherwise the fragment's own default factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: viewModelsFragment.defaultViewModelProviderFactory
}
