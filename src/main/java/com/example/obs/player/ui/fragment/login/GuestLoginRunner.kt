/*
 * Wraps the fragment's guest login so it can run inside a coroutine scope.
 */
package com.example.obs.player.ui.fragment.login

class GuestLoginRunner(private val fragment: LoginOrRegisterFragment) {
    suspend fun run() {
        fragment.tryGuestLogin()
    }
}
