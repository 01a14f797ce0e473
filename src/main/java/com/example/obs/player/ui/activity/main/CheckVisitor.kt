/*
 * Asks the server whether the current player is a visitor. If so, it clears the guest-first flag
 * and shows the activity's tip dialog.
 */
package com.example.obs.player.ui.activity.main

import com.drake.net.internal.NetDeferred
import com.example.obs.player.constant.AppConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

//游客登陆检测
suspend fun CoroutineScope.checkVisitor(activity: MainActivity) {
    val deferred = NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            visitorPost("/membership-service/players/is-visitor")
        }
    ).await()
    if (deferred.result) {
        AppConfig.isGuestFirst(false)
        activity.showTipDialog()
    }
}
