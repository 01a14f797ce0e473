/*
 * Opens LoginOrRegisterActivity with isLoginShow set to true, then finishes the password screen so
 * it leaves the back stack.
 */
package com.example.obs.player.ui.activity.login

import android.content.Intent

class OpenLoginOrRegisterAndFinishAction(private val activity: NewSetPasswordActivity) :
    () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, LoginOrRegisterActivity::class.java)
        intent.putExtra("isLoginShow", true)
        activity.startActivity(intent)
        activity.finish()
    }
}
