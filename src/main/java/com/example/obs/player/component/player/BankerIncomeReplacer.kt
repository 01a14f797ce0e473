/*
 * Regex replacement callback that ignores the match and returns the configured price method's
 * banker money for the bound bean's income.
 */
package com.example.obs.player.component.player

import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.danmu.GameWinBean
import kotlin.text.MatchResult

/** 庄家收益。 */
class BankerIncomeReplacer(private val bean: GameWinBean) : (MatchResult) -> Any? {
    override fun invoke(it: MatchResult) = UserConfig.getPriceMethod().getBankerMoney(bean.result.income)
}
