/*
 * A ViewModel that holds the state of a live-game betting panel. It loads the game layout, wallet
 * balance, lottery history and chip settings in scopeNetLife coroutines, which are tied to the
 * ViewModel's lifecycle. Each load posts its result, or its failure, into a LiveData as a
 * MicroServerResponse. Orders are rebuilt from a source DTO by getNewOrderDto before addOrder
 * sends them. Counting selected bets reads gameData and gameIndex, so it only gives a nonzero
 * count after loadModel has posted data.
 */
package com.example.obs.player.vm.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife

import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.scope.NetCoroutineScope
import com.drake.tooltip.toast
import com.example.obs.player.component.data.GameChip
import com.example.obs.player.component.data.getChipListAsync
import com.example.obs.player.component.data.dto.LiveLotteryHisNewDto
import com.example.obs.player.component.data.dto.MemberWalletsDto
import com.example.obs.player.component.data.dto.OrderResultDto
import com.example.obs.player.component.data.dto.PlayerGameBeiJingSaiCheDto
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.component.net.HttpFlags
import com.example.obs.player.component.net.MicroServerResponse
import com.example.obs.player.constant.Constant
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.Chip
import com.example.obs.player.utils.CloneUtils
import com.example.obs.player.utils.GoodsListProvider
import com.google.gson.Gson

class LiveGameViewModel : ViewModel() {

    var gameId: String? = null
    var videoId: String? = null
    var anchorId: String? = null
    val lotteryHis = MutableLiveData<MicroServerResponse<LiveLotteryHisNewDto>>()
    var lotteryResult = MutableLiveData<MicroServerResponse<LiveLotteryHisNewDto>>()
    var followOrderDto: PlayerGameOrderDto? = null //跟投实体类
    val gameIndex = MutableLiveData<Int>()
    val userSampleInfo = MutableLiveData<MicroServerResponse<MemberWalletsDto>>()
    var gson = Gson()
    /**
     * The period passed to setBeforePeriods; isRefreshLotteryResult compares the newest issue
     * against it.
     */
    private var beforePeriods: String? = null
    var orderType = 2  //1 快速投注 2 默认投注
    /**
     * Empty until initGArea finds a matching goods entry with a non-null area.
     */
    var gArea = ""
    val pokerChip = MutableLiveData<Chip?>()
    val selectProductQuantity = MutableLiveData<Int>()
    val gameData = MutableLiveData<MicroServerResponse<PlayerGameBeiJingSaiCheDto>>()
    private val periodsCountDown = MutableLiveData<Long>()  // 封盘倒计时
    val pokerChipList = MutableLiveData<Chip.PokerList?>()


    /**
     * These are seeded so observers see 0 instead of null, and so updateSelectProductQuantity
     * starts on group 0.
     */
    init {
        gameIndex.value = 0
        selectProductQuantity.value = 0
        periodsCountDown.value = 0L
    }


