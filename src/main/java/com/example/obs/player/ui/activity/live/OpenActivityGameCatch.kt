/*
 * Error handler that ignores both its scope and the error.
 */
package com.example.obs.player.ui.activity.live

import com.drake.net.scope.AndroidScope

val openActivityGameCatch: (AndroidScope, Throwable) -> Unit = { scope, error ->
    run {

    }
}
