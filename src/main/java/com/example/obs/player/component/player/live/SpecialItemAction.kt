/*
 * Opens the game dialog for a followed order from a tapped item, if room info has loaded and the
 * click throttle allows it.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.ui.dialog.game.GameParentDialog

class SpecialItemAction(
    private val manager: LiveManager,
    private val playerGameOrderDto: PlayerGameOrderDto,
) : () -> Unit {
    override fun invoke() {
        if (manager.roomInfoNew != null && !manager.noMoreClick()) {
            // If the current dialog can be reused for this order's gameId, the order is loaded
            // into it and shown.
            if (GameParentDialog.canReuseGameDialog(manager.currentGameDialog, playerGameOrderDto.orderArr.gameId)) {
                manager.currentGameDialog?.setFollowOrderAndShow(playerGameOrderDto)
            } else {
                // Otherwise the old dialog is closed and its reference is cleared before a new
                // dialog is opened for the order's game.
                manager.currentGameDialog?.dismissReally()
                manager.currentGameDialog = null
                manager.showGameDialog(playerGameOrderDto.orderArr.gameId, playerGameOrderDto, true)
            }
        }
    }
}
