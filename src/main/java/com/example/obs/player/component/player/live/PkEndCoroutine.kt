/*
 * Fetches the PK result up to three times, 500 ms apart, and accepts only a response whose
 * isOver() is true. A thrown error or a not-over response counts as a miss.
 */
package com.example.obs.player.component.player.live

import com.selralor.paho.mqtt.model.PkResultRsp
import com.example.obs.player.databinding.LayoutLiveRoomBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

//返回pk结果结束PK
internal class PkEndCoroutine(
    private val manager: LiveManager,
    private val binding: LayoutLiveRoomBinding
) {

    suspend fun CoroutineScope.invoke() {
        // The receiver scope is passed on, so the requests live in the caller's scope.
        val fetchPkResult = FetchPkResult(this, manager, binding)
        var result =
            kotlin.runCatching { fetchPkResult().takeIf { data -> data.isOver() } }
                .getOrNull()
        if (result != null) {
            manager.onPkEnded(result)
            return
        }
        delay(500)
        result = kotlin.runCatching { fetchPkResult().takeIf { data -> data.isOver() } }
            .getOrNull()
        if (result != null) {
            manager.onPkEnded(result)
            return
        }
        delay(500)
        result = kotlin.runCatching {
            fetchPkResult().takeIf { data -> data.isOver() }
        }.getOrNull()
        // After three misses, a result marked over is built from the manager's blue and red
        // counts, so onPkEnded is still reached.
        if (result == null) {
            result = PkResultRsp(true, manager.blueNumber, manager.redNumber)
        }
        manager.onPkEnded(result)
    }
}
