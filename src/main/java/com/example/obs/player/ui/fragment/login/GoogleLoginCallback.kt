/*
 * Handles a Google sign-in result: on success it stores the token and starts third-party login;
 * otherwise it may show an error.
 */
package com.example.obs.player.ui.fragment.login

import com.example.obs.player.model.showToast
import java.util.concurrent.CancellationException

private class GoogleLoginCallback(private val owner: LoginOrRegisterFragment) : kotlin.Function3<kotlin.Boolean, kotlin.String?, java.lang.Exception?, kotlin.Unit> {
    override fun invoke(isSuccess: Boolean, token: String?, error: Exception?) {
        when {
            isSuccess -> {
                val fragment = owner
                fragment.googleAccessToken = token ?: ""
                fragment.thirdLogin(useType = 9, token = fragment.googleAccessToken)
            }
            
            // A null error also passes this check, but then there is no message and nothing is
            // shown.
            error !is CancellationException -> error?.message?.showToast()
            else -> Unit
        }
    }
}
