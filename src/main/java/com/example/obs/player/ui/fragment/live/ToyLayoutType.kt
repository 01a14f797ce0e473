/*
 * Item-type callback that returns its fixed layout for every model and position.
 */
package com.example.obs.player.ui.fragment.live

class ToyLayoutType(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout

}
