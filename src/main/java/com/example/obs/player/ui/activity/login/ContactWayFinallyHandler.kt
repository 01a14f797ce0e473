/*
 * Finally callback that takes the scope and any error, and does nothing.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.scope.AndroidScope

internal object ContactWayFinallyHandler : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable?) {}
}
