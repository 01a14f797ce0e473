/*
 * Coroutine-scope error handler that ignores the scope and shows the throwable's message in an
 * error tip dialog.
 */
package com.example.obs.player.ui.fragment.login

import com.drake.net.scope.AndroidScope

@Suppress("FunctionName")
internal class InitListenerErrorHandler(private val fragment: LoginOrRegisterFragment): (AndroidScope, Throwable) -> Unit{
    override fun invoke(scope: AndroidScope, it: Throwable) {
        // A null message becomes the text "null" through toString().
        fragment.showErrorTipDialog(it.message.toString())
    }
}
