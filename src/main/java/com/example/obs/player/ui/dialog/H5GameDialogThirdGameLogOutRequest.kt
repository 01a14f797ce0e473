/*
 * Puts the dialog game entity's platformId and kindId into the request body as JSON fields.
 */
package com.example.obs.player.ui.dialog

import com.drake.net.request.BodyRequest

/*
    登出第三方遊戲
 */
class H5GameDialogThirdGameLogOutRequest(
    private val h5GameDialog:H5GameDialog
) : (BodyRequest) -> Unit {
    override fun invoke(p1: BodyRequest) {
        p1.json(
            "platformId" to h5GameDialog.gameEntity.platformId,
            "kindId" to h5GameDialog.gameEntity.kindId,
        )
    }
}
