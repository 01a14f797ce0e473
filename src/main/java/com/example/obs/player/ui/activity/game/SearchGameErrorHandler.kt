/*
 * Shows a toast for a failed search-game coroutine, using the error's message or the localized
 * "game.not.supported" text when that message is null.
 */
package com.example.obs.player.ui.activity.game

import com.drake.tooltip.toast
import com.example.obs.player.utils.languageString
import kotlinx.coroutines.CoroutineScope

internal object SearchGameErrorHandler : Function2<CoroutineScope, Throwable, Unit> {
    override fun invoke(
        scope: CoroutineScope,
        error: Throwable
    ) {
        toast(error.message ?: languageString("game.not.supported"))
    }
}
