/*
 * Gives every item one fixed layout, whatever its model or position.
 */
package com.example.obs.player.ui.activity.mine.bank

/** item 布局对应关系1*/
class BankManageLayoutTypeOne(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
