package com.example.obs.player.component.player.live

import com.example.obs.player.ui.dialog.GiftAndToyDialog

import d8.a_2

import kotlin.jvm.internal.n0_2

//礼物面板
internal class GiftToyDialogAction(
    private val manager:LiveManager
) : n0_2<Unit>(0), a_2<Unit> {

    /**
     * Does nothing until room info has loaded, so the panel never opens without a room.
     */
    override fun invoke() {
        if (manager.roomInfoNew == null) return
        GiftAndToyDialog(manager.mViewModel.isToyDisplay()).show(manager.activity.supportFragmentManager, GiftAndToyDialog.GIFT_ITEM)
    }
}
