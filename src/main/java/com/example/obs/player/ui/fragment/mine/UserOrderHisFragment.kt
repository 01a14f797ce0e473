/*
 * Lists the player's lottery orders for one bet-record tab. newInstance stores the status filter
 * in the arguments, and every page request sends it. The page layout's refresh posts a request for
 * 20 orders per page and appends the records to the list. It keeps offering more pages until the
 * adapter holds as many orders as the server's total. Each row shows game and issue, bet amount,
 * and a status line.
 */
package com.example.obs.player.ui.fragment.mine

import android.os.Bundle
import android.widget.TextView
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.UserOrderHisFragmentBinding
import com.example.obs.player.utils.languageString
import kotlinx.serialization.Serializable

/** One tab of the bet records: the player's lottery orders with the status of [status] ("" all, "0" undrawn, "2" won). */
class UserOrderHisFragment : BasicFragment<UserOrderHisFragmentBinding>(R.layout.user_order_his_fragment) {
    /**
     * Read from the arguments on each access; a missing argument becomes an empty string and is
     * sent as it is.
     */
    private val status get() = requireArguments().getString("status").orEmpty()

    /** A page of /order-service/order/user-order/list. */
    @Serializable
    data class OrderPage(val records: List<Order> = emptyList(), val total: Int = 0)

    /**
     * Every field has a default, so a record that lacks a field still decodes. Amounts stay
     * strings until priceMethod formats them.
     */
    @Serializable
    data class Order(
        val orderId: String = "", val gameName: String = "", val issue: String = "",
        val betGold: String = "0", val winGold: String = "0", val orderStatus: Int = 0, val betTime: String = "",
    )

    override fun initView() {
        binding.rv.setup {
            addType<Order>(R.layout.user_order_his_item)
            onBind {
                val order = getModel<Order>()
                findView<TextView>(R.id.tvGame).text = "${order.gameName} ${order.issue}"
                findView<TextView>(R.id.tvAmount).text = UserConfig.priceMethod.getBankerMoney(order.betGold)
                // Only 0 and 2 are named; any other status value shows the not-won text.
                findView<TextView>(R.id.tvStatus).text = when (order.orderStatus) {
                    0 -> languageString("game.undraw")
                    2 -> languageString("common.winning") + " " + UserConfig.priceMethod.getBankerMoney(order.winGold, false)
                    else -> languageString("game.not.win")
                }
            }
        }
    }

    override fun initData() {
        // The same block serves the first load, pull-to-refresh and load-more, with index as the
        // page number. With total 45, two pages give 40 items, so more can load; the third page
        // brings 45, which ends paging.
        binding.page.onRefresh {
            scope {
                val page = Post<OrderPage>("/order-service/order/user-order/list") {
                    param("status", status)
                    param("pageNum", index)
                    param("pageSize", 20)
                }.await()
                addData(page.records) { itemCount < page.total }
            }
        }.showLoading()
    }

    companion object {
        /**
         * The status travels in the arguments so that a recreated fragment keeps its filter.
         */
        fun newInstance(status: String) = UserOrderHisFragment().apply { arguments = Bundle().apply { putString("status", status) } }
    }
}