    /**
     * 重新构建订单
     */
    private fun getNewOrderDto(srcOrderDto: PlayerGameOrderDto): PlayerGameOrderDto {
        // Each copied line carries payMoney times its own mMultiple, but totalMoney adds up the
        // raw payMoney values and then multiplies them by the order-level multiple. For example,
        // entries of 10 and 20, each with mMultiple 3, under an order multiple of 2 give lines of
        // 30 and 60 and a totalMoney of (10+20)*2 = 60.
        val orderDto = PlayerGameOrderDto()
        orderDto.orderArr = PlayerGameOrderDto.OrderArrBean()
        orderDto.orderArr.gameName = srcOrderDto.orderArr.gameName
        orderDto.orderArr.gameId = srcOrderDto.orderArr.gameId
        orderDto.orderArr.betTypeGroupId = srcOrderDto.orderArr.betTypeGroupId
        orderDto.orderArr.gameIssue = srcOrderDto.orderArr.gameIssue
        orderDto.orderArr.multiple = srcOrderDto.orderArr.multiple
        orderDto.gArea = srcOrderDto.gArea
        val gameId = srcOrderDto.orderArr.betTypeGroupId
        val productListBeans: MutableList<PlayerGameOrderDto.OrderArrBean.ProductListBean?> =
            mutableListOf()
        // byteTypeList is only assigned inside the loop. With an empty source list, the new bean
        // keeps its own initial value for it and totalMoney becomes "0".
        val totalSize: Int = srcOrderDto.orderArr.byteTypeList.size
        var totalMoney = 0L
        for (i in 0 until totalSize) {
            val productListBean = PlayerGameOrderDto.OrderArrBean.ProductListBean()
            val srcByteListBean = srcOrderDto.orderArr.byteTypeList[i]
            productListBean.betTypeGroupName = srcByteListBean.betTypeGroupName
            productListBean.fatherName = srcByteListBean.fatherName
            productListBean.betTypeGroupId =
                if (srcByteListBean.betTypeGroupId.isNullOrEmpty()) gameId else srcByteListBean.betTypeGroupId
            productListBean.odds = srcByteListBean.odds
            val payMoney = srcByteListBean.payMoney
            val mMultiple = srcByteListBean.mMultiple
            productListBean.payMoney = payMoney * mMultiple
            productListBean.betTypeId = srcByteListBean.betTypeId
            productListBean.betTypeName = srcByteListBean.betTypeName
            productListBean.betNum = srcByteListBean.betNum
            totalMoney += srcByteListBean.payMoney
            productListBean.betTypeContent = srcByteListBean.betTypeContent
            productListBeans.add(productListBean)
            orderDto.orderArr.byteTypeList = productListBeans
        }

        totalMoney *= orderDto.orderArr.multiple
        orderDto.orderArr.totalMoney = totalMoney.toString()
        return orderDto
    }


    fun setPokerChip(pokerChipItem: Chip?) {
        pokerChip.value = pokerChipItem
    }


    private fun setSelectProductQuantity(selectProductQuantityItem: Int) {
        selectProductQuantity.value = selectProductQuantityItem
    }

    fun initGArea(): NetCoroutineScope = scopeNetLife {
        val goodsList = GoodsListProvider.getGoodsList()
        val goods = goodsList.firstOrNull { it.gameId == gameId }
        // If no goods entry has this gameId, or its area is null, gArea keeps its previous value.
        goods?.area?.let { gArea = it }
    }

    fun addOrder(orderDto: PlayerGameOrderDto?, strategy: Int): MutableLiveData<MicroServerResponse<OrderResultDto?>> {
        // orderDto must be non-null, because the !! throws otherwise. Strategy 2 maps to types
        // "1", and any other strategy maps to "2".
        val betJo = getNewOrderDto(orderDto!!)
        val types = if (strategy == 2) "1" else "2"
        val addOrderResult = MutableLiveData<MicroServerResponse<OrderResultDto?>>()

        // Every call returns a new LiveData. That same instance is handed to both the request
        // block and the catch handler, so the caller must observe what is returned.
        scopeNetLife(block = addOrderRequest(addOrderResult, this, types, betJo))
            .catch(addOrderCatch(addOrderResult))
        return addOrderResult
    }

    fun updateUserMoney(money: String) {
        // This posts a locally built success response, so observers of userSampleInfo handle it
        // the same way as a fetched balance.
        userSampleInfo.postValue(MicroServerResponse(MemberWalletsDto(money), true, null))
    }

    fun loadModel() {
        scopeNetLife {
            val gameData = try {
                // The first attempt uses the VERSION_CACHE flag. If it fails with a
                // ResponseException tagged "P6021", a toast is shown and nothing is posted. Any
                // other failure falls back to the game-details endpoint. If that fallback also
                // throws, the outer catch posts a failed response.
                Post<PlayerGameBeiJingSaiCheDto>("/order-service/game/live-game-json/get", HttpFlags.VERSION_CACHE, loadModelResult(this@LiveGameViewModel)).await()
            } catch (e: Exception) {
                if (e is ResponseException && e.tag.toString() == "P6021") {
                    toast(e.message.toString())
                    return@scopeNetLife
                }
                Post<PlayerGameBeiJingSaiCheDto>("/order-service/game/game-details/live/get/${gameId}").await()
            }
            this@LiveGameViewModel.gameData.postValue(MicroServerResponse(gameData, true, null))
            // A copy made by CloneUtils.deepCloneObject is stored in the shared map under gameId,
            // separate from the object posted to gameData.
            Constant.playerGameBeiJingSaiCheNewDtoHashMap[gameId] = CloneUtils.deepCloneObject(MicroServerResponse(gameData, true, null))
        }
            .catch {
                gameData.postValue(MicroServerResponse(null, false, it))
            }

    }


