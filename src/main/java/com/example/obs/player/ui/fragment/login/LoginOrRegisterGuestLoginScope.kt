package com.example.obs.player.ui.fragment.login

import kotlinx.coroutines.CoroutineScope

/** The guest way's click: a guest login under the fragment's dialog scope. */
class LoginOrRegisterGuestLoginScope(private val fragment: LoginOrRegisterFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GuestLoginRunner(fragment).run()
    }
}
