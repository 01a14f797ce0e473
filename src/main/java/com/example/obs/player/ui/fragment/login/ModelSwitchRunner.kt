/*
 * After a 250 ms pause, makes the given option current and binds it to the layout before resetting
 * options and switching input types to match it.
 */
package com.example.obs.player.ui.fragment.login

import com.example.obs.player.model.LoginOrRegisterModel
import kotlinx.coroutines.delay

/** 延时绑定新模型 */
class ModelSwitchRunner(
    private val fragment: LoginOrRegisterFragment,
    private val model: LoginOrRegisterModel,
) {
    suspend fun run() {
        delay(250)
        fragment.currentModel = model
        with(fragment.binding) {
            this.model = fragment.currentModel
        }
        fragment.resetOpt()
        fragment.changeRegisterAndLoginInputType()
    }
}
