/*
 * Wraps RechargeFragment03.moneyObserver as a String-to-Unit function, forwarding each string
 * unchanged.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

internal class MoneyObserverRef(private val receiver: RechargeFragment03) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        receiver.moneyObserver(p1)
    }
}
