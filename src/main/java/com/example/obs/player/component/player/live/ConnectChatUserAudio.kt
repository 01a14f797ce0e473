/*
 * Starts playing a remote stream through the Zego engine in RTC-only mode and then unmutes its
 * audio. Nothing is played or unmuted if no engine exists.
 */
package com.example.obs.player.component.player.live

import android.util.Log
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.entity.ZegoPlayerConfig

fun connectChatUserAudio(streamId: String) {
    Log.e("websocket", "connectChatUserAudio: $streamId")
    val engine = ZegoExpressEngine.getEngine()
    engine?.apply {
        val playerConfig = ZegoPlayerConfig()
        // Plays over RTC only, with no CDN source.
        playerConfig.resourceMode = ZegoStreamResourceMode.ONLY_RTC
        startPlayingStream(streamId, playerConfig)
    }
    ZegoExpressEngine.getEngine()?.mutePlayStreamAudio(streamId, false)
}
