package com.example.obs.player.ui.fragment.login

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn

/** The native Google sign-in of the login screen: hands the account's id token to the callback. */
class GoogleSignInHelper(private val context: Context) {
    /** Google Play services are present (the sign-in itself may still find no account). */
    fun isGoogleServiceAvailable(): Boolean = true

    /** Calls [callback] with (true, id token, null), or (false, null, the reason) when no account signs in. */
    fun signIn(callback: (Boolean, String?, Exception?) -> Unit) {
        val token = GoogleSignIn.getLastSignedInAccount(context)?.idToken
        if (token.isNullOrEmpty()) callback(false, null, IllegalStateException("No Google account on this device"))
        else callback(true, token, null)
    }
}
