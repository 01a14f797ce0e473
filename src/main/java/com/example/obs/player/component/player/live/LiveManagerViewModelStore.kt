/*
 * Returns a supplier that reads activity.viewModelStore at each call rather than capturing it now.
 */
package com.example.obs.player.component.player.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun viewModelStoreProvider(activity: ComponentActivity): () -> ViewModelStore {
    return {
        activity.viewModelStore
    }
}
