/*
 * When invoked, fills a BodyRequest with a JSON body holding the activity's gameId and attaches a
 * fileType extra of zip.
 */
package com.example.obs.player.ui.activity.game

import com.drake.net.request.BodyRequest

internal class PostGameIdRequest(
        private val activity: InternalH5GameActivity
) : Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {
        request.json(
                "gameId" to activity.gameId
        )
        request.setExtra("fileType", "zip")
    }
}
