/*
 * Shows a flat mixed list in which GameOrderData.OrderList objects are month header rows and
 * OrderListDTO objects are order rows. getItemViewType picks the layout from each element's
 * runtime class, and onBindViewHolder casts both the binding and the element to match. setData and
 * appEndData only replace or extend the list and do not notify RecyclerView. The date-picker
 * listener is held in a field and attached when a header is bound, and only the header at position
 * 0 shows it.
 */
package com.example.obs.player.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.obs.player.R
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ItemExchangedDatePickerBinding
import com.example.obs.player.databinding.ItemGameOrderBinding
import com.example.obs.player.model.GameOrderData
import com.example.obs.player.ui.activity.mine.order.GameOrderDetailActivity
import com.example.obs.player.utils.ResourceUtils
import com.example.obs.player.utils.toDecimal
import java.math.BigDecimal

class H5GameOrderAdapter(private val context: Context) :
    RecyclerView.Adapter<H5GameOrderAdapter.ViewHolder>() {

    /**
     * A null list counts as empty, so RecyclerView never asks for a position while data is null.
     */
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * A non-null list is appended, starting a new list when this.data is null; a null list clears data,
     * and getItemCount then reports 0.
     */
    fun appEndData(data: MutableList<Any>?) {
        if (null != data) {
            (this.data ?: ArrayList<Any>().also { this.data = it }).addAll(data)
        } else {
            this.data = data
        }
    }

    /**
     * Every element must be an OrderList or an OrderListDTO. Any other type gets view type 2 and
     * then fails the OrderListDTO cast in onBindViewHolder.
     */
    var data: MutableList<Any>? = ArrayList<Any>()

    /**
     * The JvmName keeps this method's JVM signature from clashing with the setter generated for
     * the var data property.
     */
    @JvmName("setData1")
    fun setData(data: MutableList<Any>?) {
        this.data = data
    }

    // 1: month header, 2: order entry
    override fun getItemViewType(position: Int): Int {
        return if (data!![position] is GameOrderData.OrderList) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only the raw view is inflated here. The binding is attached later by
        // DataBindingUtil.bind in ViewHolder.
        val viewDataBinding = when (viewType) {
            1 -> {
                LayoutInflater.from(context)
                    .inflate(R.layout.item_exchanged_date_picker, parent, false)
            }

            else -> {
                LayoutInflater.from(context).inflate(R.layout.item_game_order, parent, false)
            }
        }
        return ViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            val item = holder.viewDataBinding as ItemExchangedDatePickerBinding
            val game: GameOrderData.OrderList = data!![position] as GameOrderData.OrderList
            // Only the exact text "This month" is replaced by the localized
            // record.filter.thisMonth string. Any other month value is shown as it arrives.
            if ("This month" == game.month) {
                val monthStr = ResourceUtils.getString("record.filter.thisMonth")
                item.textView37.text = monthStr
            } else {
                item.textView37.text = game.month
            }
            val monthText = ResourceUtils.getString("game.sentence.total.bet.amount.format")
            item.textView38.textSize = 12f
            // The format string gets two amounts: the month's total bet, and the total bet plus
            // total profit. For example, a bet of 100 with a profit of -30 gives 100 and 70.
            val s = String.format(
                monthText,
                UserConfig.priceMethod.getBankerMoney(game.totalBetGold, false),
                UserConfig.priceMethod.getBankerMoney(game.totalBetGold.toDecimal() + game.totalProfitGold.toDecimal(), false)
            )
            item.textView38.text = s
            // The picker listener is attached only if one has been set.
            dateTimeOnClick?.let { item.ivDateTimePicker.setOnClickListener(it) }
            // Only the first header shows lin1 and the date picker. Later headers hide both and
            // show topView instead.
            if (position == 0) {
                item.lin1.visibility = View.VISIBLE
                item.ivDateTimePicker.visibility = View.VISIBLE
                item.topView.visibility = View.GONE
            } else {
                item.lin1.visibility = View.GONE
                item.ivDateTimePicker.visibility = View.GONE
                item.topView.visibility = View.VISIBLE

            }
        } else {
            val item = holder.viewDataBinding as ItemGameOrderBinding
            val data2: GameOrderData.OrderList.OrderListDTO =
                data!![position] as GameOrderData.OrderList.OrderListDTO
            item.name.text = "${data2.platformName}-${data2.gameName}"
            // A negative bet is shown as 0.
            item.tvOrderAmount.text = UserConfig.priceMethod.getBankerMoney(data2.betGold.toDecimal().coerceAtLeast(BigDecimal.ZERO))
            // The winning amount is betGold plus profitGold, floored at zero. For example, a bet
            // of 50 with a profit of -60 gives -10, which is shown as 0.
            item.tvWinning.text = UserConfig.priceMethod.getBankerMoney((data2.profitGold.toDecimal() + data2.betGold.toDecimal()).coerceAtLeast(BigDecimal.ZERO), false)
            item.textView84.text = ResourceUtils.getString("record.game.win.amount")
            // The click handler captures this bind's data2, so a recycled row opens the detail
            // page for its current order.
            item.con1.setOnClickListener {
                GameOrderDetailActivity.start(context, data2)
            }
        }

    }

    /**
     * DataBindingUtil.bind(view) attaches the layout's binding; onBindViewHolder casts it to the type matching
     * the view type.
     */
    inner class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var viewDataBinding: ViewDataBinding? = DataBindingUtil.bind(view)
    }

    /**
     * Changing this listener affects only headers bound afterwards. A header already on screen
     * keeps its old listener until it is rebound.
     */
    private var dateTimeOnClick: View.OnClickListener? = null
    fun setDateTimeOnClick(dateTimeOnClick: View.OnClickListener?) {
        this.dateTimeOnClick = dateTimeOnClick
    }
}
