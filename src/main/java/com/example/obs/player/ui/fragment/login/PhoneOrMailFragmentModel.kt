/*
 * Factory that returns a new RegisterModel with checkType 1 and an empty inviteCode.
 */
package com.example.obs.player.ui.fragment.login

import com.example.obs.player.model.RegisterModel

internal object PhoneOrMailFragmentModel : Function0<RegisterModel> {
    override fun invoke() = RegisterModel(checkType = 1, inviteCode = "")
}
