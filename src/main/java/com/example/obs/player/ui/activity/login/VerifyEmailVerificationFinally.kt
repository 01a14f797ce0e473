/*
 * A finally callback for the email verification request that takes no action.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.scope.AndroidScope

object VerifyEmailVerificationFinally : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable?) {
    }
}
