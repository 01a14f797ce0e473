/*
 * Opens the gift dialog on its gift tab. It does nothing until the room info has loaded, and it
 * passes on the view model's toy display flag.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.ui.dialog.GiftAndToyDialog

class SendGiftAction(private val manager: LiveManager) :
    () -> Unit {
    override fun invoke() {
        // 先检查直播间是否初始化
        if (manager.roomInfoNew == null) return

        // 跳转礼物列表
        GiftAndToyDialog(manager.mViewModel.isToyDisplay).show(
            manager.activity.supportFragmentManager, GiftAndToyDialog.GIFT_ITEM
        )
    }
}
