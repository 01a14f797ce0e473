/*
 * Reacts to GameOrderDialogFragment order events for GameMainActivity. On a successful order it
 * marks the order as done, records the time, shows the message and rewrites the balance text on
 * the view model. Clearing all orders resets the activity's current fragment.
 */
package com.example.obs.player.ui.activity.game

import com.drake.tooltip.toast
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.ui.fragment.game.GameOrderDialogFragment
import com.example.obs.player.utils.formatMoney
import java.math.RoundingMode

class GameMainActivityInitEvent19OnClick2(
    private val activity: GameMainActivity
): GameOrderDialogFragment.OnGameOrderListener {
    override fun onAddOrderSuccess(resMsg: String?, balance: String) {
        activity.isOrderSuccess = true
        // Records the time of this success in milliseconds on the activity's mLastClickTime field.
        activity.mLastClickTime = System.currentTimeMillis()
        toast(resMsg)
        // Any price method whose code is not GOLD converts the balance by its rate first: for
        // example, balance "10.5" at rate 2 gives 21.0. That result is then formatted with
        // rounding down. A balance that is not numeric makes toBigDecimal throw
        // NumberFormatException.
        if (UserConfig.priceMethod.code != "GOLD"){
            //法币 下注
            var fiatBalance = (balance.toBigDecimal() * UserConfig.priceMethod.rate.toString().toBigDecimal()).formatMoney(roundingMode = RoundingMode.DOWN)
            //法币 余额
            activity.viewModel.balance.value = activity.viewModel.getBalanceText(fiatBalance)
        }else{
            //虚拟币 余额
            activity.viewModel.balance.value = activity.viewModel.getBalanceText(balance.formatMoney(roundingMode = RoundingMode.DOWN))
        }
    }

    override fun onClearAllOrder() {
        // currentFragment is force-unwrapped, so a null fragment throws NullPointerException here.
        activity.currentFragment!!.reSet()
    }

}
