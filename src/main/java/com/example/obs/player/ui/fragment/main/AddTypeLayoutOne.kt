package com.example.obs.player.ui.fragment.main

class AddTypeLayoutOne(
    /**
     * Layout returned for every item.
     */
    private val layout: Int,
): (Any, Int) -> Int {
    /**
     * Ignores the item and position, so every row gets the same layout.
     */
    override fun invoke(old: Any, position: Int): Int {
        return layout
    }
}
