/*
 * Fetches the list of all live games with a POST request and caches it in the shared
 * GoodsListProvider.liveGoods. Unlike the goods-list fetch, it has no force flag, so a non-empty
 * cache is always returned as is. invoke runs getLiveAllGoodsList on the IO dispatcher, awaits it
 * through NetDeferred, and stores the whole converted list. getLiveAllGoodsList builds the
 * request, applies the global interceptor, executes it synchronously and converts the body to a
 * list of LiveAllGameModel.
 */
package com.example.obs.player.utils

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.LiveAllGameModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

class GoodsListProviderGetLiveAllGoodsList2{
    suspend operator fun invoke(scope: CoroutineScope): List<LiveAllGameModel> {
        // Only an empty cached list triggers a request, so once filled the cache is never
        // refreshed here.
        if (GoodsListProvider.liveGoods.isNotEmpty()) return GoodsListProvider.liveGoods
        // A SupervisorJob parent keeps a failure from cancelling the caller's scope, and await
        // still rethrows it.
        GoodsListProvider.liveGoods = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            getLiveAllGoodsList()
        }).await()
        return GoodsListProvider.liveGoods
    }

    private fun CoroutineScope.getLiveAllGoodsList(): List<LiveAllGameModel> {
        // The synchronous execute call cannot be interrupted by coroutine cancellation, so the
        // check happens here.
        coroutineContext.ensureActive()
        val r = BodyRequest()
        r.setPath("/order-service/game/web/live-games-all")
        r.method = Method.POST
        r.setGroup(coroutineContext[CoroutineExceptionHandler])
        r.tag(null)
        NetConfig.requestInterceptor?.interceptor(r)
        // Records the full generic list type, so the converter can build a typed list.
        r.okHttpRequest.setKType(typeOf<List<LiveAllGameModel>>())
        val response = r.okHttpClient.newCall(r.buildRequest()).execute()
        val converter = r.converter
        try {
            return converter.onConvert<List<LiveAllGameModel>>(typeTokenOf<List<LiveAllGameModel>>(), response) as List<LiveAllGameModel>
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
