package com.example.obs.player.model

import android.graphics.Color
import com.drake.brv.item.ItemPosition
import com.example.obs.player.R
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.interfaces.LiveRoomJumpInterface
import com.example.obs.player.utils.languageString
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.Serializable

//      ranking -> 榜单数据
//      anchorId -> 主播id
//      nickName -> 昵称
//      amount -> 流水金额
//      headPortrait -> 头像
//      memberId -> 用户id
//      vipLevel -> VIP等级
//      vipName -> VIP名称
//      vipImg -> VIP头像
//      id -> 用户id
//      totalBetNum       -> 这里放第一行代码 旧：总次数 竞赛：总投注次数         需要国际化显示
//      winNum            -> 这里放第一行代码 旧：胜率 竞赛：轮盘中奖的次数
//      winRate           -> 胜率  仅仅竞赛有使用
@Serializable
data class RankingModel(
    var ranking: Int = 0, // 榜单数据
    var anchorId: Long = 0, // 主播id
    var nickName: String = "", // 昵称
    var amount: Double = 0.0, // 流水金额
    var living: Boolean = false, // 直播状态
    var headPortrait: String = "", // 头像
    var memberId: Long = 0, // 用户id
    var vipLevel: Int = 0, // VIP等级
    var vipName: String = "", // VIP名称
    var vipImg: String = "", // VIP头像
    var id: String = "", // 用户id
    var totalBetNum: String = "0", // 总投注次数
    var winNum: String = "0",
    var winRate: Double = 0.0,
    override var itemPosition: Int = 0,
    var gameType:Int = 1,
    var jumpUrl: String = "",
    var jumpType: Int = 0,// 跳转类型
    var showType: Int = 0,
    var isH5Game: Boolean = false,
    var gameUrl: String = "",
    var gameId: String = "",
    var platformId: Long = 0,
    var gameName: String = "",
    ): ItemPosition, LiveRoomJumpInterface {
    var type: Int = 0 // 榜单类型

    fun getRankingIcon():Int{
        // Types 2 and unknown types return 0, meaning no icon.
        when (type){
            0,1 -> return R.drawable.ic_gift
            2 -> return  0
            else ->{
                return 0
            }
        }
    }
    fun getRankingNumber():String{
        // This list starts after the top three entries, so position 0 is shown as rank 4.
        return (itemPosition + 4).toString()
    }

    fun getRankingText():String{
        return when(type){
            3 -> {
                val gameWinRate = languageString("game.win.rate")
                val winners = String.format(languageString("rank.victory.format"), totalBetNum, winNum)
                // Converts the fraction to a percentage with exactly two decimals, e.g. winRate
                // 0.1234 gives "12.34%". Going through winRate.toString() keeps the short decimal
                // form rather than the binary expansion. setScale(2) rounds half up when the
                // product needs more than two places.
                winners +  "\n$gameWinRate:   " + BigDecimal(winRate.toString()).multiply( BigDecimal.valueOf(100)  ).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%"
            }
            2 -> ""
            else -> UserConfig.priceMethod.getBankerMoney(amount, false).toString()
        }
    }

    fun getRankingUserName():String {
        if (nickName.length > 11){
            // slice(0..11) is inclusive and keeps 12 characters, so a 12-character name is
            // returned unchanged and only names of 13 or more are cut.
            return nickName.slice(0..11)
        }
        // An empty nickname shows a localized placeholder instead of a blank name.
        return  nickName.ifEmpty{ languageString("rank.waitingYou") }
    }

    fun getNickNameColor(): Int {
        // The current user is matched by nickname rather than id here, so anyone with the same
        // nickname is also highlighted.
        return if (UserConfig.userData.nickname.contentEquals(nickName))Color.parseColor("#FFF89C0F")  else Color.parseColor("#ff212121")
    }

    /**
     * Returns either a drawable resource id or an image URL string, so callers must handle both
     * types.
     */
    fun getVipIcon(): Any {
        if (vipImg.isBlank()){
            return R.drawable.uservip0
        }
        return vipImg
    }

    fun isGamblingGodList():Boolean{
        return 3 == type
    }

    fun nickName():String{
        // The current user's own entry is matched by id and shown in full, never truncated.
        if (UserConfig.userData.id == id){
            return nickName
        }
        if (nickName.length > 11){
            return nickName.slice(0..11)
        }
        return  nickName.ifEmpty{ languageString("rank.waitingYou") }
    }

    override fun gameIdFun(): String {
        return this.gameId
    }

    override fun gameNameFun(): String {
        return this.gameName
    }

    override fun gameTypeFun(): Int {
        return this.gameType
    }

    override fun gameUrlFun(): String {
         return this.gameUrl
    }

    override fun isH5GameFun(): Boolean {
         return this.isH5Game
    }

    override fun jumpTypeFun(): Int {
         return this.jumpType
    }

    override fun jumpUrlFun(): String {
    return this.jumpUrl
    }

    override fun platformIdFun(): Long {
         return this.platformId
    }

    override fun showTypeFun(): Int {
         return this.showType
    }

    override fun isRoomFree(): Boolean {
        return true
    }

    fun showVipIcon():Boolean{
        // The VIP icon is hidden for type 0 and while the entry is live.
        return type != 0 && !living
    }
}
