/*
 * Returns the constructor's layout value for any item and position.
 */
package com.example.obs.player.ui.activity.game

internal class FixedLayoutType(
    private val layout: Int
): (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }

}