    //用户余额
    fun loadUserSampleInfo() {
        scopeNetLife {
            val sampleInfo: MemberWalletsDto = Post<MemberWalletsDto>("/finance-service/member-wallets/get").await()
            userSampleInfo.postValue(MicroServerResponse(sampleInfo, true, null))
        }
            .catch {
                userSampleInfo.postValue(MicroServerResponse(null, false, it))
            }
    }


    fun loadLotteryHis() {
        scopeNetLife {
            // This uses the same endpoint as loadLotteryResult but posts to lotteryHis, which
            // isRefreshLotteryResult never reads.
            val livelLotteryHisDto: LiveLotteryHisNewDto = postLotteryHisNew("/order-service/lottery/history/get/$gameId", null)
            lotteryHis.postValue(MicroServerResponse(livelLotteryHisDto, true, null))
        }.catch {
            lotteryHis.postValue(MicroServerResponse(null, false, it))
        }
    }

    fun loadLotteryResult() {
        scopeNetLife {
            val httpLotteryHistory: LiveLotteryHisNewDto = postLotteryHisNew("/order-service/lottery/history/get/$gameId", null)
            lotteryResult.postValue(MicroServerResponse(httpLotteryHistory, true, null))
        }.catch {
            lotteryResult.postValue(MicroServerResponse(null, false, it))
        }
    }

    /**
     * Returns true only when the newest issue is exactly one more than beforePeriods. For example,
     * issue "1001" with beforePeriods "1000" gives 1000 == 1000, so true. If either value is null
     * or not numeric, Long.valueOf throws NumberFormatException, which is logged and yields false.
     */
    fun isRefreshLotteryResult(): Boolean {
        return if (lotteryResult.value == null) {
            false
        } else {
            var issue: String? = ""
            val kailiResponse = lotteryResult.value
            // A failed response posted by loadLotteryResult has null data and yields false.
            val lotteryHistoryData = kailiResponse!!.data ?: return false
            issue = lotteryHistoryData.issue
            try {
                val b = java.lang.Long.valueOf(issue) - 1
                val a = java.lang.Long.valueOf(beforePeriods)
                a == b
            } catch (e: NumberFormatException) {
                LogCat.e(e)
                false
            }
        }
    }

    fun setBeforePeriods(beforePeriods: String?) {
        this.beforePeriods = beforePeriods
    }

    // 拿到有效的投注数量
    fun updateSelectProductQuantity() {
        // This counts the bet types whose isSelected is true in the group picked by gameIndex. For
        // example, 3 selected out of 10 bet types stores 3. Only indices 0 to 2 are mapped to
        // groups. If gameData has no data, the count is reset to 0.
        if (gameData.value?.data != null) {
            val betTypeGroups = gameData.value!!.data!!.betTypeGroupDTOList
            val betTypes = when (gameIndex.value) {
                0 -> betTypeGroups!![0].betTypes
                1 -> betTypeGroups!![1].betTypes
                2 -> betTypeGroups!![2].betTypes
                else -> null
            }
            var size = 0
            for (betType in betTypes!!) {
                if (betType.isSelected) {
                    size += 1
                }
            }
            setSelectProductQuantity(size)
        } else {
            setSelectProductQuantity(0)
        }
    }

    fun loadPokerChipList() {
        scopeNetLife {
            // The same price-method code is used to request the chip config and to label the
            // resulting PokerList.
            val priceMethod = UserConfig.getPriceMethod().code
            val config = getChipListAsync(priceMethod).await()
            val c: Chip.PokerList = Chip.PokerList(priceMethod, GameChip.chips(config))
            pokerChipList.postValue(c)
        }.catch {
            // 使用缓存中的筹码
            val chips = pokerChipList.value?.chips
            // After a failed fetch, any chips already posted are kept. Only when none exist are
            // defaults built from GameChip.fromAppConfig and posted.
            if(chips.isNullOrEmpty()  ){
                // 重新使用默认的筹码
                var chips1 = Chip.PokerList(UserConfig.getPriceMethod().code, GameChip.chips(GameChip.fromAppConfig()))
                this@LiveGameViewModel.pokerChipList.postValue(chips1)
            }
        }
    }

}
