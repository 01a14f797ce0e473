/*
 * Fills playerGameSelectDialog with the room and the goods list, shows it, then shows a toast
 * keyed game.not.supported.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.model.IntoRoomRefactor
import com.example.obs.player.model.showToast
import com.example.obs.player.utils.GoodsListProvider

suspend fun LiveManager.loadGoodsAndShowUnsupported(roomInfo: IntoRoomRefactor) {
    playerGameSelectDialog.setGameData(roomInfo, GoodsListProvider.getGoodsList())
    playerGameSelectDialog.show()
    showToast(languageString("game.not.supported"))
}
