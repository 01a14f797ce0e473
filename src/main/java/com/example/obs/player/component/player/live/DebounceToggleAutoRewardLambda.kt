/*
 * Callable wrapper that passes the enabled flag straight to the manager's toggleAutoReward.
 */
package com.example.obs.player.component.player.live

internal class DebounceToggleAutoRewardLambda(private val manager: LiveManager) : Function1<Boolean, Unit> {
    override operator fun invoke(enabled: Boolean) {
        manager.toggleAutoReward(enabled)
    }
}
