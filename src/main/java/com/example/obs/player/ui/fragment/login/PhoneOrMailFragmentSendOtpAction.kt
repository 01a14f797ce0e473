/*
 * No-argument callback that calls the fragment's sendVerifyCode with no arguments.
 */
package com.example.obs.player.ui.fragment.login

internal class PhoneOrMailFragmentSendOtpAction(private val fragment: PhoneOrMailFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.sendVerifyCode()
    }
}
