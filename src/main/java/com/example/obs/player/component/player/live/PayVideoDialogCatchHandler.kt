/*
 * Catch handler for a network scope that only prints the thrown error's stack trace.
 */
package com.example.obs.player.component.player.live

import com.drake.net.scope.AndroidScope

internal object PayVideoDialogCatchHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, it: Throwable) {
        it.printStackTrace()
    }
}
