/*
 * When invoked, calls toRegisterProtocolH5 on the fragment's view model.
 */
package com.example.obs.player.ui.fragment.login

class LoginOrRegisterProtocolLink1(private val fragment: LoginOrRegisterFragment):()->Unit {
    override fun invoke() {
        fragment.viewmodel.toRegisterProtocolH5()
    }
}
