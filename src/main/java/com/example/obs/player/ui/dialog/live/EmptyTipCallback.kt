/*
 * A shared no-argument function that does nothing when invoked.
 */
package com.example.obs.player.ui.dialog.live

internal object EmptyTipCallback : (() -> Unit) {
    override fun invoke() {
    }
}
