/*
 * Returns a supplier that reads activity.defaultViewModelProviderFactory each time it is called,
 * not once up front.
 */
package com.example.obs.player.component.player.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun viewModelFactoryProvider(activity: ComponentActivity): () -> ViewModelProvider.Factory {
    return {
        activity.defaultViewModelProviderFactory
    }
}
