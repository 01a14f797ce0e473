/*
 * Closes and clears the live manager's player message manager, if set; the argument is ignored.
 */
package com.example.obs.player.component.player.live

class PlayerMessageCloser(private val liveManager: LiveManager) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        liveManager.playerMessageManager?.closed()
        liveManager.playerMessageManager = null
    }
}
