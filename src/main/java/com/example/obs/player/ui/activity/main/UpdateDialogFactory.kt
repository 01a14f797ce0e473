/*
 * Stateless factory; each call creates a new UpdateDialog.
 */
package com.example.obs.player.ui.activity.main

import com.example.obs.player.ui.dialog.UpdateDialog

private object UpdateDialogFactory : () -> UpdateDialog {
    override fun invoke() = UpdateDialog()
}
