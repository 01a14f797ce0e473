/*
 * A bottom sheet list of NotificationModel rows. The row layout, the item clicks and the loading
 * are all handed to separate objects that are given this dialog.
 */
package com.example.obs.player.ui.dialog.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.example.obs.player.R
import com.example.obs.player.databinding.DialogLiveNoticeBinding
import com.example.obs.player.model.NotificationModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The room's notices: customer service, platform notices, account messages and activities from the message index. */
class LiveNoticeDialog : BottomSheetDialogFragment() {
    lateinit var binding: DialogLiveNoticeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLiveNoticeBinding.inflate(inflater, container, false)
        binding.rv.linear().setup {
            addType<NotificationModel>(LiveNoticeDialogLayoutType1(R.layout.item_message))
            onClick(R.id.item, LiveNoticeDialogItemClick(this@LiveNoticeDialog))
        }
        // The loader is invoked with the network scope as its receiver, so its requests end with
        // the fragment's lifecycle.
        scopeNetLife { LiveNoticeDialogNoticeLoader(this@LiveNoticeDialog)(this) }
        return binding.root
    }
}
