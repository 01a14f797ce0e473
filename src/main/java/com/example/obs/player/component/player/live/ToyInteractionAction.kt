/*
 * Opens the gift dialog on its toy tab only when the view model reports that toys are shown.
 * Otherwise a localized toast says that no toy is connected.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.model.showToast
import com.example.obs.player.ui.dialog.GiftAndToyDialog

class ToyInteractionAction(private val manager: LiveManager) : () -> Unit {
    override fun invoke() {
        if (!manager.mViewModel.isToyDisplay) {
            manager.languageString("live.toy.state.not.connected").showToast()
        } else {
            GiftAndToyDialog(true).show(manager.activity.supportFragmentManager, GiftAndToyDialog.TOY_ITEM)
        }
    }

}
