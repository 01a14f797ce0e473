/*
 * Account-check callback that switches the parent activity to item 1, and does nothing when there
 * is no parent activity.
 */
package com.example.obs.player.ui.fragment.login

@Suppress("FunctionName")
internal class AccountCheckedSwitchToLogin(private val fragment: LoginOrRegisterFragment): () -> Unit{
    override fun invoke() {
        fragment.parentActivity?.switchItem(1)
    }
}
