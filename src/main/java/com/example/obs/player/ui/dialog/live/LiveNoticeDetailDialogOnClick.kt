/*
 * Opens a web view dialog for the clicked record with its url and content and the fixed title.
 */
package com.example.obs.player.ui.dialog.live

import com.drake.brv.BindingAdapter
import com.example.obs.player.model.NotificationDetailModel

internal class LiveNoticeDetailDialogOnClick(private val dialog: LiveNoticeDetailDialog, private val title: String) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val record = holder.getModel<NotificationDetailModel.Record>()
        // Shown through the owning dialog's child fragment manager, with no tag.
        LiveNoticeWebViewDialog(dialog.mContext, record.url, title, record.content).show(dialog.childFragmentManager, null)
    }

}
