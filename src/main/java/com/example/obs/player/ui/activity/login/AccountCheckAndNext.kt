/*
 * Moves the registration screen forward only when the account check passes.
 */
package com.example.obs.player.ui.activity.login

suspend fun RegisterActivity.checkAccountAndNext() {
    val isVerified = accountChecked()
    if (isVerified) toNext()
}
