/*
 * Ignores its item and position arguments and returns the stored layout every time.
 */
package com.example.obs.player.ui.activity.game

internal class FixedLayoutTypeAlt(
    private val layout: Int
) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
