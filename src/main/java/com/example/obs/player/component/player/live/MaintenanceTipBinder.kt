/*
 * Builds the click handling and text of a non-cancelable maintenance notice as a function object
 * that a TipDialog applies to its binding. The message shows the maintenance text of the
 * AppUpdateModel given at construction. The refresh button sends a new version request through the
 * LiveManager's activity and closes the tip only once maintenance has ended. The contact button
 * opens WebViewActivity on the model's customer service URL.
 */
package com.example.obs.player.component.player.live

import android.content.Intent
import android.view.Gravity
import com.drake.engine.base.currentActivity
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.putExtras
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.model.AppUpdateModel
import com.example.obs.player.ui.activity.mine.group.WebViewActivity
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.utils.languageString

class MaintenanceTipBinder(
    private val appUpdateModel: AppUpdateModel,
    private val manager: LiveManager
) : (DialogTipBinding, TipDialog) -> Unit {

    override fun invoke(binding: DialogTipBinding, dialog: TipDialog) {
        // The dialog cannot be cancelled, so the refresh path is the only way this code closes it;
        // the safe call skips this when the binding has no dialog.
        binding.dialog?.setCancelable(false)
        binding.title.languageString("app.maintain.notice")
        binding.message.gravity = Gravity.LEFT
        binding.message.text = appUpdateModel.maintainContent
        binding.negative.languageString("common.refresh")
        binding.positive.languageString("app.contact.service")

        binding.negative.setOnClickListener {
            // scopeDialog runs the request in the activity's scope while showing a loading dialog.
            manager.activity.scopeDialog {
                val appUpdate = Post<AppUpdateModel>("/cms-service/app-versions/client/latest").await()
                // A false status means maintenance is over. While the server still reports true,
                // the tip stays open and the user can refresh again.
                if (!appUpdate.status) {
                    // Maintenance is over, close the tip
                    binding.dismiss()
                }
            }
        }
        val model = appUpdateModel
        binding.positive.setOnClickListener {
            // When there is no current activity, the tap does nothing.
            currentActivity?.let { context ->
                val params = arrayOf(
                    "title" to languageString("UC.online.service"),
                    "url" to model.customerService
                )
                // The title and URL travel as intent extras, so WebViewActivity reads them under
                // the keys "title" and "url".
                val intent = Intent(context, WebViewActivity::class.java)
                if (params.isNotEmpty()) {
                    intent.putExtras(*params)
                }
                context.startActivity(intent)
            }
        }
    }
}
