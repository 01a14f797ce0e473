/*
 * Carries out the jump requested by an MQTT broadcast when invoked as a plain function. Jump type
 * 1 loads the goods list inside a coroutine tied to the live activity's lifecycle. It then shows a
 * toast, the game picker or the dialog for the broadcast game. Jump type 2 posts a
 * ChangeLiveRoomEvent on the EventBus when the broadcast room differs from the current anchor id.
 * Any other jump type does nothing.
 */
package com.example.obs.player.component.player.live

import com.drake.net.utils.scopeNetLife
import com.example.obs.player.model.MqttBroadcastModel
import com.example.obs.player.model.event.ChangeLiveRoomEvent
import com.example.obs.player.utils.GoodsListProvider

import org.greenrobot.eventbus.EventBus

/**
 * 广播跳转逻辑处理
 */
internal class BroadcastJumpAction(private val model: MqttBroadcastModel,
                                   private val liveManager: LiveManager) : () -> Unit {

    override fun invoke() {
        when (model.result.jumpType) {
            1 -> {
                //切换游戏
                liveManager.activity.scopeNetLife {
                    val goodsList =
                        GoodsListProvider.getGoodsList()
                    // Null when the broadcast game id is not in the list; the checks below then
                    // fall through on null-safe comparisons.
                    val want2Game = goodsList.firstOrNull { it.gameId == model.result.gameId }
                    when {
                        //如果直播间是互动游戏&& 广播的游戏和直播间的不同，不支持跳转
                        (liveManager.roomInfoNew?.isInteractiveGame() == true || want2Game?.isInteractiveGame == true) && want2Game?.gameId != liveManager.roomInfoNew?.gameId -> {
                            //不支持互动游戏的游戏
                            liveManager.showToast(liveManager.languageString("room.not.supported.game"))
                        }
                        // Also reached when the game is missing from the list and the room is not
                        // interactive, because a null area counts as blank.
                        want2Game?.area.isNullOrBlank() -> {
                            //游戏不支持当前区域，弹出游戏列表框
                            liveManager.showToast(liveManager.languageString("game.not.supported"))
                            liveManager.showSelectGameDialog()
                        }
                        else -> {
                            // Reached only for a listed game with a non-blank area that passes the
                            // interactive-game check above.
                            liveManager.showGameDialog(model.result.gameId)
                        }
                    }
                }
            }
            2 -> {
                //主播切换
                if (liveManager.mViewModel.anchorId != model.result.roomId) {
                    // If room data has not loaded yet, no event is posted; anchorId and
                    // anchorNickName are read from this room data object.
                    liveManager.mViewModel.intoRoomDataNew.value?.data?.apply {
                        EventBus.getDefault().post(
                            ChangeLiveRoomEvent(
                                model.result.roomId,
                                anchorId,
                                anchorNickName
                            )
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
