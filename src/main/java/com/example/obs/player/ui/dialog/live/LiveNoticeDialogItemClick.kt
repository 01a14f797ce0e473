/*
 * Handles taps on rows in the notice dialog's list, choosing the action from the row model's type.
 * Type 1 opens the row's URL in one of two ways: linkMethod 1 shows an in-app web view dialog, and
 * any other value launches an external ACTION_VIEW intent. Either way, a customer-service click
 * event is then reported. Types 2 to 4 open a detail dialog for that type, and other types are
 * ignored. Both dialogs are shown on the hosting dialog's child fragment manager.
 */
package com.example.obs.player.ui.dialog.live

import android.content.Intent
import android.net.Uri
import com.drake.brv.BindingAdapter
import com.drake.logcat.LogCat
import com.example.obs.player.model.NotificationModel
import com.example.obs.player.service.HeartBeatEventEnum
import com.example.obs.player.service.HeartBeatThread

class LiveNoticeDialogItemClick(private val dialog: LiveNoticeDialog) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.getModel<NotificationModel>()
        when (item.type) {
            1 -> {
                // A linkMethod of 1 keeps the link inside the app; any other value hands the URI
                // to whichever app can view it.
                if (1 == item.linkMethod) {
                    LiveNoticeWebViewDialog(
                        activity = dialog.requireActivity(),
                        link = item.url,
                        title = item.title,
                        ""
                    ).show(
                        dialog.childFragmentManager,
                        null
                    )
                } else {
                    // startActivity throws when no app can handle the URI, so this catch logs the
                    // error instead of letting the tap crash.
                    try {
                        val uri = Uri.parse(item.url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        dialog.startActivity(intent)
                    } catch (e: Exception) {
                        LogCat.e(e)
                    }
                }
                // This runs after both branches, so it is reported even when the external launch
                // failed.
                HeartBeatThread.reportEvent(HeartBeatEventEnum.CLICK_CUSTOMER_SERVICE.index)
            }

            // The type alone picks the detail view; position is not used.
            2, 3, 4 -> {
                LiveNoticeDetailDialog(
                    activity = dialog.requireActivity(),
                    type = item.type
                ).show(
                    dialog.childFragmentManager,
                    null
                )
            }
        }
    }
}
