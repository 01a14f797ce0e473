package com.example.obs.player.ui.fragment.login

/** The Google web sign-in dialog's result (JSON with access_token): signs in as GoogleLoginCompleteCallback does. */
class LoginOrRegisterGoogleLoginListener(fragment: LoginOrRegisterFragment) :
    (String) -> Unit by GoogleLoginCompleteCallback(fragment)
