// Stands in for the Zego Express engine (im.zego:express-video, native); a plain stand-in that plays no stream and
// sends no voice. [calls] records the engine calls made (name and arguments), for tests to read.
package im.zego.zegoexpress

import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoUser

class ZegoExpressEngine private constructor() {
    val calls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    private var microphoneMuted = false

    fun startPlayingStream(streamID: String, config: ZegoPlayerConfig) { calls += "startPlayingStream($streamID)" }
    fun mutePlayStreamAudio(streamID: String, mute: Boolean) { calls += "mutePlayStreamAudio($streamID, $mute)" }
    fun stopPlayingStream(streamID: String) { calls += "stopPlayingStream($streamID)" }
    fun startPublishingStream(streamID: String) { calls += "startPublishingStream($streamID)" }
    fun stopPublishingStream() { calls += "stopPublishingStream()" }
    fun muteMicrophone(mute: Boolean) { calls += "muteMicrophone($mute)"; microphoneMuted = mute }
    fun isMicrophoneMuted() = microphoneMuted
    fun loginRoom(roomID: String, user: ZegoUser) {}
    fun logoutRoom(roomID: String) {}

    companion object {
        private var engine: ZegoExpressEngine? = null

        @JvmStatic
        fun createEngine(profile: ZegoEngineProfile, eventHandler: IZegoEventHandler?): ZegoExpressEngine =
            engine ?: ZegoExpressEngine().also { engine = it }

        @JvmStatic
        fun getEngine(): ZegoExpressEngine? = engine
    }
}
