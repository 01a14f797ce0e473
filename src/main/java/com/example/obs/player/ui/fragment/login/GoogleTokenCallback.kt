/*
 * Reads access_token from a JSON response, stores it on the fragment and starts third-party login
 * with it.
 */
package com.example.obs.player.ui.fragment.login

import org.json.JSONObject

private class GoogleTokenCallback(private val owner: LoginOrRegisterFragment) : kotlin.Function1<kotlin.String, kotlin.Unit> {
    override fun invoke(json: String) {
        val fragment = owner
        // A missing key gives an empty string.
        val access_token: String = JSONObject(json).optString("access_token")
        fragment.googleAccessToken = access_token
        fragment.thirdLogin(useType = 7, token = access_token)
    }
}
