/*
 * Wraps manager.selectCodeRate as a suspend function object and returns its Boolean result
 * unchanged.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.model.LiveStreamRateModel

internal class SelectCodeRateAction(private val manager: LiveManager) :
    suspend (LiveStreamRateModel) -> Boolean {
    override suspend fun invoke(liveStreamRateModel: LiveStreamRateModel): Boolean {
        return manager.selectCodeRate(liveStreamRateModel)
    }
}
