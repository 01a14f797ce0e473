// Stand-in for Google Sign-In (play-services-auth), not served here: this host has no Google account, so no account
// is signed in and a sign-in finds none. Only a test may hand in an account (with its id token).
package com.google.android.gms.auth.api.signin

import android.content.Context

class GoogleSignInAccount(val idToken: String?)

object GoogleSignIn {
    /** The account a sign-in finds: none here; a test may set one. */
    @JvmStatic
    var account: GoogleSignInAccount? = null

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = account
}
