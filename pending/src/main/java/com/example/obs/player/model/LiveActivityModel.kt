/*
 * Holds one live-stream activity's data and builds its award label for display. The model can be
 * serialized with kotlinx.serialization and passed between Android components as a Parcelable.
 * getAwardText fills a localized format string with the award, formatted by the user's configured
 * price method.
 */
package com.example.obs.player.model

import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.example.obs.player.constant.UserConfig
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default (empty string or zero), so the model can be built with no arguments.
 * The meaning of conditions depends on conditionsType: 1 makes it an amount, 2 makes it a betting
 * volume.
 */
@Serializable
@Parcelize
data class LiveActivityModel(
    /**
     *  活动标志
     */
    var flag: String = "",
    /**
     *  活动详情页URL
     */
    var activityDetailsUrl: String = "",
    /**
     * 奖金金额
     */
    var award: Double = 0.0,
    /**
     * 活动商品金额 or 打码量  conditionsType 1 conditions 是 条件金额  2 打码量
     */
    var conditions: Double = 0.0,
    /**
     *  1 金额   2 打码量
     */
    var conditionsType: Int = 0,
    /**
     *  活动id
     */
    var id: Int = 0,
    /**
     * 用户各比例百分比
     */
    var progress: Double = 0.0,
    /**
     *  type 1 内容  2 优惠
     */
    var type: Int = 0
) : BaseObservable(), Parcelable {

    /**
     * 奖金文字显示
     */
    fun getAwardText(): String = String.format(
        "live.giftact.available.format".resource(),
        UserConfig.getPriceMethod().getBankerMoney(award)
    )
}
