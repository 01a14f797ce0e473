/*
 * Supplies a BodyRequest configuration block that writes the activity's platformId and kindId as a
 * JSON body.
 */
package com.example.obs.player.ui.activity.game

import com.drake.net.request.BodyRequest

class GameLogoutBlock(val activity: X5WebH5GameActivity) : Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {
        request.json(
            "platformId" to (activity.platformId), "kindId" to activity.kindId
        )
    }
}
