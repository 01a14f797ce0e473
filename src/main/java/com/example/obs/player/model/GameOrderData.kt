package com.example.obs.player.model

import java.io.Serializable as JavaSerializable
import kotlinx.serialization.Serializable

/** A game platform's orders by month (GameOrderActivity): each month's totals and its orders. */
@Serializable
data class GameOrderData(val orderList: List<OrderList> = emptyList()) {
    @Serializable
    data class OrderList(
        val month: String = "",
        val totalBetGold: String = "0",
        val totalProfitGold: String = "0",
        val orderListDTOList: List<OrderListDTO> = emptyList(),
    ) {
        /** One order; handed to GameOrderDetailActivity as an extra. */
        @Serializable
        data class OrderListDTO(
            val orderId: String = "",
            val platformName: String = "",
            val gameName: String = "",
            val orderStatus: Int = 0,
            val betTime: String = "",
            val bet: String = "0",
            val profit: String = "0",
            val betGold: String = "0",
            val profitGold: String = "0",
        ) : JavaSerializable
    }
}
