/*
 * Sends the wanted auto-transfer flag to the server and, only when the reply is true, applies it
 * to the switch and the stored user setting.
 */
package com.example.obs.player.ui.dialog

import android.view.View
import com.drake.net.Post
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.toInt
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.updateAutoRecover(switchButton: View, autoRecoverReverse: Ref.BooleanRef){
    val isUpdated = Post<Boolean>("/membership-service/members/autoTransfer/update")
    {
        json("autoTransfer" to autoRecoverReverse.element.toInt())
    }.await()
    // A false reply leaves both the switch and the setting unchanged.
    if (isUpdated) {
        switchButton.isSelected = autoRecoverReverse.element
        UserConfig.setAuto(autoRecoverReverse.element.toInt())
    }
}
