/*
 * Returns the ViewModelStore of a freshly produced owner, which must be a non-null
 * ViewModelStoreOwner or the cast throws.
 */
package com.example.obs.player.ui.fragment.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerProducer: () -> Any?) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore

}
