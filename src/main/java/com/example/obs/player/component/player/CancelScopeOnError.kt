/*
 * Error handler that cancels the given AndroidScope, whatever the throwable is.
 */
package com.example.obs.player.component.player

import com.drake.net.scope.AndroidScope

object CancelScopeOnError : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, it: Throwable) = scope.cancel()
}
