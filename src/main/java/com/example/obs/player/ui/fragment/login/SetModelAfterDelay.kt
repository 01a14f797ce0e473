/*
 * Waits 50 ms, then puts the given model on the fragment and its binding before resetting options
 * and input type.
 */
package com.example.obs.player.ui.fragment.login

import com.example.obs.player.model.LoginOrRegisterModel
import kotlinx.coroutines.delay

private suspend fun setModelAfterDelay(fragment: LoginOrRegisterFragment, model: LoginOrRegisterModel) {
    delay(50L)
    fragment.currentModel = model
    fragment.binding.model = model
    fragment.resetOpt()
    fragment.changeRegisterAndLoginInputType()
}
