/*
 * Callback that finishes the fragment's host activity, or does nothing if detached.
 */
package com.example.obs.player.ui.fragment.login

internal class TryLoginFinish(private val loginFragment: LoginOrRegisterFragment) :
    Function0<Unit> {
    override operator fun invoke() {
        loginFragment.activity?.finish()
    }
}
