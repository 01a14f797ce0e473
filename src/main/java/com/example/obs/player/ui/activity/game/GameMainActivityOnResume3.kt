/*
 * Turns GameMainActivity.initView into a no-argument callback that runs it on each invoke.
 */
package com.example.obs.player.ui.activity.game

internal class GameMainActivityOnResume3(
    private val activity: GameMainActivity
): Function0<Unit>{
    override fun invoke() {
        activity.initView()
    }

}
