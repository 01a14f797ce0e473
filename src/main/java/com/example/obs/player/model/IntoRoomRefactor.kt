/*
 * Holds the data returned on entering a live room and derives playback choices from it.
 * kotlinx.serialization maps it to and from JSON, so property names must match the payload keys.
 * getStreamAddress picks one of two stream URLs, getSocketUrl decrypts the stored socket address
 * on each call, and the is-methods test gameType codes or the PK and voice flags to choose game
 * and SDK behaviour. Every field is a var, so callers can change it after decoding.
 */
package com.example.obs.player.model

import com.example.obs.player.component.data.HoverButtonBean
import com.example.obs.player.utils.Security
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * contentType, gameType and configInfoDTO have no defaults, so every constructor call must supply
 * them, configInfoDTO included even when it is null.
 */
@Serializable
data class IntoRoomRefactor(
    // 活动/弹窗活动 游戏
    var actHoverButton: List<List<HoverButtonBean>> = ArrayList(),
    var anchorHeadPortrait: String = "",
    var anchorId: String = "",
    var anchorInviteCode: String = "",
    var anchorMerchant: Int = 0,
    var anchorNickName: String = "",
    var appTrendUrl: String = "",
    var bauble: Boolean = false,
    var buy: Boolean = false,
    var buyWatchEndTime: String = "",
    var buyWatchStartTime: String = "",
    var chatVipLevel: Int = 0,
    var coverUrl: String = "",
    var fansNum: String? = "0",
    var focusOn: Boolean = false,
    var gameIconUrl: String = "",
    var gameId: String = "",
    var gameName: String = "",
    var liveAddress: String = "",
    var liveArea: String = "",
    var liveId: String = "",
    var liveName: String = "",
    var liveType: String = "",
    var nowTime: String = "",
    var onlineCount: Int = 0,
    var payPrice: Int = 0,
    var payType: Int = 0,
    var playType: Int = 0,
    // 拉流的域名
    var pullDomain: String = "",
    var roomManagement: Boolean = false,
    var isPlatform: Boolean = false,
    var secret: Boolean = false,
    var showShareButton: Boolean = false,
    var card: String = "",

    // 直播页游戏相关
    var contentType: Int,
    var webSocketUrl: String = "",
    var gameType: Int,
    var configInfoDTO: ConfigInfoDTO?,

    var isPk: Boolean = false,  // 是否pk
    var isVoiceChatting: Boolean = false, // 是否正在语音聊天
    var isVoiceChat: Boolean = false, // 是否房间属于语音聊天

    // 语音聊天 用户ID 列表
    var voiceChatUsersList: List<String> = listOf(),
    // 互动游戏的跳转链接
    var interactiveGameUrl: String = "",
    // 互动游戏的期号
    var interactiveGameIssue: String = "",
    // 互动游戏信息
    var interactiveGameInfo: JsonObject? = null,
    var now: String? = "",

    var liveShowType: Int = 1,
    // 拉流使用的sdk，2 为zego
    var pullSdk: Int = 1,

    // 房间拉流地址
    var unlDefPa: String = "",
    var unlLowPa: String? = "",
    var pullSign: String? = "",
    var pullAddr: String = "",
) {
    @Serializable
    data class ConfigInfoDTO(
        val bgmJsonObject: List<String> = listOf(),
        val liveId: String = ""
    )
    // True returns pullAddr and false returns unlDefPa. unlLowPa is never chosen here, and an
    // empty address is returned as is.
    fun getStreamAddress(isPullH: Boolean): String {
        if (isPullH){
            return pullAddr
        }
        return unlDefPa
    }

    // The stored webSocketUrl goes through Security.decryptComId on every call, and the result is
    // not cached.
    fun getSocketUrl(): String{
        return  Security.decryptComId(webSocketUrl)
    }

    /**是否为弹珠赛车*/
    fun isPinBallRace(): Boolean{
        return gameType == 7
    }

    /**是否为斗牛*/
    fun isBullRun(): Boolean{
        return gameType == 6
    }

    /**是否为互动游戏*/
    fun isInteractiveGame(): Boolean{
        // Gives the same result as isBullRun() || isPinBallRace(), so gameType 2 gives false here.
        return (gameType == 6) || (gameType == 7)
    }

    /**是否为斗鸡*/
    fun isCockFighting():  Boolean {
        return gameType == 2
    }

    private fun isPkOrVoiceChat(): Boolean {
        return isPk || isVoiceChat
    }

    // 是否使用zego的SDK
    fun isUseZeGoSdk(): Boolean {
        // A PK or voice-chat room uses zego even when pullSdk is 1. For example, isPk true with
        // pullSdk 1 gives true. isVoiceChatting is not checked.
        return isPkOrVoiceChat() || pullSdk == 2
    }

    // Null and "" both count as empty.
    fun checkUnlLowPaEmpty(): Boolean {
        return unlLowPa.isNullOrEmpty()
    }
}
