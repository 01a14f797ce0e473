/*
 * Wraps the auto-reward checkbox state in a no-argument function that passes it to the manager's
 * debounced toggle.
 */
package com.example.obs.player.component.player.live

/**
 * 自动打赏复选框切换时的回调：经防抖后切换自动打赏状态。
 */
internal class AutoCheckToggleAction(
    private val manager: LiveManager,
    private val ischeck: Boolean
) : () -> Unit {
    override fun invoke() {
        manager.debounceToggleAutoReward(ischeck)
    }
}
