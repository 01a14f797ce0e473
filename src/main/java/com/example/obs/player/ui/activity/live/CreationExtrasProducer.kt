/*
 * Supplies view-model creation extras lazily, when the returned lambda runs.
 */
package com.example.obs.player.ui.activity.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A null producer falls back to the activity's default extras.
 */
fun CreationExtrasProducer(extrasProducer: (() -> CreationExtras)?, activity: ComponentActivity): () -> CreationExtras = { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
