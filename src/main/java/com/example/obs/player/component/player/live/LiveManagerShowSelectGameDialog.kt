/*
 * Chooses which game picker a room opens. Cock-fighting and interactive rooms go to showGameDialog
 * with the room's gameId. Other rooms fill playerGameSelectDialog with the goods list and show it.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.model.IntoRoomRefactor
import com.example.obs.player.utils.GoodsListProvider
import com.example.obs.player.utils.languageString

suspend fun LiveManager.loadSelectGameDialog(roomInfo: IntoRoomRefactor) {
    if (roomInfo.isCockFighting() || roomInfo.isInteractiveGame()) {
        // Nothing to show until the room info has arrived
        if (roomInfoNew == null) {
            return
        }
        // When isAnchorDownloaded is true, a toast is shown and no dialog opens.
        if (isAnchorDownloaded()) {
            com.example.obs.player.model.showToast(languageString("live.room.anchor.offline"))
            return
        }
        showGameDialog(roomInfo.gameId)
    } else {
            playerGameSelectDialog.setGameData(roomInfo, GoodsListProvider.getGoodsList())
            playerGameSelectDialog.show()
    }
}
