/*
 * Item layout selector that ignores the item and position and always returns the fixed layout id.
 */
package com.example.obs.player.ui.fragment.live

class LiveListType2Layout(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(res: Any, position: Int): Int {
        return layout
    }

}
