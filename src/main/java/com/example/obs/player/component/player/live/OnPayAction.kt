/*
 * A function object that rewards the anchor as REWARD_USER, passing the autoPay flag fixed at
 * construction.
 */
package com.example.obs.player.component.player.live

/**
 * 支付确认后的动作：以 [LiveManager.RewardKind.REWARD_USER] 方式打赏主播，
 * 并带上是否自动支付。
 */
internal class OnPayAction(
    private val manager: LiveManager,
    private val autoPay: Boolean
) : () -> Unit {
    override fun invoke() {
        manager.rewardAnchor(autoPay, LiveManager.RewardKind.REWARD_USER)
    }
}
