/*
 * Builds a JSON body from the register's email and verify code, plus the check type given at
 * construction.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.request.BodyRequest

internal class EmailVerificationBodyBuilder(
    private val activity: VerifySMSActivity,
    private val checkType: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(
            "email" to activity.register.username,
            "checkType" to checkType,
            "verifyCode" to activity.register.verifyCode
        )
    }
}
