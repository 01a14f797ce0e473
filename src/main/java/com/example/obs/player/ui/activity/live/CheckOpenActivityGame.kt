/*
 * Chooses the game dialog for an activity's hover button by finding its gameId in the goods list.
 */
package com.example.obs.player.ui.activity.live

import com.example.obs.player.component.data.dto.GoodsDtoNew
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.model.toastResource
import com.example.obs.player.utils.GoodsListProvider
import com.example.obs.player.vm.ActivityEntity

internal suspend fun checkOpenActivityGame(
    data: ActivityEntity,
    that: PlayerVideoSlideActivity,
) {
    val list = GoodsListProvider.getGoodsList()
    val goods = list.find { it.gameId == data.hoverButton.gameId }
    val isH5 = AppConfig.H5_GAME.contains(data.hoverButton.gameId)
    // Because && binds tighter than ||, missing goods always falls back, while found goods fall
    // back only for H5 games with an empty gameUrl.
    if (goods == null || goods.gameUrl.isEmpty() && isH5) {
        toastResource("game.not.supported")
        that.mLiveProxy.showSelectGameDialog()
    } else {
        that.mLiveProxy.showGameDialog(data.hoverButton.gameId)
    }
}
