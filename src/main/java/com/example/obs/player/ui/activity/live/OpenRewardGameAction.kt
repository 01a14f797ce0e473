package com.example.obs.player.ui.activity.live

import com.example.obs.player.component.data.HoverButtonBean
import com.example.obs.player.constant.userDatabase
import com.example.obs.player.model.GameInfoData

private class OpenRewardGameAction(
    private val hoverButton: HoverButtonBean,
    private val response: GameInfoData
) : Function0<Unit> {
    override fun invoke() {
        // Stores the hover button in game history with the showType from the game info response.
        userDatabase.gameHistoryDao().insert(hoverButton, response.showType)
    }
}

/** The reward game opened from a hover button goes into the player's game history. */
internal fun updateHoverButton(hoverButton: HoverButtonBean, response: GameInfoData) = OpenRewardGameAction(hoverButton, response).invoke()
