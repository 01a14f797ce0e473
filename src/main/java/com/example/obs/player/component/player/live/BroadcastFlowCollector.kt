/*
 * Plays a broadcast animation for each socket message whose orgMsg decodes as an
 * MqttBroadcastModel. BroadcastLaunchBlock collects its flow with this collector. Messages are
 * handled one at a time, because the flow's collect waits for each emit call to return before
 * passing on the next value.
 */
package com.example.obs.player.component.player.live

import android.view.View
import com.example.obs.player.component.net.MyJsonConverter
import com.example.obs.player.model.MqttBroadcastModel
import com.example.obs.player.model.danmu.SocketResponse
import com.example.obs.player.utils.playAnimationAwait
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

class BroadcastFlowCollector(
    private val scope: CoroutineScope,
    private val manager: LiveManager
) : FlowCollector<SocketResponse> {
    /**
     * A message that fails to decode is dropped without any change to the view. Otherwise the
     * click handler is replaced, the view is shown, the animation is played, and then the view is
     * hidden again.
     */
    override suspend fun emit(value: SocketResponse) {
        val orgMsg = value.orgMsg
        // runCatching turns any decoding exception into null, so a malformed or unrelated message
        // is ignored rather than ending collection.
        val data = runCatching {
            MyJsonConverter.jsonDecoder.decodeFromString<MqttBroadcastModel>(orgMsg)
        }.getOrNull()
        if (data != null) {
            manager.binding.animateBroadcast.setOnClickListener(
                BroadcastClickListener(
                    data,
                    manager
                )
            )
            manager.binding.animateBroadcast.visibility = View.VISIBLE
            // Any exception from playback is swallowed, so the view below is still hidden and the
            // flow keeps collecting.
            runCatching {
                manager.binding.animateBroadcast.playAnimationAwait(
                    data.result.animationUrl,
                    data.getSVGADynamicEntity()
                )
            }
            manager.binding.animateBroadcast.visibility = View.GONE
        }

    }
}
