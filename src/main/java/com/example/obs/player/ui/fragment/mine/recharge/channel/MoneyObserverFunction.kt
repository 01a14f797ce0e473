/*
 * Passes each string it receives to moneyObserver, casting the receiver to RechargeFragment02 on
 * every call.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

 class MoneyObserverFunction(private val receiver: Any) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        (receiver as RechargeFragment02).moneyObserver(p1)
    }
}
