/*
 * Function object that forwards each received string to the fragment's moneyObserver.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

class RechargeMoneyObserver(
    private val fragment: RechargeFragment01
):(String)-> Unit{

    override fun invoke(p1: String) {
        fragment.moneyObserver(p1)
    }
}
