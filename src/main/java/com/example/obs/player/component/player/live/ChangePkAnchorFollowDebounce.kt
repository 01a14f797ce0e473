/*
 * Unfollows or follows the PK opponent anchor and waits for the subscription call to finish. It
 * then writes the new fan count into the dialog and the room data, and updates the follow icon.
 */
package com.example.obs.player.component.player.live

import com.selralor.paho.mqtt.MqttHelper
import com.example.obs.player.component.data.subscribeAnchorAsync
import com.example.obs.player.component.data.unsubscribeAnchorAsync
import com.example.obs.player.component.net.MicroServerResponse
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.IntoRoomRefactor
import com.example.obs.player.model.parseToInt
import kotlinx.coroutines.CoroutineScope

suspend fun LiveManager.changePkAnchorFollowDebounce(
    viewModelScope: CoroutineScope,
    it: Boolean
) {
    // True means unfollow. Only the follow branch also calls MqttHelper.roomFollow, with the
    // merchant, anchor and member ids.
    if (it) {
        viewModelScope.unsubscribeAnchorAsync(otherAnchorId.toLong()).await()
    } else {
        viewModelScope.subscribeAnchorAsync(otherAnchorId.toLong()).await()
        MqttHelper.roomFollow(
            UserConfig.merchantId,
            otherAnchorId.toLong(),
            UserConfig.memberId
        )
    }
    val fansNum = pkUserInfoBean.fansNum.parseToInt()
    // The direction comes from pkUserInfoBean.focusOn, not from the flag. For example, 10 fans
    // with focusOn false gives 11.
    val newFansNum = if (!pkUserInfoBean.focusOn) {
        (fansNum + 1).toString()
    } else {
        maxOf(fansNum - 1, 0).toString()
    }
    anchorInfoDialog?.userInfoBean?.fansNum = newFansNum
    val roominfoNew =
        mViewModel.intoRoomDataNew.value as? MicroServerResponse<IntoRoomRefactor>?
    roominfoNew?.data?.fansNum = newFansNum
    anchorInfoDialog?.changeState(!it)
    binding.ivOtherAnchorFlow.setVisible(it)
}
