/*
 * Builds a new LiveNoticeDialog on each call, taking no arguments.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.ui.dialog.live.LiveNoticeDialog

/**
 * 公告弹框工厂
 *
 */
internal object LiveNoticeDialogFactory : () -> LiveNoticeDialog {
    override fun invoke(): LiveNoticeDialog = LiveNoticeDialog()
}
