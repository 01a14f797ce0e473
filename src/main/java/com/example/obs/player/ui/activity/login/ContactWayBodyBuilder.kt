/*
 * Fills a request body with the activity's register contact, either as phone fields or as a single
 * email field.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.request.BodyRequest

internal class ContactWayBodyBuilder(
    private val activity: VerifySMSActivity
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // Phone is checked before email; when neither kind holds, no JSON body is set.
        if (activity.register.isPhoneKind) {
            request.json(
                "mobile" to activity.register.username,
                "phoneAreaCode" to PhoneRegionActivity.phoneRegion.phoneCode,
                "areaCode" to PhoneRegionActivity.phoneRegion.abbr
            )
        } else if (activity.register.isEmailKind) {
            request.json(
                "email" to activity.register.username
            )
        }
    }
}
