/*
 * Turns an MQTT gift event into a GiftBean and hands it to the manager's onOtherAnchorGift. The
 * gift definition is first looked up by id in the provider's gift list. Only when no entry matches
 * is the event's own giftInfo JSON parsed instead. If that parse throws, the stack trace is
 * printed and the event is dropped.
 */
package com.example.obs.player.component.player.live

import com.selralor.paho.mqtt.model.MqttSubGift
import com.example.obs.player.component.data.dto.GiftListDto
import com.example.obs.player.model.danmu.GiftBean
import com.example.obs.player.model.gson
import com.example.obs.player.utils.GiftAndToyListProvider

/**
 * 从 MQTT 礼物事件构造 [GiftBean]，并交给 [onOtherAnchorGift] 处理。
 * 礼物列表中找不到对应礼物时，改用事件自带的 giftInfo JSON 解析。
 */
internal suspend fun LiveManager.dispatchOtherAnchorGift(gift: MqttSubGift) {
    val list = GiftAndToyListProvider.getGiftList()
    // firstOrNull takes the first entry whose id matches, so if several entries share an id, the
    // earliest one wins.
    var data = list.firstOrNull { it.id == gift.result.giftId }
    if (data == null) {
        data = try {
            gson.fromJson(gift.result.giftInfo, GiftListDto.RowsBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    // A null here means both the list lookup and the JSON fallback failed, so nothing is
    // dispatched.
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
        // Only reached with a fully built bean.
        onOtherAnchorGift(giftBean)
    }
}
