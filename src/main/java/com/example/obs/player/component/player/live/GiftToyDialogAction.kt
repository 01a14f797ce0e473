/*
 * Opens the gift-and-toy panel on the activity's fragment manager, passing whether toys are
 * displayed.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.ui.dialog.GiftAndToyDialog



//礼物面板
internal class GiftToyDialogAction(
    private val manager:LiveManager
) : Function0<Unit> {

    override fun invoke() {
        // No room info means no panel.
        if (manager.roomInfoNew == null) return
        GiftAndToyDialog(manager.mViewModel.isToyDisplay).show(manager.activity.supportFragmentManager, GiftAndToyDialog.GIFT_ITEM)
    }
}
