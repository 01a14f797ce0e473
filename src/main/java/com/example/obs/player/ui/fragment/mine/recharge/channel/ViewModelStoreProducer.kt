/*
 * Returns the ViewModelStore of the owner supplied lazily at call time.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: ()->Any?
):()-> ViewModelStore{

    override fun invoke(): ViewModelStore {
        // The hard cast throws if the owner is null or is not a ViewModelStoreOwner.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
