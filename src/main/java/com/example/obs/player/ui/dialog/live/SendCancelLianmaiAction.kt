/*
 * Sends a lianmai-over command for the current member through the player message manager, then
 * dismisses the interactive dialog.
 */
package com.example.obs.player.ui.dialog.live

import com.example.obs.player.component.player.PlayerMessageManager
import com.example.obs.player.component.player.live.LiveManager
import com.example.obs.player.constant.UserConfig

internal class SendCancelLianmaiAction(private val dialog: LianmaiInteractiveDialog) :
    (() -> Unit) {
    override fun invoke() {
        // Sent as the viewer, not the anchor
        PlayerMessageManager.getInstance()?.run {
            sendMessage("{cmd:${LiveManager.CMD_LIANMAI_OVER},memberId:${UserConfig.memberId},operatorIsAnchor:false}")
        }
        // The dialog is still dismissed when getInstance returns null and no message is sent.
        dialog.dismiss()
    }
}
