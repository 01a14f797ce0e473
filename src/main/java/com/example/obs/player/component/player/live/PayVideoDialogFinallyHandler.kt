/*
 * Finally handler for a network scope; it does nothing, with or without an error.
 */
package com.example.obs.player.component.player.live

import com.drake.net.scope.AndroidScope

internal object PayVideoDialogFinallyHandler : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable?) {
    }
}
