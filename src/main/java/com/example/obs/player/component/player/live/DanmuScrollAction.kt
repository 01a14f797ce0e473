/*
 * Clears the unread message count and scrolls the chat list to its newest item.
 */
package com.example.obs.player.component.player.live

class DanmuScrollAction(private val manager: LiveManager) : () -> Unit {
    override fun invoke() {
        manager.mViewModel.unreadCount.value = 0
        // The last index is size minus one, so with 10 items the list scrolls to position 9.
        manager.binding.danmuRecycler.scrollToPosition(manager.danMuAdapter!!.data.size - 1)
    }
}
