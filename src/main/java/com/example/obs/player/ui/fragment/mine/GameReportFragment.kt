/*
 * Shows a game order report for one time type: getInstance stores qType in the arguments, initView
 * copies it into timeType and wires the list and pull-to-refresh, and initData posts timeType with
 * the current currency code, then fills the list, empty state and two totals. Each pull-to-refresh
 * reruns initData. initData dereferences the adapter set in initView, so initView has to run
 * first.
 */
package com.example.obs.player.ui.fragment.mine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.example.obs.player.R
import com.example.obs.player.adapter.GameReportAdapter
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.FragmentGameReportBinding
import com.example.obs.player.model.GameReportData
import com.example.obs.player.utils.languageString
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class GameReportFragment :
    BasicFragment<FragmentGameReportBinding>(R.layout.fragment_game_report), OnRefreshListener {

    private var mGameReportAdapter: GameReportAdapter? = null
    var timeType = "1"

    override fun initView() {
        // If "qType" is absent, getString yields null and toString() turns it into the text
        // "null", replacing the default "1".
        timeType = requireArguments().getString("qType").toString()
        mGameReportAdapter = GameReportAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mGameReportAdapter
        // Only pull-to-refresh is enabled, so each load replaces the whole list instead of
        // appending a page.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    override fun initData() {
        scopeDialog {
            val mGameReportData: GameReportData =
                Post<GameReportData>("/game-service/game/v36/order-report/get") {
                    json(
                        "timeType" to timeType,
                        "currencyCode" to UserConfig.priceMethod.code
                    )
                }.await()
            // The finally block calls finishRefresh again, so the spinner also stops when the
            // request fails.
            binding.refreshLayout.finishRefresh()
            binding.state.emptyLayout = R.layout.layout_state_game_report_empty
            // Keep only rows that have any bet, payout or profit
            val filter = mGameReportData.orderReportDTOList.filter {
                // Rows are compared as strings, so a row whose values are "0.00" is not equal to
                // "0" and is kept.
                it.payGold != "0" || it.profitGold != "0" || it.totalBet != "0"
            }
            // Only the filtered rows decide empty versus content, and the totals below are still
            // written in either case.
            if (filter.isEmpty()) {
                binding.state.showEmpty()
            } else {
                binding.state.showContent()
            }
            val betAll = (languageString("record.game.bet.all")) + "："
            val winAll = (languageString("record.game.win.all")) + "："
            // Both totals come from the response's own fields, not from summing the filtered rows.
            binding.total1.text = betAll + "${UserConfig.priceMethod.getBankerMoney(mGameReportData.totalPayGold, false)}"
            binding.total2.text =
                winAll + "${UserConfig.priceMethod.getBankerMoney(mGameReportData.totalProfitGold, false)}"
            mGameReportAdapter!!.setNewData(filter)
        }.finally {
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }

    companion object {
        /**
         * A null qType is stored as is, so initView then reads it as "null".
         */
        fun getInstance(qType: String?): GameReportFragment {
            val fragment = GameReportFragment()
            val bundle = Bundle()
            bundle.putString("qType", qType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
