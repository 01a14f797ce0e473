/*
 * Handles a tap on a chat message by choosing a dialog or action from the message's uid, once the
 * uid is non-empty and the manager's click throttle allows it.
 */
package com.example.obs.player.component.player.live

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.obs.player.R
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.danmu.LiveChatBean
import com.example.obs.player.ui.fragment.mine.PromotionDialogFragment

class DanmakuClickAction(
    private val liveChat: LiveChatBean,
    private val manager: LiveManager,
    private val view: View,
) :
    () -> Unit {
    override fun invoke() {
        if (!TextUtils.isEmpty(liveChat.uid) && !manager.noMoreClick()) {
            // The anchor check runs first, so a message from the anchor always opens the anchor
            // dialog, even if the current member has the same uid.
            if (liveChat.uid == manager.roomInfoNew!!.anchorId) {
                manager.showAnchorInfoDialog(liveChat)
            } else { //限制点击自己屏蔽自己的弹出框
                // A tap on one's own message does nothing.
                if (liveChat.uid == UserConfig.loginData.memberId.toString()) return
                if (liveChat.uid == "1001") {//点击输入弹窗
                    manager.showInputDialog()
                } else if (liveChat.uid == "1002") { //点击推广弹窗
                    PromotionDialogFragment().show(
                        manager.childFragmentManager, ""
                    )
                } else if (liveChat.uid == "1003") { //点击关注弹窗
                    // This branch acts only while the anchor is not followed yet. It changes the
                    // tapped view to its followed look at once and then asks for the debounced
                    // follow change.
                    if (manager.roomInfoNew != null && !manager.roomInfoNew!!.focusOn) {
                        view.setBackgroundResource(R.drawable.bg_corner_translucent)
                        view.findViewById<ImageView>(R.id.iv).setImageResource(
                            R.drawable.ic_danmaku_tip_followed
                        )
                        view.findViewById<TextView>(R.id.tv).text =
                            manager.languageString("live.room.you.followed")
                        manager.changeAnchorFollowDebounce(Unit)
                    }
                } else { //点击弹窗用户弹窗
                    // This branch needs both the room entry data and its data field, which
                    // supplies anchorId through run. If either one is null, the tap is ignored.
                    val value1 = manager.mViewModel.intoRoomDataNew.value
                    if (value1 != null) {
                        value1.data?.run {
                            manager.showPlayerInfoDialog(liveChat, liveChat.uid, anchorId)
                        }
                    }

                }
            }
        }
    }

}
