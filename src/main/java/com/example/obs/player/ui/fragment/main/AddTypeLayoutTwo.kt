/*
 * Maps every item and position to the one given layout id.
 */
package com.example.obs.player.ui.fragment.main

class AddTypeLayoutTwo(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(old: Any, position: Int): Int {
        return layout
    }
}
