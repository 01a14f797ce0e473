/*
 * Sets up the maintenance notice dialog from ServerStatusData and shows its announcement
 * left-aligned. The positive button opens the status data's service URL in WebViewActivity under
 * the online service title. The refresh button posts for the latest app version inside a dialog
 * scope. Depending on the returned status, it either resumes config loading through the activity
 * or leaves the dialog in place.
 */
package com.example.obs.player.ui.activity.main

import android.content.Intent
import android.view.Gravity
import android.view.View
import com.drake.engine.base.FinishBroadcastActivity
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.model.AppUpdateModel
import com.example.obs.player.model.ServerStatusData
import com.example.obs.player.ui.activity.mine.group.WebViewActivity
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.utils.languageString

internal class SplashActivityShowMaintenanceDialog1(
    private val statusData: ServerStatusData,
    private val update: Boolean,
    private val activity: SplashActivity
) : Function2<DialogTipBinding, TipDialog, Unit> {

    override fun invoke(self: DialogTipBinding, it: TipDialog) {
        self.dialog?.setCanceledOnTouchOutside(false)
        // A back-press cancel closes every activity through finishAll rather than letting startup
        // go on.
        self.dialog?.setOnCancelListener { FinishBroadcastActivity.finishAll() }

        self.title.languageString("app.maintain.notice")
        self.message.gravity = Gravity.LEFT
        self.message.text = statusData.maintenanceAnnouncement
        // With update true, refresh is hidden, so the user can only contact service or cancel.
        if (update) {
            self.negative.visibility = View.GONE
        }
        self.negative.languageString("common.refresh")
        self.positive.languageString("app.contact.service")

        self.negative.setOnClickListener {
            activity.scopeDialog {
                // 查询最新版本信息，status 为 false 时关闭弹窗并继续加载配置
                val status = Post<AppUpdateModel>("/cms-service/app-versions/client/latest").await()
                // When status is true, the dialog stays open and nothing else runs, so the user
                // can press refresh again.
                if (!status.status) {
                    self.dismiss()
                    activity.updateConfig()
                }
            }
        }

        self.positive.setOnClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("title", languageString("UC.online.service"))
            intent.putExtra("url", statusData.serviceUrl)
            activity.startActivity(intent)
        }
    }
}
