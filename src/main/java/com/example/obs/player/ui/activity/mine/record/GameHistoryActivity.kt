/*
 * Shows a paged list of lottery results in one of two modes. With no game id it loads the latest
 * prize record of each game, and tapping a row opens this screen again for that game. With a game
 * id it loads that game's history list. initData ties the pager's refresh to a POST request and
 * wraps each record in a RewardGameModel. initView picks each row's layout through getItemType,
 * using the record's show type and game id.
 */
package com.example.obs.player.ui.activity.mine.record

import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.example.obs.player.R
import com.example.obs.player.adapter.RewardGameModel
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.GameConstant
import com.example.obs.player.databinding.ActivityGameHistoryBinding
import com.example.obs.player.model.RewardGameHistoryData
import com.example.obs.player.utils.languageString

class GameHistoryActivity :
    BasicActivity<ActivityGameHistoryBinding>(R.layout.activity_game_history) {
    /**
     * A null value selects the latest-results mode, both for the endpoint and for row clicks.
     */
    private val gameId by bundle<String?>()
    /**
     * Read only by getItemType, as the fallback show type when nothing else matches.
     */
    private val defaultType by bundle<Int?>()
    /**
     * initView also falls back to the same text when an empty name is passed.
     */
    private val gameName by bundle<String>(defValue = languageString("UC.row.lottery"))

    override fun initData() {
        binding.page.onRefresh {
            scope {
                // The endpoint depends only on whether a game id was passed, so one activity
                // serves both modes.
                val url = if (gameId == null) {
                    "/order-service/lottery/prize-records/get/last"
                } else {
                    "/order-service/lottery/history-list/get"
                }
                val data = Post<RewardGameHistoryData>(
                    url
                ) {
                    // index is the page number the pager keeps, which advances on each load-more.
                    param("pageNum", index)
                    param("pageSize", 30)
                    setQuery("gameId", gameId)
                }.await()
                // The two flags are always opposites of each other, both taken from the screen's
                // mode.
                val mapList = data.records.map { RewardGameModel(it, gameId == null, gameId != null) }
                addData(mapList) {
                    // Paging continues while the loaded count is below the server total. With a
                    // total of 65, pages give 30 and then 60, which both continue, and 65 stops.
                    itemCount < data.total
                }
            }
        }.showLoading()
    }

    /**
     * Chooses the row layout mainly by showType, with specific game ids taking over inside some
     * show types. For example, showType 5 with game id 180204113800023 gives the klsf1 layout, and
     * any other game with showType 5 gives the ssc layout.
     */
    private fun getItemType(model: RewardGameModel, showType: Int, gameId: String, isDefault: Boolean = false): Int {
        return when (showType) {
            1 -> R.layout.user_lottery_his_lhc_item
            2,10 -> R.layout.user_lottery_his_ssc_item
            4 -> R.layout.user_lottery_his_pks_item
            5 -> {
                when (gameId) {
                    "180204113800023", "180204113800034" -> R.layout.user_lottery_his_klsf1_item
                    "180204113800024", "180204113800025", "180204113800033" -> R.layout.user_lottery_his_klsf2_item
                    else -> R.layout.user_lottery_his_ssc_item
                }
            }
            6 -> R.layout.user_lottery_his_pcdd_item
            7 -> R.layout.user_lottery_his_ks_item
            8 -> R.layout.user_lottery_his_kl8_item
            // For these show types the expand flag decides the layout: collapsed rows get tdj and
            // expanded rows get official.
            33,34 -> {
                if (!model.isExpand) R.layout.user_lottery_his_yn_tdj_item else R.layout.user_lottery_his_yn_official_item
            }
            else -> {
                // Show type 12 only takes this branch for the three listed ids or a game in
                // YnNorthLotConst. Otherwise it goes on to the game id table.
                if (showType == 12 && (gameId == "180204113800036" || gameId == "180204113800037" ||
                            gameId == "180204113800038" || GameConstant.YnNorthLotConst.isGameContained(gameId))
                ) {
                    if (model.isExpand) R.layout.user_lottery_his_yn_item else R.layout.user_lottery_his_yn_tdj_item
                } else {
                    when (gameId) {
                        "180204113800039" -> R.layout.user_lottery_his_tb_item
                        "180204113800040" -> R.layout.user_lottery_his_yxx_item
                        "180204113800043" -> R.layout.user_lottery_his_thisbar_item
                        "180204113800047" -> R.layout.user_lottery_black_jack_item
                        "180204113800048" -> R.layout.user_baccarat_black_jack_item
                        "180204113800049" -> R.layout.user_dragon_tiger_item
                        "180204113800042" -> R.layout.user_lottery_his_europ_roulette
                        "180204113800045" -> R.layout.user_lottery_his_xoc_dia_item
                        "180204113800050" -> R.layout.user_crash_item
                        "180204113800052" -> R.layout.user_lottery_his_common_item
                        else -> {
                            // Reached only when the game id is not in the table above.
                            when {
                                showType == 13 -> R.layout.user_lottery_his_ing_item
                                showType == 18 -> R.layout.user_lottery_his_cf_item
                                showType == 32 -> if (model.isExpand) R.layout.user_lottery_his_glo_ex_item else R.layout.user_lottery_his_glo_item
                                // Fall back once to the show type passed in by the opening screen
                                !isDefault && defaultType != null -> getItemType(model, defaultType!!, gameId, true)
                                else -> R.layout.user_lottery_his_common_item
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        // Gives the layout's data binding access to this activity.
        binding.v = this
        binding.title.setTitleText(gameName.ifEmpty { languageString("UC.row.lottery") })
        binding.title.setDefaultLeftIcoListener { finish() }

        binding.rv.setup {
            addType<RewardGameModel> {
                // Uses the show type and game id of each record, not the screen's own game id.
                getItemType(this, data.showType, data.gameId)
            }
            if (gameId == null) {
                onClick(R.id.item) {
                    val data = getModel<RewardGameModel>().data
                    // The record's show type is passed as defaultType, so the new screen can use
                    // it as the fallback in getItemType.
                    openActivity<GameHistoryActivity>(
                        "gameId" to data.gameId,
                        "defaultType" to data.showType,
                        "gameName" to data.gameName,
                    )
                }
            }
        }
    }

}
