/*
 * When a game dialog closes and LiveManager still holds a current game dialog, this reopens the
 * game selection dialog. The poker-chip callback does nothing.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.ui.dialog.game.GameParentDialog

class GameDismissListener(private val liveManager: LiveManager):
    GameParentDialog.OnPlyaerGameListener {
    override fun onShowPokerChipClick() {

    }

    override fun dialogDissmiss() {
        if (liveManager.currentGameDialog != null) {
             liveManager.showSelectGameDialog()
        }
    }
}
