/*
 * Shows a paged history list fetched by POST from the lottery history endpoint, filtered by the
 * optional gameId and issue passed in the intent extras. initData registers a refresh handler on
 * the page layout, and that handler loads each page and appends RewardGameModel items. initView
 * binds the title and sets up the list so that each item picks a layout from its own showType and
 * gameId. getItemType falls back once to the intent's defaultType when no branch matches.
 */
package com.example.obs.player.ui.activity.mine.record

import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.adapter.RewardGameModel
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.GameConstant
import com.example.obs.player.databinding.ActivityMoreDetailsBinding
import com.example.obs.player.model.RewardGameHistoryData
import com.example.obs.player.utils.languageString

class MoreDetailsActivity :
    BasicActivity<ActivityMoreDetailsBinding>(R.layout.activity_more_details) {
    /**
     * Uses the localized default string when the intent carries no name.
     */
    private val gameName: String by bundle(defValue = languageString("UC.row.lottery"))

    /**
     * When absent, unmatched show types go straight to the final lhc layout with no retry.
     */
    private val defaultType: Int? by bundle()

    private val issue: String? by bundle()

    private val gameId: String? by bundle()

    override fun initData() {
        binding.page.onRefresh {
            scope {
                val data = Post<RewardGameHistoryData>("/order-service/lottery/history-list/get") {
                    // index is the page number that the page layout supplies for each refresh or
                    // load-more call.
                    param("pageNum", index)
                    param("pageSize", 30)
                    setQuery("gameId", gameId)
                    setQuery("issue", issue)
                }.await()
                // The two flags passed to each model are opposites, both based on whether a gameId
                // extra was supplied.
                addData(data.records.map {
                    RewardGameModel(
                        it,
                        gameId == null,
                        gameId != null
                    )
                }) {
                    // Loading continues while fewer items are shown than the total. For example,
                    // with a total of 45, the first page gives 30 < 45, so more is loaded; after
                    // the second page, 45 < 45 is false and loading stops.
                    itemCount < data.total
                }
            }
        }.showLoading()
    }

    override fun initView() {
        binding.v = this
        binding.title.setTitleText(gameName)
        binding.title.setDefaultLeftIcoListener { finish() }

        binding.rv.setup {
            // isDefault is left false here, so the fallback retry in the else branch stays
            // available.
            addType<RewardGameModel> { getItemType(data.showType, data.gameId) }
        }

    }

    private fun RewardGameModel.getItemType(
        showType: Int,
        gameId: String,
        isDefault: Boolean = false
    ): Int {
        // Branch order matters. showType 12 matches only for the listed ids, so other ids fall
        // through. The gameId checks below run before the showType 13 and 32 branches, so those
        // ids take precedence.
        return when {
            showType == 1 -> {
                R.layout.user_lottery_his_lhc_item
            }

            showType == 2 || showType == 10 -> {
                R.layout.user_lottery_his_ssc_item
            }

            showType == 4 -> {
                R.layout.user_lottery_his_pks_item
            }

            showType == 5 -> {
                // Any other id with showType 5 uses the ssc layout.
                when (gameId) {
                    "180204113800023" -> R.layout.user_lottery_his_klsf1_item
                    "180204113800024", "180204113800025", "180204113800033" -> R.layout.user_lottery_his_klsf2_item
                    "180204113800026" -> R.layout.user_lottery_his_ssc_item
                    "180204113800034" -> R.layout.user_lottery_his_klsf1_item
                    else -> R.layout.user_lottery_his_ssc_item
                }
            }

            showType == 6 -> {
                R.layout.user_lottery_his_pcdd_item
            }

            showType == 7 -> {
                R.layout.user_lottery_his_ks_item
            }

            showType == 8 -> {
                R.layout.user_lottery_his_kl8_item
            }

            showType == 12 && (gameId == "180204113800036" ||
                    gameId == "180204113800037" ||
                    gameId == "180204113800038" ||
                    GameConstant.YnNorthLotConst.isGameContained(
                        gameId
                    )) -> {
                // isExpand is read from the model, so the same record can switch layouts.
                if (isExpand)
                    R.layout.user_lottery_his_yn_item
                else
                    R.layout.user_lottery_his_yn_tdj_item
            }

            showType == 33 || showType == 34 -> {
                if (isExpand)
                    R.layout.user_lottery_his_yn_official_item
                else
                    R.layout.user_lottery_his_yn_tdj_item
            }

            gameId == "180204113800039" -> R.layout.user_lottery_his_tb_item
            gameId == "180204113800040" -> R.layout.user_lottery_his_yxx_item
            gameId == "180204113800043" -> R.layout.user_lottery_his_thisbar_item
            gameId == "180204113800042" -> R.layout.user_lottery_his_europ_roulette
            gameId == "180204113800045" -> R.layout.user_lottery_his_xoc_dia_item

            showType == 13 -> {
                R.layout.user_lottery_his_ing_item
            }

            showType == 32 -> {
                if (isExpand) {
                    R.layout.user_lottery_his_glo_ex_item
                } else {
                    R.layout.user_lottery_his_glo_item
                }
            }

            else -> {
                // Unknown type: retry once with the type passed in the intent
                val dType = defaultType
                // The isDefault flag limits this to one retry. For example, showType 99 with
                // defaultType 7 gives the ks layout, while defaultType 99 ends at the lhc layout.
                if (!isDefault && dType != null) {
                    return getItemType(dType, gameId, true)
                }
                R.layout.user_lottery_his_lhc_item
            }
        }
    }

}
