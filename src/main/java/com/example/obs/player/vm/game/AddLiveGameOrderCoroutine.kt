/*
 * Places a live-room game order: it posts the Gson-serialized order with the model's anchor and
 * video ids, publishes the result to LiveData, then sends the order over MQTT.
 */
package com.example.obs.player.vm.game

import androidx.lifecycle.MutableLiveData
import com.drake.net.Post
import com.example.obs.player.component.data.dto.OrderResultDto
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.component.net.MicroServerResponse
import com.example.obs.player.constant.UserConfig
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.addLiveGameOrderCoroutine(
    liveData: MutableLiveData<MicroServerResponse<OrderResultDto?>>,
    model: GameOrderDialogViewModel,
    newOrderDto: PlayerGameOrderDto,
    goodId: String,
    betType: String,
    gson: Gson,
) {
    val dto = Post<OrderResultDto>("/order-service/order/live-order") {
        // orderJsonStr carries the whole order as a JSON string nested inside the JSON body.
        json(
            "anchorId" to model.anchorId.toString(),
            "betType" to betType,
            "liveId" to model.videoId.toString(),
            "orderJsonStr" to gson.toJson(newOrderDto)
        )
    }.await()
    liveData.value = MicroServerResponse(dto, true, null)
    // This runs only after await succeeded; a failed request throws before LiveData or MQTT are
    // touched.
    model.sendMqtt(newOrderDto, goodId, UserConfig.userData.vipId.toString())
}
