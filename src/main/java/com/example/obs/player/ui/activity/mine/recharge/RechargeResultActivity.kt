package com.example.obs.player.ui.activity.mine.recharge

import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.example.obs.player.R
import com.example.obs.player.base.BasicToolbarActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityRechargeResultBinding
import com.example.obs.player.model.RechargeData
import com.example.obs.player.utils.divHundred
import com.example.obs.player.utils.languageString

/**
 * The result of the player's last deposit order: its amount and whether it is paid or still pending, with the
 * balance; read again each time the screen shows (the order is paid elsewhere).
 */
class RechargeResultActivity : BasicToolbarActivity<ActivityRechargeResultBinding>(R.layout.activity_recharge_result) {

    override fun initView() {
        title = languageString("common.recharge")
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        scopeNetLife {
            val order = Post<RechargeData>("/finance-service/transaction-order/deposit/latest").await()
            binding.tvAmount.text = order.amount.divHundred().stripTrailingZeros().toPlainString()
            binding.tvStatus.text = languageString(if (order.status == 1) "pay.status.paid" else "pay.status.pending")
            UserConfig.setWalletBalance(Post<String>("/resource-service/wallet/balance").await())
            binding.tvBalance.text = UserConfig.priceMethod.getMoney(UserConfig.walletBalance)
        }
    }
}
