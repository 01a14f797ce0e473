/*
 * Gives back the fragment it was built with each time it is invoked.
 */
package com.example.obs.player.ui.fragment.login

import androidx.fragment.app.Fragment

class LoginOrRegisterOwnerProvider(private val thisViewModels:Fragment):() ->Fragment{
    override fun invoke():Fragment = thisViewModels
}
