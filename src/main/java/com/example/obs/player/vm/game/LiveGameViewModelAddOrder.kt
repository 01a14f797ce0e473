/*
 * Posts a live-stream bet for the current anchor and video, then publishes the result to the given
 * LiveData and refreshes the balance from its excess.
 */
package com.example.obs.player.vm.game

import androidx.lifecycle.MutableLiveData
import com.drake.net.Post
import com.example.obs.player.component.data.dto.OrderResultDto
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.component.net.MicroServerResponse
import kotlinx.coroutines.coroutineScope

/**
 * 投注接口
 */
suspend inline fun LiveGameViewModel.addOrderAndUpdate(
    orderLiveData: MutableLiveData<MicroServerResponse<OrderResultDto?>>,
    betType: String, newOrderDto: PlayerGameOrderDto
) {

    val dto = coroutineScope {
        Post<OrderResultDto>("/order-service/order/live-order") {
            // The whole order is embedded as a gson JSON string inside the JSON body.
            json(
                "anchorId" to anchorId.toString(),
                "betType" to betType,
                "liveId" to videoId.toString(),
                "orderJsonStr" to gson.toJson(newOrderDto)
            )
        }.await()
    }
    // Reached only on success; a failed request throws before the LiveData or balance change.
    orderLiveData.value = MicroServerResponse(dto, true, null)
    updateUserMoney(dto.excess)// 更新钱包余额
}
