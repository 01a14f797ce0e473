/*
 * Shows a paged list of the user's latest prize records, where tapping a row opens the history
 * screen for that game. initView registers the row layouts, which getItemType picks per item, and
 * wires the click. initData ties the page's refresh callback to a paged POST request and listens
 * for a login event tag. onResume then starts the first load, or refreshes the list if it has
 * loaded before.
 */
package com.example.obs.player.ui.fragment.game

import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.serialize.intent.openActivity
import com.example.obs.player.R
import com.example.obs.player.adapter.RewardGameModel
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.constant.GameConstant
import com.example.obs.player.constant.showLoginTips
import com.example.obs.player.databinding.FragmentGameHistoryBinding
import com.example.obs.player.model.RewardGameHistoryData
import com.example.obs.player.ui.activity.mine.record.GameHistoryActivity

class GameHistoryFragment : BasicFragment<FragmentGameHistoryBinding>(R.layout.fragment_game_history) {

    override fun initView() {
        binding.rv.setup {
            // Each model is given its own layout through getItemType, so one model class can
            // render with many different row layouts.
            addType<RewardGameModel>(::getItemType)
            onClick(R.id.item) {
                // Navigation happens only inside the showLoginTips block, passing the clicked
                // row's game id, its show type as defaultType, and its game name.
                showLoginTips {
                    val data = getModel<RewardGameModel>().data
                    openActivity<GameHistoryActivity>(
                        "gameId" to data.gameId,
                        "defaultType" to data.showType,
                        "gameName" to data.gameName
                    )
                }
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                // index is the page number supplied by the refresh layout, so each call fetches
                // one page of 30 records.
                val resp = Post<RewardGameHistoryData>("/order-service/lottery/prize-records/get/last") {
                    param("pageNum", index)
                    param("pageSize", 30)
                }.await()
                val list = resp.records.map { RewardGameModel(it) }
                // The more-pages check compares the shown item count with the server's total. For
                // example, with a total of 45, showing 30 rows allows another load, and showing 45
                // stops loading.
                addData(list) { itemCount < resp.total }
            }
        }
        receiveTag("登錄成功_事件") {
            // When the login event arrives after the list has already loaded, the page is put back
            // into its loading state.
            if (binding.page.loaded) binding.page.showLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume shows the loading state instead of refreshing, because nothing has been
        // loaded yet. Later resumes refresh the list that is already shown.
        if (binding.page.loaded) {
            binding.page.refresh()
        } else {
            binding.page.showLoading()
        }
    }

    // Picks the history item layout from the game's show type and, for some types, its game id
    private fun getItemType(addType: RewardGameModel, position: Int): Int {
        // The show type picks the layout, and show type 5 is further split by the exact game id.
        return when (addType.data.showType) {
            2, 10 -> R.layout.user_lottery_his_ssc_item
            4 -> R.layout.user_lottery_his_pks_item
            5 -> {
                when (addType.data.gameId) {
                    "180204113800023", "180204113800034" -> R.layout.user_lottery_his_klsf1_item
                    "180204113800024", "180204113800025", "180204113800033" -> R.layout.user_lottery_his_klsf2_item
                    else -> R.layout.user_lottery_his_ssc_item
                }
            }
            6 -> R.layout.user_lottery_his_pcdd_item
            7 -> R.layout.user_lottery_his_ks_item
            8 -> R.layout.user_lottery_his_kl8_item
            33, 34 -> {
                // isExpand chooses between the expanded and the compact layout for these show
                // types.
                if (addType.isExpand)
                    R.layout.user_lottery_his_yn_official_item
                else
                    R.layout.user_lottery_his_yn_tdj_item
            }
            else -> {
                // Conditions are checked top to bottom and the first match wins, so the
                // show-type-12 id group is tested before the single-id cases.
                when {
                    addType.data.showType == 12 && (addType.data.gameId == "180204113800036" ||
                            addType.data.gameId == "180204113800037" ||
                            addType.data.gameId == "180204113800038" ||
                            GameConstant.YnNorthLotConst.isGameContained(addType.data.gameId)) -> {
                        if (addType.isExpand)
                            R.layout.user_lottery_his_yn_item
                        else
                            R.layout.user_lottery_his_yn_tdj_item
                    }
                    addType.data.gameId == "180204113800039" ->
                        R.layout.user_lottery_his_tb_item
                    addType.data.gameId == "180204113800040" ->
                        R.layout.user_lottery_his_yxx_item
                    addType.data.gameId == "180204113800043" ->
                        R.layout.user_lottery_his_thisbar_item
                    addType.data.gameId == "180204113800047" ->
                        R.layout.user_lottery_black_jack_item
                    addType.data.gameId == "180204113800048" ->
                        R.layout.user_baccarat_black_jack_item
                    addType.data.gameId == "180204113800049" ->
                        R.layout.user_dragon_tiger_item

                    addType.data.gameId == "180204113800042" ->
                        R.layout.user_lottery_his_europ_roulette
                    addType.data.gameId == "180204113800045" ->
                        R.layout.user_lottery_his_xoc_dia_item
                    // Show types 13 and 18 are reached only when none of the listed game ids
                    // matched. Anything left over gets the lhc layout.
                    addType.data.showType == 13 -> R.layout.user_lottery_his_ing_item
                    addType.data.showType == 18 -> R.layout.user_lottery_his_cf_item

                    else -> R.layout.user_lottery_his_lhc_item
                }
            }
        }
    }
}
