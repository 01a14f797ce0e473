/*
 * Gives every item the same layout, whatever the item or position passed in.
 */
package com.example.obs.player.ui.activity.login

class PhoneRegionLayoutType8(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") obj: Any, @Suppress("UNUSED_PARAMETER") i: Int): Int {
        return layout
    }
}
