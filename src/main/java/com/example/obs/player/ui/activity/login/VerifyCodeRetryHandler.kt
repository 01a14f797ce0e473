package com.example.obs.player.ui.activity.login

/** The image-code dialog's answer after a refused SMS-code login: the login is tried again with the image code. */
class VerifyCodeRetryHandler(private val activity: VerifySMSActivity) : (String) -> Unit {
    override fun invoke(imageCode: String) = ImageCodeSubmitAction(activity)(imageCode)
}
