/*
 * Keeps gift and toy lists in process-wide mutable fields and refetches them over HTTP only when a
 * caller forces it. Other calls return whatever was last stored, which is empty until the first
 * forced fetch succeeds. Package gifts are never stored and are fetched on each call.
 */
package com.example.obs.player.utils

import com.drake.net.Post
import com.example.obs.player.component.data.dto.GiftListDto
import com.example.obs.player.component.data.dto.ToyConfigDto
import com.example.obs.player.component.net.HttpFlags
import kotlinx.coroutines.coroutineScope

/**
 * 礼物和玩具列表
 */
object GiftAndToyListProvider {

    /**
     * 礼物列表
     */
    var giftList: List<GiftListDto.RowsBean> = emptyList()

    /**
     * 玩具列表
     */
    var toyList: List<ToyConfigDto> = emptyList()

    /**
     * 拉取礼物列表
     * @param isForceUpdate 是否强制刷新
     * @return 返回礼物列表
     */
    suspend fun getGiftList(isForceUpdate:Boolean = false): List<GiftListDto.RowsBean> = coroutineScope {
        // Without a forced refresh no request is made and the stored list is returned as is.
        if (isForceUpdate) {
            // If the fallback request also fails, runCatching swallows the error and giftList
            // keeps its previous value.
            runCatching {
                try {
                    giftList = Post<List<GiftListDto.RowsBean>>(
                        "/messaging-service/liiww/v3/getViibo/list",
                        tag = HttpFlags.VERSION_CACHE
                    ).await()
                    // Returning here skips the fallback request when the primary endpoint
                    // succeeds.
                    return@runCatching
                } catch (e: Exception) {
                    // 请求失败时改用普通礼物列表接口
                }

                giftList = Post<List<GiftListDto.RowsBean>>("/messaging-service/gift/get/list").await()
            }
        }
        return@coroutineScope giftList
    }

    /**
     * 拉取玩具列表
     * @param isForceUpdate 是否强制刷新
     * @return 返回玩具列表
     */
    suspend fun getToyList(isForceUpdate:Boolean = false): List<ToyConfigDto> = coroutineScope {

        runCatching {
            if (isForceUpdate) {
                // Unlike gifts, a failed toy request clears the stored list to empty.
                toyList = try {
                    Post<List<ToyConfigDto>>("/messaging-service/toy/get/list").await()
                } catch (e: Exception) {
                    emptyList()
                }
            }
        }
        return@coroutineScope toyList
    }

    /**
     * 获取礼物包列表
     */
    suspend fun getPackageGiftList(): List<GiftListDto.RowsBean> = coroutineScope {
        // Failures give an empty list rather than an exception.
        return@coroutineScope try {
            Post<List<GiftListDto.RowsBean>>("/messaging-service/gift/package/list").await()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
