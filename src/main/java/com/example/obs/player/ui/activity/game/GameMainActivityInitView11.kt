/*
 * Adapts GameMainActivity.loadGameModel into a one-argument callback that receives a
 * GameDetailModel.
 */
package com.example.obs.player.ui.activity.game

import com.example.obs.player.component.data.dto.GameDetailModel

internal class GameMainActivityInitView11(
    private val activity: GameMainActivity
): Function1<GameDetailModel,Unit>{
    override fun invoke(p1: GameDetailModel) {
        // Hands the model straight to the activity.
        activity.loadGameModel(p1)
    }

}
