/*
 * Builds an extras supplier that uses extrasProducer's result on each call, falling back to
 * activity.defaultViewModelCreationExtras when no producer is given.
 */
package com.example.obs.player.component.player.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun viewModelCreationExtrasProvider(
    extrasProducer: (() -> CreationExtras)?,
    activity: ComponentActivity
): () -> CreationExtras {
    return {
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
