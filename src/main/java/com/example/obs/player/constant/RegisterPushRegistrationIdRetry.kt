/*
 * After a failed registration, calls registerPushRegistrationId again with repeat lowered by one;
 * when the retries stop is decided there.
 */
package com.example.obs.player.constant

import android.content.Context
import com.drake.net.scope.AndroidScope

internal class RegisterPushRegistrationIdRetry(
    private val context:Context,
    private val registrationId: String,
    private val repeat: Int): (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, it: Throwable) {
        UserConfig.registerPushRegistrationId(context,registrationId,repeat - 1)
    }

}
