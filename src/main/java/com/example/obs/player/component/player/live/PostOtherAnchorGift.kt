/*
 * Builds a GiftBean from an MQTT gift event and publishes it on the default EventBus, without
 * needing a LiveManager. The gift definition comes from the provider's gift list by id, falling
 * back to parsing the event's giftInfo JSON. A failed parse prints the stack trace and posts
 * nothing.
 */
package com.example.obs.player.component.player.live

import com.selralor.paho.mqtt.model.MqttSubGift
import com.example.obs.player.component.data.dto.GiftListDto
import com.example.obs.player.model.danmu.GiftBean
import com.example.obs.player.model.gson
import com.example.obs.player.utils.GiftAndToyListProvider
import org.greenrobot.eventbus.EventBus

/**
 * 从 MQTT 礼物事件构造 [GiftBean]，并通过 EventBus 投递。
 * 礼物列表中找不到对应礼物时，改用事件自带的 giftInfo JSON 解析。
 */
internal suspend fun postOtherAnchorGift(gift: MqttSubGift) {
    val list = GiftAndToyListProvider.getGiftList()
    // When several entries share an id, the first matching entry wins.
    var data = list.firstOrNull { it.id == gift.result.giftId }
    if (data == null) {
        data = try {
            gson.fromJson(gift.result.giftInfo, GiftListDto.RowsBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    // Skipped entirely when neither the lookup nor the fallback produced a definition.
    data?.let { rowsBean ->
        val giftBean = GiftBean().apply {
            this.rowsBean = rowsBean
            this.nickName = gift.result.nickname
            this.uid = gift.result.memberId
            this.giftCount = gift.result.giftNumber
            this.num = gift.result.giftNumber
            this.giftImg = rowsBean.imgUrl
            this.giftRank = gift.result.giftRank.toInt()
            this.userRole = gift.result.userRole
            this.isBarrage = rowsBean.isBarrage
            this.vip = gift.result.vipLevelId.toString()
            this.headImg = gift.result.imgUrl
            this.giftName = rowsBean.giftName
            this.totalGiftSum = gift.result.giftAmount
            this.giftId = gift.result.giftId
            this.stopTime = rowsBean.stopTime!!.toLong()
        }
        // Every subscriber registered on the default bus for GiftBean receives this event.
        EventBus.getDefault().post(giftBean)
    }
}
