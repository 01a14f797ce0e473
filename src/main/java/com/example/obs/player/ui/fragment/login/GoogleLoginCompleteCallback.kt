/*
 * Reads the web sign-in result as JSON, stores its access_token on the fragment and starts
 * third-party login with that token.
 */
package com.example.obs.player.ui.fragment.login

import org.json.JSONObject

/** Google网页登录结果 */
class GoogleLoginCompleteCallback(private val fragment: LoginOrRegisterFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.googleAccessToken = JSONObject(it).optString("access_token")
        fragment.thirdLogin(7, fragment.googleAccessToken)
    }
}
