/*
 * A stateless factory that returns a new TipDialogManager on each call.
 */
package com.example.obs.player.ui.fragment.home

import com.example.obs.player.ui.dialog.TipDialogManager

internal object HotDialogManagerFactory : () -> TipDialogManager {
    override fun invoke(): TipDialogManager = TipDialogManager()
}
