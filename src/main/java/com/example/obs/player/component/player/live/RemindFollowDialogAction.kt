/*
 * Callback that passes Unit to the manager's debounced anchor-follow toggle when invoked.
 */
package com.example.obs.player.component.player.live

internal class RemindFollowDialogAction(private val liveManager: LiveManager) : () -> Unit {
    override fun invoke() {
        liveManager.changeAnchorFollowDebounce(Unit)
    }
}
