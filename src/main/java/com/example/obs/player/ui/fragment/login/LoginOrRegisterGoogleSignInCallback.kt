package com.example.obs.player.ui.fragment.login

/** The native Google sign-in's result: signs in with the id token as GoogleSignInCallback does. */
class LoginOrRegisterGoogleSignInCallback(fragment: LoginOrRegisterFragment) :
    (Boolean, String?, Exception?) -> Unit by GoogleSignInCallback(fragment)
