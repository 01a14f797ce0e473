package com.example.obs.player.ui.fragment.login

import com.example.obs.player.model.LoginOrRegisterModel
import kotlinx.coroutines.CoroutineScope

/** After a way was picked from the list: the form takes the picked model while it is out of sight. */
class LoginOrRegisterRemoveScope(
    private val fragment: LoginOrRegisterFragment,
    private val model: LoginOrRegisterModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ModelSwitchRunner(fragment, model).run()
    }
}
