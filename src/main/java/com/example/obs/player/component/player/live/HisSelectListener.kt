/*
 * Handles the six buttons of the history selection dialog. click01 picks a draw-history dialog
 * from the current room's game and reports a heartbeat event. click02 reports an event and opens
 * the order-history dialog held by LiveManager. The remaining buttons open the pricing-method
 * screen, the danmu settings, or the quality picker. The last button dismisses the dialog and
 * shifts the live layout sideways by one screen width.
 */
package com.example.obs.player.component.player.live

import com.drake.serialize.intent.startActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.service.HeartBeatEventEnum
import com.example.obs.player.service.HeartBeatThread
import com.example.obs.player.ui.activity.mine.PricingMethodActivity
import com.example.obs.player.ui.dialog.game.BaccaratDialog
import com.example.obs.player.ui.dialog.game.BlackJackDialog
import com.example.obs.player.ui.dialog.game.CockfightingHisDialog
import com.example.obs.player.ui.dialog.game.CrashDialog
import com.example.obs.player.ui.dialog.game.DanMuSettingDialog
import com.example.obs.player.ui.dialog.game.DragonAndTigerFightDialog
import com.example.obs.player.ui.dialog.game.GoodsHisDialog
import com.example.obs.player.ui.dialog.game.HisSelectDialog
import com.example.obs.player.ui.dialog.game.OneMWinGoHisDialog
import com.example.obs.player.ui.dialog.game.UserOrderHisDialog
import com.example.obs.player.ui.widget.qmui.helper.QMUIDisplayHelper

/**
 * 历史选择Dialog按钮监听
 *
 */
internal class HisSelectListener(
    private val liveManager: LiveManager,
    private val dialog: HisSelectDialog,
) : HisSelectDialog.OnListener {

    override fun click01() {
        // With no room info, no dialog opens, but the event below is still reported.
        liveManager.roomInfoNew?.apply {
            // Checked before the game-id comparisons, so a cockfighting room always gets this
            // dialog whatever its id.
            if (this.isCockFighting()) {
                CockfightingHisDialog()
                    .show(liveManager.fragmentManager, "CockfightingHisDialog")
            } else if (this.gameId == "180204113800047") {
                //BlackJack开奖记录
                BlackJackDialog().show(liveManager.fragmentManager, null)
            } else if (this.gameId == "180204113800048") {
                //Baccarat开奖记录
                BaccaratDialog().show(liveManager.fragmentManager, null)
            } else if (this.gameId == "180204113800049") {
                //龙虎斗开奖记录
                DragonAndTigerFightDialog().show(liveManager.fragmentManager, null)
            } else if (this.gameId == "180204113800050") {
                //Crash开奖记录
                CrashDialog().show(liveManager.fragmentManager, null)
            } else if (this.gameId == "180204113800041") {
                // The live id is passed only for interactive-game rooms; otherwise, or when liveId
                // is null, an empty string is passed.
                OneMWinGoHisDialog.getInstance(
                    this.gameId,
                    if (liveManager.roomInfoNew?.isInteractiveGame() == true) liveManager.roomInfoNew?.liveId
                        ?: "" else ""
                ).show(liveManager.fragmentManager, null)
            } else {
                //显示游戏开奖历史记录
                GoodsHisDialog.getDialogGoodsHis(
                    this.gameId,
                    if (liveManager.roomInfoNew?.isInteractiveGame() == true) liveManager.roomInfoNew?.liveId
                        ?: "" else ""
                ).show(
                    liveManager.fragmentManager,
                    "GoodsHisDialog"
                )
            }
        }
        //LIVE_ROOM_OPEN_RESULT_HISTORY（开奖记录按钮点击）
        HeartBeatThread.reportEvent(
            HeartBeatEventEnum.LIVE_ROOM_OPEN_RESULT_HISTORY.index
        )
    }

    override fun click02() {
        //LIVE_ROOM_OPEN_BET_RECORD（投注记录按钮点击）
        HeartBeatThread.reportEvent(
            HeartBeatEventEnum.LIVE_ROOM_OPEN_BET_RECORD.index
        )
        // Shows the single dialog instance owned by LiveManager, so the same object is reused on
        // every click; unlike click01, the event is reported before showing.
        liveManager.userOrderHisDialog.show(
            liveManager.fragmentManager,
            UserOrderHisDialog::class.simpleName
        )
    }

    /**
     * Launched from the dialog and passes the current price-method code, plus isLiveCenter set to
     * true.
     */
    override fun click03() {
        //个人中心切换计价方式
        dialog.startActivity<PricingMethodActivity>(
            "key_currency_code" to UserConfig.getPriceMethod().code, "isLiveCenter" to true
        )

    }

    override fun click04() {
        // Creates a new settings dialog on each click.
        DanMuSettingDialog().show(liveManager.fragmentManager, "DanMuSettingDialog")
    }

    override fun click05() {
        // This dialog is not closed right away; it is dismissed only when showChangeQualityDialog
        // invokes the callback.
        liveManager.showChangeQualityDialog {
            dialog.dismiss()
        }
    }

    override fun click06() {
        // Dismissed before the layout moves, and the width is then read from the dialog's
        // activity.
        dialog.dismiss()
        // A negated screen width shifts the child by exactly one screen, e.g. -1080 on a
        // 1080-pixel-wide screen.
        liveManager.binding.sampleClearRootLayout.translateChild(
            -QMUIDisplayHelper.getScreenWidth(dialog.activity)
        )
    }
}
