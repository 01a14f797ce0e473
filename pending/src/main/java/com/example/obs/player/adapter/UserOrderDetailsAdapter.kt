/*
 * Binds one row per bet record in a bet-details list, showing the row number, the bet content, the
 * bet amount, the winnings, a colored status label and the odds. onBindViewHolder chooses how to
 * render the bet content by comparing goodsId with fixed ids. goodsId therefore has to be set
 * before rows are bound, and any other id falls back to the plain content text. Rows are inflated
 * from user_order_details_item and alternate their background shade. clear empties the backing
 * list without notifying the list.
 */
package com.example.obs.player.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.engine.base.App
import com.drake.engine.utils.DensityUtils
import com.drake.spannable.span.CenterImageSpan
import com.example.obs.player.R
import com.example.obs.player.component.data.dto.UserOrderDetails
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.UserOrderDetailsItemBinding
import com.example.obs.player.utils.CalculationMode
import com.example.obs.player.utils.GameIconUtils
import com.example.obs.player.utils.LotteryUtil
import com.example.obs.player.utils.ResourceUtils
import com.example.obs.player.utils.formatMoney
import java.math.BigDecimal
import com.drake.spannable.plus
import com.drake.spannable.setSpan

class UserOrderDetailsAdapter(context: Context) :
    BaseRecyclerAdapter<ViewDataBindingViewHolder<UserOrderDetailsItemBinding>, UserOrderDetails.BetList.Record>(
        context
    ) {

    /**
     * Compared against fixed ids on every bind; while it stays empty, every row takes the default
     * text branch.
     */
    var goodsId: String = ""

    /**
     * Only empties the list; no notify call is made here, so the caller must refresh the
     * RecyclerView for the change to show.
     */
    fun clear() {
        dataList?.clear()
    }

    override fun onBindViewHolder(
        holder: ViewDataBindingViewHolder<UserOrderDetailsItemBinding>, position: Int
    ) {
        // Odd positions get gray and even ones white, so index 3 (shown as "4") is gray. Both
        // branches set a color, so a recycled row never keeps a stale shade.
        if (position % 2 == 1) {
            holder.binding.llBg.setBackgroundColor(Color.parseColor("#f3f4f6"))
        } else {
            holder.binding.llBg.setBackgroundColor(Color.WHITE)
        }


        val record = dataList!![position]
        val betPrice = record.betPrice
        val betCode = record.betCode
        val betContent = record.betContent
        val orderStatus = record.orderStatus
        val winPrice = record.winPrice

        // The shown number is one-based, so position 0 displays "1".
        holder.binding.item1.text = "" + (position + 1)
        if (!TextUtils.isEmpty(goodsId) && "180204113800044" == goodsId) {
            holder.binding.item2.text = ""

            // The bet content is shown as a custom view instead of text
            val viewByType15 = LotteryUtil.getViewByTypeSixteen(context, betContent, goodsId)

            // Views from earlier binds are removed first, so a recycled holder shows only this
            // bind's view.
            holder.binding.frameItem2.removeAllViews()
            holder.binding.frameItem2.addView(viewByType15)
        } else if (!TextUtils.isEmpty(goodsId) && "180204113800051" == goodsId) {
            // betCode is split on commas, and each piece is parsed as a one-based index into
            // GAME_TREASUTE_ID. For "2,5", entries 1 and 4 are picked, giving two characters, each
            // drawn as a centered 21dp image.
            val changword: String = betCode
            var pl: CharSequence = ""
            val s1 = changword.split(",").toTypedArray()
            for (i in s1.indices) {
                val imgid = LotteryUtil.GAME_TREASUTE_ID[s1[i].toInt() - 1]

                val sb = s1[i].setSpan( CenterImageSpan(App.context, imgid).setSize(
                        DensityUtils.dp(
                            21
                        )
                    )
                )
                // plus concatenates the spanned pieces, so every image span is kept in the final
                // text.
                pl = pl + sb

            }

            holder.binding.item2.text = pl
        } else if (!TextUtils.isEmpty(goodsId) && "180204113800055" == goodsId) {//扫雷
            // This branch renders from drawContent instead of betContent or betCode.
            holder.binding.item2.text = GameIconUtils.getMines(record.drawContent, false)

        }else if (!TextUtils.isEmpty(goodsId) && "180204113800059" == goodsId) {
            holder.binding.item2.text = GameIconUtils.getForestParty(betCode, false)

        }else if (!TextUtils.isEmpty(goodsId) && "180204113800056" == goodsId) {
            holder.binding.item2.text = GameIconUtils.getPlinko(betContent, true)
        }else {
            var flag = false;
            // A zero betPrice strips every "null:" prefix from the content, so "null:big" shows
            // "big"; otherwise the content is shown as is.
            if(betPrice.toDouble()==0.0)flag = true

            if (flag) { //保底金额为0 的时候
                holder.binding.item2.text =
                    betContent.replace("null:", "") //普通彩种
            }else{
                holder.binding.item2.text = betContent
            }

        }

        let {
            // compareTo ignores scale, so "0.00" counts as zero and is shown as "-".
            if (BigDecimal(betPrice).compareTo(BigDecimal.ZERO) == 0) {
                holder.binding.item3.text = "-"
            } else {
                holder.binding.item3.text =
                    "" + betPrice.formatMoney(CalculationMode.Normal)
            }
        }

        holder.binding.item4.text = winPrice.formatMoney()



        // Codes 0 to 5 each map to a fixed label string and color. Any other value gets the
        // drawing label in the same red as code 5.
        when (orderStatus) {
            0 -> {
                holder.binding.item5.text = ResourceUtils.getString("game.undraw") //等待开奖  投注详情页面 - 交易记录列表 - 盈利字段
                holder.binding.item5.setTextColor(Color.parseColor("#fea65a"))
            }
            1 -> {
                holder.binding.item5.text = ResourceUtils.getString("game.not.win") //未中奖
                holder.binding.item5.setTextColor(Color.parseColor("#999999"))
            }
            2 -> {
                holder.binding.item5.text = ResourceUtils.getString("common.winning") //已中奖
                holder.binding.item5.setTextColor(Color.parseColor("#00C8D5"))
            }
            3 -> {
                holder.binding.item5.text = ResourceUtils.getString("game.tie") //和局
                holder.binding.item5.setTextColor(Color.parseColor("#1394f8"))
            }
            4 -> {
                holder.binding.item5.text = ResourceUtils.getString("common.cancel.order") //订单已取消
                holder.binding.item5.setTextColor(Color.parseColor("#999999"))
            }
            5 -> {
                holder.binding.item5.text = ResourceUtils.getString("game.revoke.order") //订单已撤销
                holder.binding.item5.setTextColor(Color.parseColor("#fb4f42"))
            }
            else -> {
                holder.binding.item5.text = ResourceUtils.getString("game.toast.drawing") //开奖中
                holder.binding.item5.setTextColor(Color.parseColor("#fb4f42"))
            }
        }

        // The odds come from the current price method. For status 3, the text is then replaced
        // with the refund label.
        holder.binding.item6.text =
            UserConfig.getPriceMethod().getBankerMoney(
                record.buyOdds,
                false
            )
        if (orderStatus == 3) {
            holder.binding.item6.text = ResourceUtils.getString("game.chip.refund")
        }


    }

    /**
     * Inflated without attaching to the parent, since RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewDataBindingViewHolder<UserOrderDetailsItemBinding> {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.user_order_details_item, parent, false)
        return ViewDataBindingViewHolder(view)
    }
}
