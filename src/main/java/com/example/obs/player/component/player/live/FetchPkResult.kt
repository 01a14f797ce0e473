/*
 * Posts to the PK-over endpoint in the given scope, hands the request builder to PkOverBlock, and
 * suspends until the response is parsed as PkResultRsp.
 */
package com.example.obs.player.component.player.live

import com.drake.net.Post
import com.selralor.paho.mqtt.model.PkResultRsp
import com.example.obs.player.databinding.LayoutLiveRoomBinding
import kotlinx.coroutines.CoroutineScope

//获取pk结果
class FetchPkResult(
    private val scope: CoroutineScope,
    private val manager: LiveManager,
    private val binding: LayoutLiveRoomBinding
) {
    suspend operator fun invoke() =
        scope.Post<PkResultRsp>("/live-service/v2/public/anchor-live/pk-over/get") {
            PkOverBlock(manager, binding).invoke(this)
        }.await()
}
