/*
 * Fills each audit list row: three amounts from the item are scaled by currencyRate, prefixed with
 * currencySymbol and shown rounded down, and the status label and its colour follow normalPassed.
 * onConvert reads both constructor fields each time it binds a row.
 */
package com.example.obs.player.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import com.example.obs.player.R
import com.example.obs.player.base.BaseBindingViewHolder
import com.example.obs.player.base.BaseQuickBindingAdapter
import com.example.obs.player.databinding.ItemAuditListBinding
import com.example.obs.player.model.AuditsData
import com.example.obs.player.utils.formatMoney
import com.example.obs.player.utils.ResourceUtils
import java.math.BigDecimal
import java.math.RoundingMode

class AuditAdapter(var currencySymbol:String,var currencyRate:Double) : BaseQuickBindingAdapter<AuditsData.Re, ItemAuditListBinding>(R.layout.item_audit_list) {
    @SuppressLint("SetTextI18n")
    override fun onConvert(
        helper: BaseBindingViewHolder<ItemAuditListBinding>,
        item: AuditsData.Re,
        binding: ItemAuditListBinding
    ) {
        // currencyRate goes through toString before BigDecimal, so 7.1 scales as exactly 7.1, not
        // its binary expansion; 10.5 × 7.1 gives exactly 74.55 before formatMoney rounds down.
        binding.tvRked.text = "$currencySymbol ${BigDecimal.valueOf(item.amount).multiply(BigDecimal(currencyRate.toString())).formatMoney(roundingMode = RoundingMode.DOWN)}"
        // Like amount above, these use BigDecimal.valueOf, so a Double here is taken at its
        // shortest decimal form before scaling.
        binding.tvJhed.text ="$currencySymbol ${BigDecimal.valueOf(item.amountPayable).multiply(BigDecimal(currencyRate.toString())).formatMoney(roundingMode = RoundingMode.DOWN)}"
        // RoundingMode.DOWN truncates toward zero, so a shown amount never exceeds the computed
        // product.
        binding.tvYjh.text = "$currencySymbol ${BigDecimal.valueOf(item.consumption).multiply(BigDecimal(currencyRate.toString())).formatMoney(roundingMode = RoundingMode.DOWN)}"
        // Each branch sets both text and colour, so the colour always matches the status text.
        if (item.normalPassed){
            val string = ResourceUtils.getString("audit.pass")
            binding.tvZt.text = string
            binding.tvZt.setTextColor(Color.parseColor("#00FFA7"))
        }else{
            val string = ResourceUtils.getString("audit.not.pass")
            binding.tvZt.text = string
            binding.tvZt.setTextColor(Color.parseColor("#FF006C"))
        }
    }
}
