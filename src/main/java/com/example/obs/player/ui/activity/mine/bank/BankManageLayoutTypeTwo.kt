/*
 * Maps each item to the same layout, ignoring model and position.
 */
package com.example.obs.player.ui.activity.mine.bank

/** item 布局对应关系 2*/
class BankManageLayoutTypeTwo(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
