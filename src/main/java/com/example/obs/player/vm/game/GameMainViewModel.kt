package com.example.obs.player.vm.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.example.obs.player.component.data.dto.GameDetailModel
import com.example.obs.player.component.data.dto.LatestWinningNumber
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.utils.formatMoney
import java.util.Calendar
import kotlinx.serialization.Serializable

/** The in-house lottery screen's data: the game's plays, the period on sale with its closing time, the last draw and the balance. */
class GameMainViewModel : ViewModel() {
    /** The period on sale ([issue]) and the one before it ([lastIssue]), with the server's clock, in ms. */
    @Serializable
    class Issue(
        var issue: String = "", var lastIssue: String = "", var serverTime: Long = 0, var closeTime: Long = 0,
        var lastOpenTime: Long = 0, var nextOpenTime: Long = 0,
    )

    val balance = MutableLiveData<String>()
    var gameModel: GameDetailModel? = null
    var issue: String? = null

    /** The balance as shown: the price method's symbol before the amount. */
    fun getBalanceText(money: String) = UserConfig.getPriceMethod().currencySymbol + money

    fun loadBalance() = scopeNetLife {
        val gold = Post<String>("/resource-service/wallet/balance").await()
        val rate = if (UserConfig.priceMethod.code != "GOLD") UserConfig.priceMethod.rate.toString().toBigDecimal() else java.math.BigDecimal.ONE
        balance.value = getBalanceText((gold.toBigDecimal() * rate).formatMoney())
    }

    /** The game's plays, then its period; [onDone] once both are in. */
    fun loadGame(
        gameId: String, onModel: (GameDetailModel) -> Unit, onError: (String) -> Unit,
        onIssue: (String, String, Calendar, Calendar, Calendar, Calendar) -> Unit, onDone: () -> Unit,
    ) = scopeNetLife {
        val model = Post<GameDetailModel>("/order-service/game/game-details/get/$gameId").await()
        gameModel = model
        onModel(model)
        showIssue(Post<Issue>("/order-service/lottery/issue/get/$gameId").await(), onIssue)
        onDone()
    }.catch { onError(it.message.orEmpty()) }

    /** The period on sale and the last draw again (back on the screen, or a period closed). */
    fun loadIssue(
        gameId: String, onIssue: (String, String, Calendar, Calendar, Calendar, Calendar) -> Unit,
        onWin: (LatestWinningNumber) -> Unit, onDone: () -> Unit,
    ) = scopeNetLife {
        showIssue(Post<Issue>("/order-service/lottery/issue/get/$gameId").await(), onIssue)
        onWin(Post<LatestWinningNumber>("/order-service/lottery/history/get/$gameId").await())
        onDone()
    }

    /** Everything again (the refresh button): plays, last draw and period. */
    fun refresh(
        gameId: String, onModel: (GameDetailModel) -> Unit, onError: (String) -> Unit, onWin: (LatestWinningNumber) -> Unit,
        onIssue: (String, String, Calendar, Calendar, Calendar, Calendar) -> Unit,
    ) = scopeNetLife {
        val model = Post<GameDetailModel>("/order-service/game/game-details/get/$gameId").await()
        gameModel = model
        onModel(model)
        onWin(Post<LatestWinningNumber>("/order-service/lottery/history/get/$gameId").await())
        showIssue(Post<Issue>("/order-service/lottery/issue/get/$gameId").await(), onIssue)
    }.catch { onError(it.message.orEmpty()) }

    fun loadLastWin(gameId: String, onWin: (LatestWinningNumber) -> Unit) = scopeNetLife {
        onWin(Post<LatestWinningNumber>("/order-service/lottery/history/get/$gameId").await())
    }

    private fun showIssue(i: Issue, onIssue: (String, String, Calendar, Calendar, Calendar, Calendar) -> Unit) {
        issue = i.issue
        fun cal(ms: Long) = Calendar.getInstance().apply { timeInMillis = ms }
        onIssue(i.issue, i.lastIssue, cal(i.serverTime), cal(i.closeTime), cal(i.lastOpenTime), cal(i.nextOpenTime))
    }
}
