/*
 * Gates user actions on login state: requireLogin and showLoginTips run the caller's block only
 * when the stored refresh token is non-empty, and otherwise send the user to the login screen,
 * either at once or after a tip dialog. It also holds the app-wide database reference.
 */
package com.example.obs.player.constant

import com.drake.engine.base.currentActivity
import com.drake.serialize.intent.openActivity
import com.example.obs.player.component.database.UserDatabase
import com.example.obs.player.ui.activity.login.LoginOrRegisterActivity
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.ui.dialog.base.loginTipDialog
import com.example.obs.player.utils.languageString

/**
 * Must be assigned before its first read, or Kotlin throws UninitializedPropertyAccessException.
 */
lateinit var userDatabase: UserDatabase

// Only the live style is applied; onGameStyle is accepted but not invoked.
inline fun <reified T> T.homeStyle(
    onLiveStyle: T.() -> Unit = {},
    onGameStyle: T.() -> Unit = {}
) {
    onLiveStyle(this)
}

fun requireLogin(block: () -> Unit) {
    // An empty refresh token counts as logged out, and the block is dropped, not queued for after
    // login.
    if (UserConfig.loginData.refreshToken.isNotEmpty()) {
        block()
    } else {
        showLoginBottomSheet()
    }
}

fun showLoginBottomSheet() {
    // With no current activity, nothing opens.
    currentActivity?.apply {
        openActivity<LoginOrRegisterActivity>("isLoginShow" to true)
    }
}

/**
 * condition defaults to the same refresh-token check as requireLogin; login skips the tip
 * dialog and opens the login screen at once.
 */
fun showLoginTips(
    condition: () -> Boolean = {
        UserConfig.loginData.refreshToken.isNotEmpty()
    }, login: Boolean = false,
    loginAfterExecuteBlock: () -> Unit
) {
    if (condition()) {
        loginAfterExecuteBlock()
    } else {
        if (login) {
            showLoginBottomSheet()
        } else {
            currentActivity?.loginTipDialog {
                positive.apply {
                    languageString("alert.goTo.login")
                    setOnClickListener {
                        // Closes the tip before opening the login screen, so the dialog is not
                        // left open behind it.
                        dismiss()
                        showLoginBottomSheet()
                    }
                }
                negative.text = languageString("common.cancel")
                title.text = languageString("common.hint")
                message.text = languageString("login.alert.tips")
            }
        }
    }
}
