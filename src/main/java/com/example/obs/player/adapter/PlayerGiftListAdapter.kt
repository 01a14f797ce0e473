/*
 * Binds gift rows into PlayerGiftListItemBinding views for a RecyclerView. onCreateViewHolder
 * inflates each row and gives it one shared click listener, which maps the position back to
 * dataList and forwards to itemOnClickListener. onBindViewHolder loads the gift image, highlights
 * the row whose id matches selectBean, and shows the toy marker only for bauble-related gifts
 * while showToy is on. It then picks one of three price displays: owned count, coin price or
 * currency price. selectBean and showToy are plain state read only at bind time, so callers must
 * refresh rows after changing them.
 */
package com.example.obs.player.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.example.obs.player.R
import com.example.obs.player.component.data.dto.GiftListDto
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.PlayerGiftListItemBinding
import com.example.obs.player.interfaces.BaseItemOnClickListener
import com.example.obs.player.interfaces.ItemOnClickListener
import com.example.obs.player.ui.dialog.GiftAndToyDialog
import com.example.obs.player.utils.CalculationMode
import com.example.obs.player.utils.formatMoney
import com.example.obs.player.utils.formatPkCoinPoint
import java.math.RoundingMode
import kotlin.ranges.coerceAtMost

class PlayerGiftListAdapter(context: Context) :
    BaseRecyclerAdapter<ViewDataBindingViewHolder<PlayerGiftListItemBinding>, GiftListDto.RowsBean>(
        context
    ) {
    var selectBean: GiftListDto.RowsBean? = null
    var itemOnClickListener: BaseItemOnClickListener<GiftListDto.RowsBean>? = null

    //是否显示玩具，默认为true
    private var showToy = true

    /**
     * A single instance is shared by all holders. If itemOnClickListener is null, clicks are
     * ignored.
     */
    private val itemClickListener: ItemOnClickListener =
        ItemOnClickListener { position -> itemOnClickListener?.onItemOnClick(dataList[position], position) }

    fun setShowToy(showToy: Boolean) {
        this.showToy = showToy
    }

    override fun onBindViewHolder(holder: ViewDataBindingViewHolder<PlayerGiftListItemBinding>, position: Int) {
        val bean = dataList[position]
        Glide.with(holder.binding.giftImg)
            .asBitmap()
            .load(bean.imgUrl)
            .into(holder.binding.giftImg)

        // 价格为空时按 0 显示
        var price = bean.price
        // isEmpty is also true for null, so price is non-null from here on, which the later !!
        // rely on.
        if (TextUtils.isEmpty(price)) {
            price = "0"
        }

        holder.binding.giftName.text = bean.giftName

        // Rows with a null id are never highlighted, even when selectBean's id is also null.
        if (selectBean != null && bean.id != null && bean.id == selectBean!!.id) {
            holder.binding.giftLayout.setBackgroundResource(R.drawable.bg_send_gift_select)
        } else {
            // Colour 0 is fully transparent, which clears the highlight left on a recycled row.
            holder.binding.giftLayout.setBackgroundColor(0)
        }

        if ("1" == bean.isBaubleRelated && showToy) {
            holder.binding.videoToy.visibility = View.VISIBLE
        } else {
            holder.binding.videoToy.visibility = View.GONE
        }

        // A positive count replaces the price. Both currency views are hidden, and the count is
        // capped, so 12000 shows as "x9999".
        if (bean.giftCount > 0) {
            holder.binding.tvGiftCurrency.visibility = View.GONE
            holder.binding.ivGiftCurrency.visibility = View.GONE
            holder.binding.giftPrice.text = "x" + bean.giftCount.coerceAtMost(9999)
        } else if (UserConfig.getPriceMethod().code == "GOLD") {
            holder.binding.tvGiftCurrency.visibility = View.GONE
            holder.binding.ivGiftCurrency.visibility = View.VISIBLE
            holder.binding.giftPrice.text =
                price!!.formatMoney(CalculationMode.DivHundred, RoundingMode.HALF_EVEN, null)
        } else {
            holder.binding.tvGiftCurrency.visibility = View.VISIBLE
            holder.binding.ivGiftCurrency.visibility = View.GONE
            if (price!!.length == 0) return

            holder.binding.tvGiftCurrency.text = UserConfig.getPriceMethod().currencySymbol

            // The price is converted by the current price method before formatting, and it is
            // shown after the method's currency symbol.
            holder.binding.giftPrice.text = UserConfig.getPriceMethod().goldToPriceMethod(price).formatMoney(
                CalculationMode.DivHundred,
                RoundingMode.HALF_EVEN,
                null
            )
        }

        // The point line is shown only in PK live rooms, but its text is set on every bind so
        // recycled rows stay current.
        holder.binding.tvGoldPoint.visibility = if (GiftAndToyDialog.isPkLiveRoom()) View.VISIBLE else View.GONE
        holder.binding.tvGoldPoint.text = formatPkCoinPoint(price ?: "")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingViewHolder<PlayerGiftListItemBinding> {
        val holder = ViewDataBindingViewHolder<PlayerGiftListItemBinding>(
            LayoutInflater.from(context).inflate(
                R.layout.player_gift_list_item,
                parent,
                false
            )
        )
        holder.setItemOnClickListener(itemClickListener)
        return holder
    }
}
