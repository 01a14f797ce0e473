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
/** A game's draw won on the room topic: the banker's [Result.income] (hundredths). */
class GameWinBean(var result: Result = Result()) {
    class Result(var income: String = "0")
}
/** A stream rate as the room's rate list gives it (RateListType). */
class RateBean(var codeRate: String = "", var pullAddr: String = "")
/** The player's own win, shown by the room's "I won" notice (MyRewardView). */
class MyWinBean(var content: String = "")
/** A gift heard on a room topic, with its definition ([rowsBean]) from the gift list. */
class GiftBean {
    var rowsBean: com.example.obs.player.component.data.dto.GiftListDto.RowsBean? = null
    var nickName: String = ""
    var uid: String = ""
    var giftCount: Int = 0
    var num: Int = 0
    var giftImg: String? = null
    var giftRank: Int = 0
    var userRole: Int = 0
    var isBarrage: Boolean = false
    var vip: String = ""
    var headImg: String = ""
    var giftName: String? = null
    var totalGiftSum: String = ""
    var giftId: String? = null
    var stopTime: Long = 0
}
