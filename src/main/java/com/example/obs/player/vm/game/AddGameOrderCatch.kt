/*
 * Handles a failed order request by posting a failed MicroServerResponse to the given LiveData,
 * sending a channel tag first for one server error tag.
 */
package com.example.obs.player.vm.game

import androidx.lifecycle.MutableLiveData
import com.drake.channel.sendTag
import com.drake.net.exception.ResponseException
import com.drake.net.scope.AndroidScope
import com.example.obs.player.component.data.dto.OrderResultDto
import com.example.obs.player.component.net.MicroServerResponse

class AddGameOrderCatch(private val liveData: MutableLiveData<MicroServerResponse<OrderResultDto>>) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        if (throwable is ResponseException && throwable.tag.toString() == "P6001") {
            //余额不足
            sendTag("yue_buzu")
            // For that tag the throwable is dropped, so observers see a failure with no error; any
            // other throwable is passed along.
            liveData.value = MicroServerResponse(null, false)
        } else {
            liveData.value = MicroServerResponse(null, false, throwable)
        }
    }
}
