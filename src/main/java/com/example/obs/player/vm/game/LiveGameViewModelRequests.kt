package com.example.obs.player.vm.game

import androidx.lifecycle.MutableLiveData
import com.drake.net.request.BodyRequest
import com.example.obs.player.component.data.dto.OrderResultDto
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.component.net.MicroServerResponse
import kotlinx.coroutines.CoroutineScope

/** The body of the room game's JSON request (live-game-json/get): the game's id. */
fun loadModelResult(model: LiveGameViewModel): BodyRequest.() -> Unit = {
    json("gameId" to model.gameId)
}

/** The work of [LiveGameViewModel.addOrder]: posts the live order, then hands on its result and the new balance. */
fun addOrderRequest(
    orderLiveData: MutableLiveData<MicroServerResponse<OrderResultDto?>>,
    model: LiveGameViewModel,
    betType: String,
    newOrderDto: PlayerGameOrderDto,
): suspend CoroutineScope.() -> Unit = {
    model.addOrderAndUpdate(orderLiveData, betType, newOrderDto)
}
