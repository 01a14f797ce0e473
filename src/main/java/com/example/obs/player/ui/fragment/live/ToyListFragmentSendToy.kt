/*
 * Posts a request to send one unit of the selected toy and waits for the answer. Once it returns
 * without throwing, it sends a progress event with the toy price and sets Constant.baubleTime to
 * 1.
 */
package com.example.obs.player.ui.fragment.live

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.example.obs.player.component.data.dto.ToyConfigDto
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.Constant
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.event.LiveActivityProressEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 发送礼物接口
 *
 */
internal suspend fun CoroutineScope.sendToy(fragment: ToyListFragment, isSelectedToy: ToyConfigDto) = Post<String>(
    "/messaging-service/toy/send"
) {
    json(
        "toyId" to isSelectedToy.id,
        "memberId" to UserConfig.memberId,
        "anchorId" to fragment.mViewModel?.anchorId.toString(),
        "area" to AppConfig.getCurrentRegion().abbr.toString(),
        "toyNum" to 1  //礼物数量
    )
}.await().also {
    // This runs only after await returns. A failed request throws before the event is sent.
    sendEvent(LiveActivityProressEvent(isSelectedToy.toyPrice.toInt(), 2))
    Constant.baubleTime = 1L
}
