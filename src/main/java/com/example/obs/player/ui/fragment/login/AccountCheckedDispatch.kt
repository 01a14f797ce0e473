package com.example.obs.player.ui.fragment.login

import com.drake.net.utils.scopeDialog

@Suppress("FunctionName")
internal class AccountCheckedDispatch(private val fragment: LoginOrRegisterFragment): () -> Unit{
    override fun invoke() {
        if (fragment.currentModel.isVerifyLogin()) {
            // Registration runs in a dialog scope the user cannot cancel, and the early return
            // keeps the item switch from also running.
            fragment.scopeDialog(cancelable = false) {
                fragment.currentModel.run {
                    isAutoGeneratePassword = true
                    generateRandomPassword()
                }
                fragment.tryRegister()
            }
            return
        }
        fragment.parentActivity?.switchItem(0)
    }
}
