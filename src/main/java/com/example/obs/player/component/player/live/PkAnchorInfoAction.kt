/*
 * Shows the PK info dialog for otherAnchorId, converted to Long, together with the signed-in
 * member's id.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.constant.UserConfig

internal class PkAnchorInfoAction(
    private val manager:LiveManager
) : () -> Unit {

    override fun invoke() {
        manager.showPKAnchorInfoDialog(manager.otherAnchorId.toLong(), UserConfig.memberId)
    }
}
