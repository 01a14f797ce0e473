package com.example.obs.player.vm.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.example.obs.player.component.data.dto.OrderResultDto
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.component.net.MicroServerResponse
import com.example.obs.player.component.player.PlayerMessageManager
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.utils.formatMoney
import com.google.gson.Gson
import com.selralor.paho.mqtt.MqttManager
import java.math.RoundingMode

/**
 * The order dialog's data: the orders to place (their items, stakes and multiples), the game and room they are
 * for, and the balance. Places them in-house (order/order) or in a room (live-order, then told to the room).
 */
class GameOrderDialogViewModel : ViewModel() {
    val gson = Gson()
    var orderList = arrayListOf<PlayerGameOrderDto>()
    @get:JvmName("orderTypeValue") @set:JvmName("orderTypeValue")
    var orderType = 2
    var roomId: String? = null
    var videoId: String? = null
    var anchorId: String? = null
    var goodsId: String? = null
    var goodsName: String? = null

    /** The balance left after the last order, in hundredths. */
    val balance = MutableLiveData<String>()

    fun getOrderType() = orderType

    /** The stake of item [position] of the first order becomes [pokerChip] (hundredths) per bet. */
    fun updatePosition(position: Int, pokerChip: Long) {
        val chip = AppConfig.findChip(-1, UserConfig.priceMethodToGold(pokerChip).setScale(0, RoundingMode.HALF_EVEN).toLong(), pokerChip)
        val bean = orderList[0].orderArr.byteTypeList[position]
        bean.payMoney = chip.gold * bean.betNum
        bean.price = formatMoney(chip.number * bean.betNum)
    }

    /** Every item of every order takes [multiple]. */
    fun updateMultiple(multiple: Int) = orderList.forEach { o -> o.orderArr.byteTypeList.forEach { it.setmMultiple(multiple) } }

    fun updateMoney(excess: String) {
        balance.value = excess
    }

    /** The order as sent: each item's stake times its multiple, the total on the order. */
    fun getNewOrderDto(src: PlayerGameOrderDto): PlayerGameOrderDto {
        val dto = gson.fromJson(gson.toJson(src), PlayerGameOrderDto::class.java)
        var total = 0L
        dto.orderArr.byteTypeList.forEach {
            it.payMoney = it.payMoney * it.getmMultiple()
            total += it.payMoney
        }
        dto.orderArr.totalMoney = (total * dto.orderArr.multiple).toString()
        return dto
    }

    /** Places the orders in-house; the answer (or the failure) comes in the returned data. */
    fun addOrder(): MutableLiveData<MicroServerResponse<OrderResultDto>> {
        val liveData = MutableLiveData<MicroServerResponse<OrderResultDto>>()
        scopeNetLife {
            orderList.forEach { addGameOrderCoroutine(this, getNewOrderDto(it), liveData, "$orderType") }
        }.catch(AddGameOrderCatch(liveData))
        return liveData
    }

    /** Places the orders in the room [anchorId]/[videoId]; each accepted one is told to the room. */
    fun addLiveOrder(): MutableLiveData<MicroServerResponse<OrderResultDto?>> {
        val liveData = MutableLiveData<MicroServerResponse<OrderResultDto?>>()
        scopeNetLife {
            orderList.forEach {
                addLiveGameOrderCoroutine(liveData, this@GameOrderDialogViewModel, getNewOrderDto(it), goodsId.orEmpty(), "$orderType", gson)
            }
            liveData.value?.data?.let { updateMoney(it.excess) }
        }.catch { addLiveGameOrderError(liveData, it) }
        return liveData
    }

    /** Tells the room (its MQTT topic) that the player [vipId] bet [orderDto] on [goodId]. */
    fun sendMqtt(orderDto: PlayerGameOrderDto, goodId: String, vipId: String) {
        val text = gson.toJson(mapOf("cmd" to "bet", "gameId" to goodId, "vipId" to vipId, "nickname" to UserConfig.userName, "order" to orderDto))
        MqttManager.getInstance().publish(PlayerMessageManager.roomTopic(anchorId.orEmpty()), text)
    }
}
