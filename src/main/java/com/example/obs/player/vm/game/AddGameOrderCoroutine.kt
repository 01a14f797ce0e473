/*
 * Places a game order: it posts the order as JSON with the bet type and the optional live and
 * anchor ids, then waits for the result. It then reports the bet total for tracking, posts success
 * to the LiveData and updates the balance from the result.
 */
package com.example.obs.player.vm.game

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.drake.net.Post
import com.example.obs.player.component.data.dto.OrderResultDto
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.component.net.MicroServerResponse
import com.example.obs.player.utils.EventTrackingHubUtil
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

suspend fun GameOrderDialogViewModel.addGameOrderCoroutine(
    scope: CoroutineScope,
    newOrderDto: PlayerGameOrderDto,
    liveData: MutableLiveData<MicroServerResponse<OrderResultDto>>,
    betType: String
) {
    // If the request or the await throws, nothing below runs, so this function posts no success
    // value.
    val bean = scope.Post<OrderResultDto>("/order-service/order/order") {
        val jsonObject = JSONObject()
        jsonObject.put("betType", betType)

        val newOrderJsonStr = gson.toJson(newOrderDto)
        
        Log.i("下注",newOrderJsonStr)
        jsonObject.put("orderJsonStr", newOrderJsonStr)
        
        if (videoId != null) {
            jsonObject.put("liveId", videoId)
        }
        if (anchorId != null) {
            jsonObject.put("anchorId", anchorId)
        }
        json(jsonObject)
    }.await()
    // The stake is the sum of payMoney times the multiple for each entry. For example, 10×2 plus
    // 5×1 gives 25.
    var moneyNum = 0L

    newOrderDto.orderArr.byteTypeList.forEach {
        moneyNum += it.payMoney * it.getmMultiple()
    }

    EventTrackingHubUtil.userBet("${orderType}", "${moneyNum}", newOrderDto.orderArr.gameName)

    liveData.value = MicroServerResponse(bean, true, null)

    //更新至最新用户余额
    updateMoney(bean.excess)
}
