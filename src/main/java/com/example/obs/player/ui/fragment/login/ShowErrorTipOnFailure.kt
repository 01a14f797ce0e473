/*
 * Scope failure handler that shows the throwable's message in a tip dialog; a null message is
 * shown as the text "null".
 */
package com.example.obs.player.ui.fragment.login

import com.drake.net.scope.AndroidScope

/** 操作失败提示 */
class ShowErrorTipOnFailure(private val fragment: LoginOrRegisterFragment) :
    (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, it: Throwable) {
        fragment.showErrorTipDialog(it.message.toString())
    }
}
