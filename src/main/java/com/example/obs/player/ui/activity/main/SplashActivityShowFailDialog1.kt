/*
 * Fills the tip dialog shown when splash startup fails. The message comes from MyErrorHandler for
 * the given throwable. The negative button copies the device id and opens online service through
 * the activity. The positive button dismisses the dialog and restarts the app.
 */
package com.example.obs.player.ui.activity.main

import com.drake.engine.base.FinishBroadcastActivity
import com.example.obs.player.component.net.MyErrorHandler
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.utils.AppUtil
import com.example.obs.player.utils.languageString
import com.example.obs.player.utils.toastLanguage

/**
 * Implements Function2, so an instance can be passed wherever a (DialogTipBinding, TipDialog) ->
 * Unit setup block is expected.
 */
internal class SplashActivityShowFailDialog1(
    private val e: Throwable,
    private val activity: SplashActivity
) : Function2<DialogTipBinding, TipDialog, Unit> {
    override fun invoke(self: DialogTipBinding, it: TipDialog) {
        // Outside taps never close it. Back-press cancel calls FinishBroadcastActivity.finishAll().
        self.dialog?.setCanceledOnTouchOutside(false)
        self.dialog?.setOnCancelListener { FinishBroadcastActivity.finishAll() }

        self.message.text = MyErrorHandler.getMessage(e)

        self.negative.languageString("app.contact.service")
        self.negative.setOnClickListener {
            // Copying runs before the service opens, so the device id is already on the clipboard
            // there.
            AppUtil.copyText(activity, UserConfig.deviceId)
            toastLanguage("common.copied")
            activity.openOnlineService()
        }
        self.positive.languageString("empty.retry")
        self.positive.setOnClickListener {
            // Dismiss runs first, so the dialog is closed before the restart.
            self.dismiss()
            AppUtil.restartApp()
        }
    }
}
