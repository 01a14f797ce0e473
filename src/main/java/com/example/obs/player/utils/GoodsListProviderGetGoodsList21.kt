package com.example.obs.player.utils

import com.drake.net.request.BodyRequest

/** The live-games request's body: an empty JSON object (the server lists every game a room can play). */
internal class GoodsListProviderGetGoodsList21(request: BodyRequest) {
    init {
        request.json()
    }
}
