package com.example.obs.player.model.danmu

import org.json.JSONObject

/** A socket push: its command and the raw text. */
class SocketResponse(var cmd: Int = 0, var orgMsg: String = "") {
    fun json() = JSONObject(orgMsg)
}

class SystemBean(var msg: String = "", var code: String = "")
class SetAdminBean(var msg: String = "", var uid: String? = null, var vip: String? = null, var cmd: Int = 0)
class CancelAdminBean(var msg: String = "", var uid: String? = null, var vip: String? = null, var cmd: Int = 0)
class ProgressChangeBean(var bar: Int = 0, var activityId: Int = 0)
class AnchorCardBean(var anchorCard: String = "", var anchorId: String = "")
class ChangeToyBean(var type: String = "", var msg: String = "")
