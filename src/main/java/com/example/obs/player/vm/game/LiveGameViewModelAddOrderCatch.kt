package com.example.obs.player.vm.game

import androidx.lifecycle.MutableLiveData
import com.drake.net.scope.AndroidScope
import com.example.obs.player.component.data.dto.OrderResultDto
import com.example.obs.player.component.net.MicroServerResponse

/**
 * 投注请求失败处理
 */
inline fun LiveGameViewModel.addOrderCatch(orderLiveData: MutableLiveData<MicroServerResponse<OrderResultDto?>>): AndroidScope.(Throwable) -> Unit =
    {
        orderLiveData.value = MicroServerResponse(null, false, it)
    }
