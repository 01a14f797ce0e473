/*
 * Lazily yields the activity's view-model store, fetched when the lambda runs.
 */
package com.example.obs.player.ui.activity.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ViewModelStoreProducer(activity: ComponentActivity): () -> ViewModelStore = { activity.viewModelStore }
