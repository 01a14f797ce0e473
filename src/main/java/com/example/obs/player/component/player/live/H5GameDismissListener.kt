/*
 * When a game dialog closes and LiveManager still holds a current H5 game dialog, this dismisses
 * that H5 dialog. It then shows the game selection dialog.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.ui.dialog.game.GameParentDialog

/**
 * 游戏弹框dismiss回调
 */
class H5GameDismissListener(private val liveManager: LiveManager):
    GameParentDialog.OnPlyaerGameListener {
    override fun onShowPokerChipClick() {
    }

    override fun dialogDissmiss() {
        if (liveManager.currentH5GameDialog != null) {
            if (liveManager.currentH5GameDialog != null) {
                // The H5 dialog is closed before the selection dialog opens, so the two are not
                // shown together.
                liveManager.currentH5GameDialog?.dismiss()
            }
            liveManager.showSelectGameDialog()
        }
    }
}
