/*
 * Completion callback for a request scope that does nothing, whether the scope ended normally or
 * with an error.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.scope.AndroidScope

internal object BindContactWayFinally : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(it: AndroidScope, error: Throwable?) {}
}
