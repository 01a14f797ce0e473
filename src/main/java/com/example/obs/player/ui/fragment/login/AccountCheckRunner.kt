/*
 * Runs the account checks before a code is sent; a failed phone/email or register-config check
 * stops it without sending anything.
 */
package com.example.obs.player.ui.fragment.login

/** 账号验证 */
class AccountCheckRunner(private val fragment: LoginOrRegisterFragment) {
    suspend fun run() {
        if (!fragment.phoneAndEmailChecked()) return
        if (!fragment.isRegisterConfigChecked()) return
        val model = fragment.currentModel

        val result = fragment.accountChecked(!model.isVerifyLogin())

        if (result) {
            fragment.sendSMSorEmail()
        } else if (fragment.currentModel.isVerifyLogin()) {
            fragment.currentModel.isAutoGeneratePassword = true
            fragment.sendSMSorEmail()
        }
    }
}
