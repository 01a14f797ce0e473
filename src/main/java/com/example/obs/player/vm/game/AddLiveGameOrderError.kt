/*
 * Maps a failed order request onto the LiveData: tag P6001 sends an app-wide event and a failure
 * with no error, and anything else gives a failure carrying the throwable.
 */
package com.example.obs.player.vm.game

import androidx.lifecycle.MutableLiveData
import com.drake.channel.sendEvent
import com.drake.net.exception.ResponseException
import com.drake.net.scope.AndroidScope
import com.example.obs.player.component.data.dto.OrderResultDto
import com.example.obs.player.component.net.MicroServerResponse

fun AndroidScope.addLiveGameOrderError(
    liveData: MutableLiveData<MicroServerResponse<OrderResultDto?>>,
    it: Throwable
) {
    if (it is ResponseException && (it.tag == "P6001")) {
        sendEvent("yue_buzu")
        // The null error is what sets this case apart from the generic failure below.
        liveData.value = MicroServerResponse(null, false)
    } else {
        liveData.value = MicroServerResponse(null, false, it)
    }
}
