/*
 * Binds one bet option cell in a grid, using state held by the base DefaultProductItemAdapter: its
 * dataList, isShowOdds, isCircle and isDisableSelect. Each bind first picks the cell shape (ball
 * or rectangle) from the option name and its optional propertyJson. It then applies selected or
 * unselected styling. For unselected cells only, it finally greys the cell out when selection is
 * disabled. isCircle is an adapter-wide field that is overwritten on every bind, so its value is
 * only meaningful within a single onBindViewHolder call.
 */
package com.example.obs.player.adapter.game

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import com.example.obs.player.R
import com.example.obs.player.adapter.ViewDataBindingViewHolder
import com.example.obs.player.databinding.LmpGroupItemBinding
import com.example.obs.player.utils.CalculationMode
import com.example.obs.player.utils.GetBgFormNum
import com.example.obs.player.utils.formatMoney
import java.math.RoundingMode
import org.json.JSONObject

class DefaultProductItem3Adapter(context: Context) :
        DefaultProductItemAdapter(context) {
    override fun onBindViewHolder(holder: ViewDataBindingViewHolder<LmpGroupItemBinding>, position: Int) {
        val types = dataList!![position]
        // Hidden items keep their grid slot but are made invisible. Visible items set flItem back
        // to VISIBLE, since the holder may be recycled.
        if (types.isHidden) {
            holder.binding.flItem.visibility = View.INVISIBLE
            return
        }
        holder.binding.flItem.visibility = View.VISIBLE
        if (isShowOdds) {
            // Odds are rounded half-even through formatMoney. When odds are not shown the view is
            // GONE rather than INVISIBLE, so it takes up no space in the cell.
            holder.binding.odds.text = formatMoney(types.dynamicOdds, CalculationMode.Normal, RoundingMode.HALF_EVEN, null)
            holder.binding.odds.visibility = View.VISIBLE
        } else {
            holder.binding.odds.visibility = View.GONE
        }
        holder.binding.productName.text = types.betTypeName
        // Names made only of digits are drawn as balls
        isCircle = TextUtils.isDigitsOnly(types.betTypeName.replace(",", ""))
        var propertyColorm = ""
        if (!TextUtils.isEmpty(types.propertyJson)) {
            var property: JSONObject? = null
            // A malformed propertyJson is ignored: property stays null, so the digit rule and the
            // default name color decide the look.
            try {
                property = JSONObject(types.propertyJson)
            } catch (_: Exception) {
            }
            if (property != null) {
                // isBall can only turn a cell into a ball, never back into a rectangle. optString
                // returns an empty string when color is missing, which leads to the default name
                // color below.
                if ("true" == property.optString("isBall")) {
                    isCircle = true
                }
                propertyColorm = property.optString("color")
            }
        }
        // Balls get a bold name and rectangles a normal one; both are set explicitly because the
        // holder may be recycled.
        if (isCircle!!) {
            holder.binding.productName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            holder.binding.productName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // Each branch sets both ivRectangle and ivCircle visibility, so a recycled holder never
        // shows both shapes.
        if (types.isSelect) {
            holder.binding.disableIco.visibility = View.GONE
            // Selected cells use white text and the selected background and ignore the color from
            // propertyJson.
            holder.binding.productName.setTextColor(Color.parseColor("#ffffff"))
            holder.binding.odds.setTextColor(Color.parseColor("#ffffff"))
            if (isCircle!!) {
                holder.binding.ivRectangle.visibility = View.GONE
                holder.binding.ivCircle.visibility = View.VISIBLE
                GetBgFormNum.getLhcBgFromColorChecked(propertyColorm)
                holder.binding.ivCircle.setBackgroundResource(R.drawable.bg_game_bet_cirle_select)
            } else {
                holder.binding.ivRectangle.visibility = View.VISIBLE
                holder.binding.ivCircle.visibility = View.GONE
                holder.binding.ivRectangle.setBackgroundResource(R.drawable.bg_game_bet_rectangle_select)
            }
        } else {
            holder.binding.odds.setTextColor(Color.parseColor("#ffc7bfdb"))
            if (TextUtils.isEmpty(propertyColorm)) {
                holder.binding.productName.setTextColor(Color.parseColor("#ff0D0043"))
            } else {
                holder.binding.productName.setTextColor(Color.parseColor(propertyColorm))
            }
            if (isCircle!!) {
                holder.binding.ivRectangle.visibility = View.GONE
                holder.binding.ivCircle.visibility = View.VISIBLE
                GetBgFormNum.getLhcBgFromColorUnchecked(propertyColorm)
                holder.binding.ivCircle.setBackgroundResource(R.drawable.bg_game_bet_circle_unselect)
            } else {
                holder.binding.ivRectangle.visibility = View.VISIBLE
                holder.binding.ivCircle.visibility = View.GONE
                holder.binding.ivRectangle.setBackgroundResource(R.drawable.bg_game_bet_rectangle_unselect)
            }
            // This runs after the unselected styling so that, when selection is disabled, the grey
            // name color and unselected background replace what was set above. The result is
            // compared with true, so only an explicit true greys the cell.
            if (true == isDisableSelect(false)) {
                holder.binding.disableIco.visibility = View.VISIBLE
                holder.binding.productName.setTextColor(Color.parseColor("#b9b9b9"))
                if (isCircle!!) {
                    holder.binding.ivCircle.setBackgroundResource(R.drawable.bg_game_bet_circle_unselect)
                } else {
                    holder.binding.ivRectangle.setBackgroundResource(R.drawable.bg_game_bet_rectangle_unselect)
                }
            } else {
                holder.binding.disableIco.visibility = View.GONE
            }
        }
    }
}
