/*
 * Requests RECORD_AUDIO through PermissionX; when it is granted, this shows a toast, joins the
 * interactive room and opens LinkMcpDialog for the anchor, and otherwise it shows a toast that the
 * microphone is off.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.ui.dialog.live.LinkMcpDialog
import com.example.obs.player.utils.toastLanguage
import com.permissionx.guolindev.PermissionX

//请求连麦权限
internal class LinkMcpPermissionAction(
    private val manager:LiveManager
) : () -> Unit {
    override operator fun invoke() {
        PermissionX.init(manager.activity).permissions("android.permission.RECORD_AUDIO").request { granted: Boolean, _, _ ->
            if (granted) {
                toastLanguage("voice.chat.applied")
                //加入互动房间
                manager.joinToLianmaiRoom()
                val linkMcpDialog = LinkMcpDialog()
                // toString on a nullable id yields the text "null" instead of throwing.
                linkMcpDialog.setAnchorId(manager.mViewModel.anchorId.toString())
                linkMcpDialog.show(manager.childFragmentManager, "")
            } else {
                toastLanguage("user.microphone.not.enable.tips")
            }
        }
    }
}
