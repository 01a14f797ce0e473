/*
 * Binds a list of bet-type options into item views, showing each option's name and formatted odds,
 * and lets the user toggle options on and off up to a cap. The selected flag lives on each data
 * item, so it survives rebinding. Taps reach the private listener that onCreateViewHolder attaches
 * to every holder. That listener flips the flag, rebinds the whole list and then passes the item
 * to baseItemOnClickListener. A maxSelect of -1 means there is no cap.
 */
package com.example.obs.player.adapter.game

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.obs.player.R
import com.example.obs.player.adapter.BaseRecyclerAdapter
import com.example.obs.player.adapter.ViewDataBindingViewHolder
import com.example.obs.player.component.data.dto.PlayerGameBeiJingSaiCheDto.BetTypeGroupDTOList
import com.example.obs.player.databinding.GameProductItemBinding
import com.example.obs.player.interfaces.BaseItemOnClickListener
import com.example.obs.player.interfaces.ItemOnClickListener
import com.example.obs.player.utils.CalculationMode
import com.example.obs.player.utils.formatMoney

import java.math.RoundingMode

class PlayerProductAdapter(context: Context) :
    BaseRecyclerAdapter<ViewDataBindingViewHolder<GameProductItemBinding>, BetTypeGroupDTOList.BetTypes>(context) {

    //最大可选
    var maxSelect: Int = -1

    /**
     * Counts the selected items on every call. With maxSelect 3 and three items selected it
     * returns true, and a maxSelect of 0 blocks every selection.
     */
    fun isDisableSelect(): Boolean {
        if (maxSelect == -1) return false
        return dataList!!.count { it.isSelected } >= maxSelect
    }

    override fun onBindViewHolder(
        holder: ViewDataBindingViewHolder<GameProductItemBinding>,
        position: Int
    ) {
        // dataList, dynamicOdds and betTypeName must be non-null here, or the !! assertions throw.
        val data = dataList!![position]
        holder.binding.productName.text = data.betTypeName
        holder.binding.productOdds.text =
            formatMoney(data.dynamicOdds!!, CalculationMode.Normal, RoundingMode.HALF_EVEN, null)
        // disableIco
        holder.binding.disableIco.visibility = View.GONE
        // 字体颜色
        holder.binding.productName.setTextColor(Color.WHITE)
        // 背景和选中状况
        val textCheck = TextUtils.isDigitsOnly(data.betTypeName!!.replace(",", ""))
        // Names that are digits once commas are removed, such as "1,2" becoming "12", get the
        // circle background, and any other name gets the rectangle.
        if (textCheck) {
            holder.binding.ivBgCircle.visibility = View.VISIBLE
            holder.binding.ivBgRectangle.visibility = View.INVISIBLE
        } else {
            holder.binding.ivBgCircle.visibility = View.INVISIBLE
            holder.binding.ivBgRectangle.visibility = View.VISIBLE
        }
        // disableIco was already reset to GONE above, so a selected row never shows the disabled
        // marker even when the cap is reached.
        if (data.isSelected) {
            holder.binding.productName.setTextColor(Color.WHITE)
            holder.binding.productOdds.setTextColor(Color.parseColor("#FFD800"))
            if (textCheck) {
                holder.binding.ivBgCircle.setBackgroundResource(R.drawable.bg_live_bet_cirle_select)
            } else {
                holder.binding.ivBgRectangle.setBackgroundResource(R.drawable.bg_live_bet_rectangle_select)
            }
        } else {
            holder.binding.productOdds.setTextColor(Color.parseColor("#C7BFDB"))
            if (textCheck) {
                holder.binding.ivBgCircle.setBackgroundResource(R.drawable.bg_live_bet_circle_unselect)
            } else {
                holder.binding.ivBgRectangle.setBackgroundResource(R.drawable.bg_live_bet_rectangle_unselect)
            }
            // Once the cap is reached, every row that is not selected shows the disabled marker.
            if (isDisableSelect()) {
                holder.binding.disableIco.visibility = View.VISIBLE
            } else {
                holder.binding.disableIco.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBindingViewHolder<GameProductItemBinding> {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.game_product_item, parent, false)
        val viewDataBindingViewHolder =
            ViewDataBindingViewHolder<GameProductItemBinding>(view)
        // Every holder shares this one listener, so clicks are handled against dataList by adapter
        // position.
        viewDataBindingViewHolder.setItemOnClickListener(itemOnClickListener)
        return viewDataBindingViewHolder
    }

    //外层的点击
    var baseItemOnClickListener: BaseItemOnClickListener<BetTypeGroupDTOList.BetTypes>? = null

    private val itemOnClickListener = ItemOnClickListener { position ->
        if (dataList!![position].isSelected) {
            dataList!![position].isSelected = false
        } else {
            // Deselecting is always allowed, but selecting at the cap returns early without
            // refreshing or calling the outer listener.
            if (isDisableSelect() == true) return@ItemOnClickListener
            dataList!![position].isSelected = true
        }
        // Rebinds every row, because reaching or leaving the cap changes the disabled marker on
        // rows other than the tapped one.
        notifyDataSetChanged()
        baseItemOnClickListener?.onItemOnClick(dataList!![position], position)
    }

}
