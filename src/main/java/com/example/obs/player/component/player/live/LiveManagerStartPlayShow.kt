/*
 * Returns a callback that sets LiveStreamTimerUtil.continueWatch, then calls
 * continueWatchingLowerQuality.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.utils.LiveStreamTimerUtil

fun LiveManager.continueWatchingAfterShow(): () -> Unit {
    return {
        LiveStreamTimerUtil.continueWatch = true
        continueWatchingLowerQuality()
    }
}
