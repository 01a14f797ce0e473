/*
 * Item-type callback that maps every model to one stored layout.
 */
package com.example.obs.player.ui.fragment.home

class HotFragmentAddTypeLayout3(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
