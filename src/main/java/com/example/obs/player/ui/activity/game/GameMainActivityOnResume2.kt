/*
 * Wraps GameMainActivity.showLastWinNumber as a callback for a LatestWinningNumber.
 */
package com.example.obs.player.ui.activity.game

import com.example.obs.player.component.data.dto.LatestWinningNumber

internal class GameMainActivityOnResume2(
    private val activity: GameMainActivity
): Function1<LatestWinningNumber,Unit>{
    override fun invoke(p1: LatestWinningNumber) {
        // Forwards the value as given.
        activity.showLastWinNumber(p1)
    }

}
