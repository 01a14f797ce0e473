package com.example.obs.player.component.player.live

import com.example.obs.player.constant.UserConfig

import d8.a_2

import kotlin.jvm.internal.n0_2

internal class PkAnchorInfoAction(
    private val manager:LiveManager
) :  n0_2<Unit>(0), a_2<Unit> {

    override fun invoke() {
        // Throws if otherAnchorId cannot be converted to a Long.
        manager.showPKAnchorInfoDialog(manager.otherAnchorId.toLong(), UserConfig.memberId)
    }
}
