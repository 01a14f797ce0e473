/*
 * Binds one ToyConfigDto row of a BRV list. It sets the progress bar level from the item's grade,
 * and fills in the currency symbol and the price as formatted by the user's price method. The row
 * is highlighted when the item is selected.
 */
package com.example.obs.player.ui.fragment.live

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.example.obs.player.R
import com.example.obs.player.component.data.dto.ToyConfigDto
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.ui.widget.custom.VibrateProgressBar

/**
 * 抽取礼物界面
 *
 */
class ToyItemBindAction(private val fragment: ToyListFragment
) : ((BindingAdapter.BindingViewHolder) -> Unit){

    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val item = onBind.getModel<ToyConfigDto>()
        val vibrateProgress = onBind.itemView.findViewById<VibrateProgressBar>(R.id.vibrateProgress)
        val tvCurrency = onBind.itemView.findViewById<TextView>(R.id.tvCurrency)
        val tvBalance = onBind.itemView.findViewById<TextView>(R.id.tvBalance)
        vibrateProgress.setLevel(item.baubleGrade)
        tvCurrency.text = UserConfig.priceMethod.currencySymbol

        // The gold icon background applies only when the currency is gold. Otherwise it is set to
        // null, so a reused holder drops an earlier icon.
        tvCurrency.background =
            if (UserConfig.isCurrencyGold) {
                fragment.activity?.getDrawable(R.drawable.ic_gold)
            } else null

        tvBalance.text = UserConfig.priceMethod.getBankerMoney(item.toyPrice, false)

        val itemView = onBind.itemView.findViewById<View>(R.id.item)
        // Both branches set a background, so a recycled holder never keeps the previous item's
        // highlight.
        if (item.isSelect)
            itemView.setBackgroundResource(R.drawable.bg_send_toy_select)
        else
            itemView.setBackgroundColor(Color.TRANSPARENT)
    }
}
