/*
 * Fills one row of a per-platform game report with the total bet, the payout and a profit figure,
 * then makes the row open that platform's order history when tapped. The total bet is formatted
 * with formatMoney. The other two amounts go through UserConfig.priceMethod.getBankerMoney.
 */
package com.example.obs.player.adapter

import android.content.Intent
import com.drake.engine.base.currentActivity
import com.example.obs.player.R
import com.example.obs.player.base.BaseBindingViewHolder
import com.example.obs.player.base.BaseQuickBindingAdapter
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ItemGameReportBinding
import com.example.obs.player.model.GameReportData
import com.example.obs.player.ui.activity.mine.order.GameOrderActivity
import com.example.obs.player.ui.activity.mine.record.UserOrderHisActivity
import com.example.obs.player.utils.CalculationMode
import com.example.obs.player.utils.formatMoney
import com.example.obs.player.utils.toDecimal

class GameReportAdapter : BaseQuickBindingAdapter<GameReportData.OrderReportDTO, ItemGameReportBinding>(
    R.layout.item_game_report
) {
    override fun onConvert(
        helper: BaseBindingViewHolder<ItemGameReportBinding>,
        item: GameReportData.OrderReportDTO,
        binding: ItemGameReportBinding
    ) {
        // The total bet uses formatMoney with CalculationMode.Normal, not priceMethod, so it may
        // format differently from the two amounts below it.
        binding.textView01.text = item.totalBet.formatMoney(CalculationMode.Normal)
        binding.textView02.text = UserConfig.priceMethod.getBankerMoney(item.payGold, false)
        // For platform 0, profitGold is shown unchanged. For any other platform, payGold is added
        // first. For example, profitGold -20 with payGold 50 shows 30.
        if (item.platformId.toInt() == 0){
            binding.textView03.text = UserConfig.priceMethod.getBankerMoney(item.profitGold, false)
        }else{
            binding.textView03.text = UserConfig.priceMethod.getBankerMoney(item.profitGold.toDecimal() + item.payGold.toDecimal(), false)
        }
        binding.platformName.text = item.platformName
        helper.itemView.setOnClickListener {
            // Ids 1, 2 and every other non-zero id all call GameOrderActivity.start with the id as
            // a string, so only 0 goes to a different screen. The listener is set again on each
            // bind, so a recycled row opens its current item.
            when (item.platformId) {
                1L -> {
                    GameOrderActivity.start(
                        mContext,
                        item.platformId.toString()
                    )
                }
                2L -> {
                    GameOrderActivity.start(
                        mContext,
                        item.platformId.toString()
                    )
                }
                // Platform 0 opens UserOrderHisActivity from the current Activity; if
                // that is null the tap does nothing.
                0L -> {
                    currentActivity?.apply {
                        startActivity(Intent(this, UserOrderHisActivity::class.java))
                    }
                }
                else -> {
                    GameOrderActivity.start(mContext, item.platformId.toString())
                }
            }
        }
    }
}
