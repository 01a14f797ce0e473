/*
 * Wraps GameMainActivity.showIssueCurrentNext as a six-argument callback taking two Strings and
 * four Calendar values.
 */
package com.example.obs.player.ui.activity.game

import java.util.Calendar

internal class GameMainActivityInitView14(
    private val activity: GameMainActivity
): Function6<String,String,Calendar,Calendar,Calendar,Calendar,Unit>{
    override fun invoke(
        p1: String,
        p2: String,
        p3: Calendar,
        p4: Calendar,
        p5: Calendar,
        p6: Calendar
    ) {
        // Passes all six arguments unchanged and in the same order.
        activity.showIssueCurrentNext(p1,p2,p3,p4,p5,p6)
    }

}
