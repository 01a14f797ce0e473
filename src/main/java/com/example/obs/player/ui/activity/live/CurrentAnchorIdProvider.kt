/*
 * Supplies the activity's current anchor id, read again on each call.
 */
package com.example.obs.player.ui.activity.live

internal class CurrentAnchorIdProvider(private val activity: PlayerVideoSlideActivity) : () -> Long {
    override fun invoke(): Long = activity.currentAnchorId
}
