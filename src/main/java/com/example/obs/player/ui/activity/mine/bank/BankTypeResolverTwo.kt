/*
 * Gives every model and position the one layout it was built with.
 */
package com.example.obs.player.ui.activity.mine.bank

/**
 * 多类型条目分类2
 */
private class BankTypeResolverTwo(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
