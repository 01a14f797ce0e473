/*
 * Adapts GameMainActivity.loadGameModel into a one-argument callback that receives a
 * GameDetailModel.
 */
package com.example.obs.player.ui.activity.game

import com.example.obs.player.component.data.dto.GameDetailModel

internal class GameMainActivityInitData1(
    private val activity: GameMainActivity
): Function1<GameDetailModel,Unit>{
    /**
     * Hands the model straight to the activity and returns nothing.
     */
    override fun invoke(p1: GameDetailModel) {
        activity.loadGameModel(p1)
    }

}
