/*
 * Layout chooser whose result ignores both arguments and is always the stored layout.
 */
package com.example.obs.player.ui.activity.mine

class AnyLayoutType3(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return this.layout
    }

}
