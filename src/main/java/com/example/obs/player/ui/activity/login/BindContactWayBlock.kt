/*
 * Builds the JSON body for a contact-binding request, choosing phone or email fields from the
 * register model held by VerifySMSActivity.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.request.BodyRequest

internal class BindContactWayBlock(
    private val activity: VerifySMSActivity
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // Phone takes precedence over email; if the model is neither kind, no JSON body is set on
        // the request.
        if (activity.register.isPhoneKind) {
            post.json(
              "mobile" to activity.register.username,
              "phoneAreaCode" to PhoneRegionActivity.phoneRegion.phoneCode,
              "areaCode" to PhoneRegionActivity.phoneRegion.abbr ,
          )
        } else if (activity.register.isEmailKind) {
            post.json(
              "email" to activity.register.username,
          )
        }
    }
}
