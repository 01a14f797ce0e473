/*
 * Item-type callback that returns the same layout id for every row.
 */
package com.example.obs.player.ui.activity.mine.recharge

class InterfaceTypeLayout2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
