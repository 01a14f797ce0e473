/*
 * Shows the details of one game order. The start method puts the order into the launching intent
 * under "bean", and initView reads it back, fills the labels and wires the copy button, while
 * initData is empty.
 */
package com.example.obs.player.ui.activity.mine.order

import android.content.Context
import com.drake.serialize.intent.openActivity
import com.drake.tooltip.toast
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityGameOrderDetailBinding
import com.example.obs.player.model.GameOrderData
import com.example.obs.player.utils.BZUtil
import com.example.obs.player.utils.AppUtil
import com.example.obs.player.utils.DateTimeUtil
import com.example.obs.player.utils.formatMoney
import com.example.obs.player.utils.languageString
import kotlin.math.max

/**
 * 游戏订单详情
 */
class GameOrderDetailActivity : BasicActivity<ActivityGameOrderDetailBinding>(R.layout.activity_game_order_detail) {

    companion object {
        @JvmStatic
        fun start(context: Context?, item: GameOrderData.OrderList.OrderListDTO?) {
            // A null context opens nothing.
            context?.openActivity<GameOrderDetailActivity>("bean" to item)
        }
    }

    override fun initView() {
        // Runs only when the extra is present; otherwise the labels keep their layout defaults.
        intent?.getSerializableExtra("bean")?.let {
            it as GameOrderData.OrderList.OrderListDTO
            binding.tvGameName.text = it.platformName
            // Statuses other than 1, 0, -8 and -9 leave tvRoom unchanged.
            when(it.orderStatus){
                1->{
                    binding.tvRoom.text = languageString("common.done")
                }
                0 ->{
                    binding.tvRoom.text = languageString("other.error.contact.service")
                }
                -8,-9->{
                    binding.tvRoom.text = languageString("toast.cancel")
                }
            }
            binding.tvChair.text = it.gameName
            binding.tvTime.text = DateTimeUtil.timeTransform(it.betTime)
            binding.tvAmount.text = max(0.0, it.bet.toDouble()).formatMoney()
            // Winnings are bet plus profit, floored at zero: bet 10 and profit -4 give 6, and
            // profit -15 gives 0.
            val win = max(0.0, it.profit.toDouble() + it.bet.toDouble()).formatMoney()
            binding.tvWinning.text = BZUtil.getMinusMoney(win.toString())
            binding.tvOrderNumber.text = it.orderId
                // The click parameter is named _, so it still refers to the order.
                binding.btnCopy.setOnClickListener { _ ->
                    AppUtil.copyText(this, it.orderId)
                    toast(languageString("toast.copy.success"))
                }
        }
    }

    override fun initData() {

    }

}
