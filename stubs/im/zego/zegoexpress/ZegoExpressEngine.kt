// Stands in for the Zego Express engine (im.zego:express-video, native); a plain stand-in that plays no stream.
package im.zego.zegoexpress

import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoUser

class ZegoExpressEngine private constructor() {
    fun startPlayingStream(streamID: String, config: ZegoPlayerConfig) {}
    fun mutePlayStreamAudio(streamID: String, mute: Boolean) {}
    fun stopPlayingStream(streamID: String) {}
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
