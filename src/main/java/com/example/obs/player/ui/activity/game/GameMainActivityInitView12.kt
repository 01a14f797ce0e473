/*
 * Lets GameMainActivity.showErrorView serve as a callback taking one String.
 */
package com.example.obs.player.ui.activity.game

internal class GameMainActivityInitView12(
    private val activity: GameMainActivity
): Function1<String,Unit>{
    override fun invoke(p1: String) {
        activity.showErrorView(p1)
    }

}
