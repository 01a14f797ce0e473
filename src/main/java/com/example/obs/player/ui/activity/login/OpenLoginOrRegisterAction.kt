/*
 * Opens LoginOrRegisterActivity from the password screen with isLoginShow set to true, leaving
 * that screen running.
 */
package com.example.obs.player.ui.activity.login

import android.content.Intent

class OpenLoginOrRegisterAction(private val activity: NewSetPasswordActivity) :
    () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, LoginOrRegisterActivity::class.java)
        intent.putExtra("isLoginShow", true)
        activity.startActivity(intent)
    }
}
