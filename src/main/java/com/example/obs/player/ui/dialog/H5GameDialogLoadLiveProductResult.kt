/*
 * Configures a body request with the dialog's game id as its JSON body.
 */
package com.example.obs.player.ui.dialog

import com.drake.net.request.BodyRequest

/**
 * 加载直播商品的请求参数
 */
class H5GameDialogLoadLiveProductResult(private val h5GameDialog: H5GameDialog) :
    (BodyRequest) -> Unit {
    override fun invoke(p1: BodyRequest) {
        p1.json("gameId" to h5GameDialog.gameId)
        // An extra attached to the request itself, kept out of the JSON body.
        p1.setExtra("fileType", "zip")
    }
}
