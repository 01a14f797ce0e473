/*
 * Fetches the live-games goods list with a POST request and caches its records in the shared
 * GoodsListProvider.goodsList. invoke returns that cache unless a forced update was asked for or
 * the cache is empty. Otherwise it runs awaitAndGetGoods1 on the IO dispatcher, awaits the result
 * through NetDeferred, and stores the records. awaitAndGetGoods1 builds the request, passes it
 * through GoodsListProviderGetGoodsList21 and the global interceptor, executes it synchronously
 * and converts the response to GoodsDtoNew.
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
import com.example.obs.player.component.data.dto.GoodsDtoNew
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

class GoodsListProviderGetGoodsList2(private val isForceUpdate: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope): List<GoodsDtoNew.GoodsEntity> {
        // An empty cached list counts as missing, so it is refetched even without a forced update.
        if (isForceUpdate.not() && GoodsListProvider.goodsList.isNotEmpty()) return GoodsListProvider.goodsList
        // The new SupervisorJob replaces the scope's Job as parent, so a failure here does not
        // cancel the scope, but await still rethrows it.
        GoodsListProvider.goodsList = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            awaitAndGetGoods1()
        }).await().records
        return GoodsListProvider.goodsList
    }

    private fun CoroutineScope.awaitAndGetGoods1(): GoodsDtoNew {
        // The blocking execute call below does not watch for coroutine cancellation, so
        // cancellation is checked here first.
        coroutineContext.ensureActive()
        val r = BodyRequest()
        r.setPath("/order-service/game/live-games")
        r.method = Method.POST
        r.setGroup(coroutineContext[CoroutineExceptionHandler])
        r.tag(null)
        GoodsListProviderGetGoodsList21(r)
        // The interceptor runs after GoodsListProviderGetGoodsList21, so it sees that step's
        // changes to the request.
        NetConfig.requestInterceptor?.interceptor(r)
        r.okHttpRequest.setKType(typeOf<GoodsDtoNew>())
        val response = r.okHttpClient.newCall(r.buildRequest()).execute()
        val converter = r.converter
        try {
            return converter.onConvert<GoodsDtoNew>(typeTokenOf<GoodsDtoNew>(), response) as GoodsDtoNew
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
