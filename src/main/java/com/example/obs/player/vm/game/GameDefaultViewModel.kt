package com.example.obs.player.vm.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.obs.player.adapter.game.BetTypes
import com.example.obs.player.component.data.dto.GameDetailModel
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.component.data.dto.PlayerGameOrderDto.OrderArrBean
import com.example.obs.player.model.showToast
import com.example.obs.player.utils.ResourceUtils
import kotlin.random.Random

/**
 * One play of a game (its bet groups) and the player's picks on it: random pick, clear, the order the picks make
 * and how many bets they count. Each picked bet type is one bet of the stake.
 */
open class GameDefaultViewModel(groupListBean: GameDetailModel.BetTypeGroupDTOList, val gameName: String) : ViewModel() {
    val groupListBean = MutableLiveData(groupListBean)

    /** The group (tab) of the play on show. */
    @get:JvmName("curTabValue") @set:JvmName("curTabValue")
    var curTab = 0

    fun getCurTab() = curTab

    /** Tells the observers the picks changed. */
    fun postUpdate() {
        groupListBean.postValue(groupListBean.value)
    }

    private fun allBetTypes(): List<BetTypes> = groupListBean.value!!.let { g ->
        val level = g.betTypes + g.betTypeGroups.flatMap { it.betTypes }
        level + level.flatMap { b -> b.betTypeGroups.flatMap { it.betTypes } }
    }

    /** Replaces the picks of the group on show with one bet type drawn at random. */
    open fun randomSelect() {
        val group = groupListBean.value!!
        val types = group.betTypeGroups.getOrNull(getCurTab())?.betTypes ?: group.betTypes
        if (types.isEmpty()) return
        allBetTypes().forEach { it.isSelect = false }
        types[Random(System.currentTimeMillis()).nextInt(types.size)].isSelect = true
        postUpdate()
    }

    /** Clears every pick. */
    open fun reSet() {
        allBetTypes().forEach { it.isSelect = false }
        postUpdate()
    }

    /** One order whose items are the picked bet types, each one bet of [money]; null after a toast when nothing is picked. */
    open fun generateOrder(money: Long, gameIssue: String?): List<PlayerGameOrderDto>? {
        val group = groupListBean.value!!
        val items = arrayListOf<OrderArrBean.ProductListBean>()
        val groups = group.betTypeGroups.ifEmpty {
            listOf(GameDetailModel.BetTypeGroupDTOList.BetTypeGroups(group.fatherId, group.fatherName, group.betTypes))
        }
        groups.forEach { g ->
            g.betTypes.filter { it.isSelect }.forEach { t ->
                items.add(OrderArrBean.ProductListBean().apply {
                    fatherName = group.fatherName
                    betTypeGroupId = g.betTypeGroupId.ifEmpty { t.betTypeGroupId }
                    betTypeGroupName = g.betTypeGroupName
                    odds = t.dynamicOdds
                    betTypeContent = t.betTypeContent.ifEmpty { t.betTypeName }
                    betTypeId = t.betTypeId
                    betTypeName = t.betTypeName
                    betNum = 1
                    payMoney = money
                })
            }
        }
        if (items.isEmpty()) {
            showToast(ResourceUtils.getString("game.select.bet.number"))
            return null
        }
        val order = PlayerGameOrderDto()
        order.orderArr = OrderArrBean().apply {
            gameId = group.gameId
            gameName = this@GameDefaultViewModel.gameName
            betTypeGroupId = group.fatherId
            this.gameIssue = gameIssue
            byteTypeList = items
        }
        return arrayListOf(order)
    }

    /** The number of bets the picks make: one per picked bet type. */
    open fun getOrderQuantity(): Int = groupListBean.value!!.let { g ->
        (g.betTypes + g.betTypeGroups.flatMap { it.betTypes }).count { it.isSelect }
    }
}
