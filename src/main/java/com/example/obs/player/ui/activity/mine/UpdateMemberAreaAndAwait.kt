/*
 * Suspends until the member area update, started in this scope with the current region's
 * abbreviation, completes.
 */
package com.example.obs.player.ui.activity.mine

import com.example.obs.player.component.data.updateMemberArea
import com.example.obs.player.constant.AppConfig
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateMemberAreaAndAwait() {
    updateMemberArea(
        this,
        AppConfig.currentRegion.abbr
    ).await()
}
