/*
 * Handles a click on a view tagged with a LianmaiUser: the signed-in user gets a
 * LianmaiInteractiveDialog with the current mute state and anchor id, and anyone else gets the
 * player info dialog.
 */
package com.example.obs.player.component.player.live

import android.text.TextUtils
import android.view.View

import com.selralor.paho.mqtt.model.LianmaiUser
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.ui.dialog.live.LianmaiInteractiveDialog

internal class LianmaiTagClick17 (
    private val view:View,
    private val manager:LiveManager
) : () -> Unit {

    override operator fun invoke() {
        val user = view.tag as? LianmaiUser ?: return
        // Ids are compared as text, so the numeric memberId is turned into a string first.
        if (TextUtils.equals(user.memberId, UserConfig.memberId.toString())) {
            val mDialog = LianmaiInteractiveDialog()
            mDialog.setMuteStatus(manager.isPlayerMuted())
            mDialog.setAnchorId(manager.mViewModel.anchorId!!)
            mDialog.show(manager.childFragmentManager, "")
        } else {
            manager.showPlayerInfoDialog(null, user.memberId, manager.mViewModel.anchorId!!)
        }
    }
}
