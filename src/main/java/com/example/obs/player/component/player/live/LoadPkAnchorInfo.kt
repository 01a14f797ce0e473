/*
 * Fetches the connected PK anchor's profile for the current member, copies it into the manager's
 * pkUserInfoBean and sets ivOtherAnchorFlow from the follow state.
 */
package com.example.obs.player.component.player.live

import com.selralor.paho.mqtt.model.AnchorConnectedEvent
import com.example.obs.player.component.data.getPkAnchorInfo
import com.example.obs.player.constant.UserConfig

import kotlinx.coroutines.CoroutineScope

/**
 * 查询 pk 对方主播信息
 *
 * @param connectedEvent
 * @receiver
 */
internal suspend fun CoroutineScope.loadPkAnchorInfo(
    connectedEvent: AnchorConnectedEvent,
    manager: LiveManager,
) {
    // Nothing is written to pkUserInfoBean before this await returns.
    val anchorInfo =
        getPkAnchorInfo(connectedEvent.connectAnchorId.toLong(), UserConfig.memberId).await()
    manager.pkUserInfoBean.nickname = anchorInfo.nickname
    manager.pkUserInfoBean.headImg = anchorInfo.avatarUrl
    manager.pkUserInfoBean.focusOn = anchorInfo.care == 1
    manager.pkUserInfoBean.fansNum = anchorInfo.fansNum.toString()
    manager.pkUserInfoBean.anchor = true
    // The uid set here is the connected anchor's id.
    manager.pkUserInfoBean.uid = connectedEvent.connectAnchorId
    with(manager) {
        // Shown only when care is 0, so a care other than 0 or 1 hides it while focusOn stays
        // false.
        binding.ivOtherAnchorFlow.setVisible(anchorInfo.care == 0)
    }
}
