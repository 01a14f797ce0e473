package com.example.obs.player.ui.activity.main

import com.drake.net.internal.NetDeferred
import com.example.obs.player.constant.AppConfig

import kotlinx.coroutines.j_2
import kotlinx.coroutines.m1_2
import kotlinx.coroutines.r3_2
import kotlinx.coroutines.u0_2

//游客登陆检测
suspend fun u0_2.checkVisitor(activity: MainActivity) {
    val deferred = NetDeferred(
        j_2.b(
            this,
            m1_2.c() + r3_2.c(),
        ) {
            visitorPost("/membership-service/players/is-visitor")
        }
    ).await()
    // On a true result the guest-first flag is cleared before the tip dialog is shown.
    if (deferred.result) {
        AppConfig.guestFirst = false
        activity.showTipDialog()
    }
}
