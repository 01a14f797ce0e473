/*
 * Delegates to the register model's finishToLauncher, passing the activity.
 */
package com.example.obs.player.ui.activity.login

internal class VerifyEmailFinishHandler(
    private val activity: VerifySMSActivity
) : () -> Unit {
    override fun invoke() {
        activity.register.finishToLauncher(activity)
    }
}
