package com.example.obs.player.ui.fragment.mine.recharge.channel

import android.view.View
import androidx.fragment.app.viewModels
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.databinding.FragmentRechargeAgentBinding
import com.example.obs.player.model.PayChannelData
import com.example.obs.player.utils.languageString
import com.example.obs.player.vm.RechargeAgentViewModel

/**
 * The agent pay way (type 4): a preset amount is picked, the server gives an agent order id, and after the hint the
 * agent's page opens with the order id and the amount.
 */
class RechargeAgentFragment : BasicFragment<FragmentRechargeAgentBinding>(R.layout.fragment_recharge_agent) {
    private val payChannel: PayChannelData by bundle()
    val viewModel: RechargeAgentViewModel by viewModels()

    override fun initView() {
        binding.rvAmount.setup {
            addType<PayChannelData.AmountOption>(R.layout.item_recharge_agent)
            onClick(R.id.item, block = AmountOptionClickListener(this@RechargeAgentFragment))
        }
        binding.btnNext.setOnClickListener(this)
    }

    override fun initData() {
        binding.rvAmount.models = payChannel.payAmountOption()
    }

    override fun onClick(v: View) {
        if (v != binding.btnNext || viewModel.display.inputAmount.isEmpty()) return
        scopeDialog {
            val launcher = with(viewModel) { agentOrder(payChannel, languageString("pay.agent.hint")) }
            launchAfterHint(launcher, this@RechargeAgentFragment)
        }
    }
}
