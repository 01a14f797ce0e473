/*
 * Finds a gift's animation URL and emits it to the animation flow once per unit of the gift count.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.component.data.dto.GiftListDto
import com.example.obs.player.model.danmu.GiftBean
import com.example.obs.player.utils.GiftAndToyListProvider

/**
 * 根据礼物id查找礼物的动画地址，并按礼物数量依次发送到礼物动画流
 * */
suspend fun LiveManager.emitGiftAnimation(bean: GiftBean) {
    val rowsBean = GiftAndToyListProvider.getGiftList().find {
        it.id == bean.giftId
    } ?: bean.rowsBean
    // No URL from either source returns without emitting.
    val url = rowsBean?.animationUrl ?: return
    repeat(bean.num) {
        animationGiftFlow.emit(url)
    }
}
