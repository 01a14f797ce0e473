/*
 * Loads the manager's game selection dialog with the room info and the goods list, shows it, and
 * then displays the localized "game.not.supported" toast.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.model.IntoRoomRefactor
import com.example.obs.player.model.showToast
import com.example.obs.player.utils.GoodsListProvider

/**
 * 用商品列表填充并弹出游戏选择对话框，随后提示"游戏不支持"。
 */
internal suspend fun LiveManager.showSlotmachineGameDialog(roomInfo: IntoRoomRefactor) {
    playerGameSelectDialog.setGameData(roomInfo, GoodsListProvider.getGoodsList())
    playerGameSelectDialog.show()
    showToast(languageString("game.not.supported"))
}
