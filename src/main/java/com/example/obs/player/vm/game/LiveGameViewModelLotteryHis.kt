/*
 * Posts to the given url with the given tag and no request parameters, suspending until the
 * lottery history result arrives.
 */
package com.example.obs.player.vm.game

import com.drake.net.Post
import com.example.obs.player.component.data.dto.LiveLotteryHisNewDto
import kotlinx.coroutines.coroutineScope

/**
 * 获取游戏开奖结果的接口
 */
suspend inline fun LiveGameViewModel.postLotteryHisNew(url: String, tag: Any?): LiveLotteryHisNewDto {
    return coroutineScope {
        Post<LiveLotteryHisNewDto>(url, tag) {

        }.await()
    }
}
