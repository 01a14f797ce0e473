/*
 * Returns the same stored layout id whatever the item or position is.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

class ChannelItemLayoutB(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = layout
}
