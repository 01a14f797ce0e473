package com.example.obs.player.ui.activity.login

// Stores the entered image code and retries the SMS code login
internal class ImageCodeSubmitAction(private val activity: VerifySMSActivity) : (String) -> Unit {


    override fun invoke(value: String) {

        // Store the code first, because the login params read it from register.
        activity.register.imageCode = value
        activity.smsCodeLogin()

    }

}
