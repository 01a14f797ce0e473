// Stands in for Zego Express entities (im.zego:express-video); a plain stand-in.
package im.zego.zegoexpress.entity

import android.app.Application
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoStreamResourceMode

class ZegoEngineProfile {
    var appID = 0L
    var appSign: String? = null
    var scenario = ZegoScenario.DEFAULT
    var application: Application? = null
}

/**
 * Only resourceMode here; the SDK's player config also carries roomID and cdnConfig.
 */
class ZegoPlayerConfig {
    var resourceMode: ZegoStreamResourceMode? = null
}

class ZegoUser(var userID: String, var userName: String = userID)
