/*
 * Suspending wrapper that runs the fragment's guest login.
 */
package com.example.obs.player.ui.fragment.login

private suspend fun runGuestLogin(fragment: LoginOrRegisterFragment) {
    fragment.tryGuestLogin()
}
