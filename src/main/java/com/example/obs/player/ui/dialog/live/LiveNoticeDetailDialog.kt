/*
 * Opened with a category type, it titles itself from that type and lists the category's messages.
 * Row types and clicks are handled by separate objects that are given this dialog and the title.
 * The first 30 messages of the type are fetched once, when the view is created.
 */
package com.example.obs.player.ui.dialog.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.withArguments
import com.example.obs.player.R
import com.example.obs.player.databinding.DialogLiveDetailNoticeBinding
import com.example.obs.player.model.NotificationDetailModel
import com.example.obs.player.utils.languageString
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The messages of one category of the notice list (2 platform, 3 transaction, 4 activity); a message opens as text or page. */
class LiveNoticeDetailDialog() : BottomSheetDialogFragment() {
    // The type is kept in the arguments and the activity is the host's, so both hold after a recreation
    private val type: Int by bundle(0)
    /**
     * Resolves the activity on every access, so it throws if read while the fragment is detached.
     */
    val mContext: FragmentActivity get() = requireActivity()
    lateinit var binding: DialogLiveDetailNoticeBinding

    /**
     * The activity parameter is not kept. Only the type goes into the arguments, where the bundle
     * delegate reads it.
     */
    constructor(activity: FragmentActivity, type: Int) : this() {
        withArguments("type" to type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLiveDetailNoticeBinding.inflate(inflater, container, false)
        // Any other type gets the activity title, including the default 0 when no argument was
        // given.
        val title = when (type) {
            2 -> languageString("notification.type.platform")
            3 -> languageString("notification.type.transaction")
            else -> languageString("notification.type.activity")
        }
        binding.tvTitle.text = title
        binding.rv.linear().setup {
            addType<NotificationDetailModel.Record>(LiveNoticeDetailDialogAddType)
            // Taps on itemBusiness go through onFastClick. Taps on itemNotice get the category
            // title for the message they open.
            onFastClick(R.id.itemBusiness, LiveNoticeDetailDialogFastClick)
            onClick(R.id.itemNotice, LiveNoticeDetailDialogOnClick(this@LiveNoticeDetailDialog, title))
        }
        scopeNetLife {
            // The path carries the type, page 1 and size 30, and no further page is ever asked
            // for. scopeNetLife ends the request with the fragment's lifecycle.
            binding.rv.models = Post<NotificationDetailModel>("/messaging-service/message/get/list/$type/1/30").await().records
        }
        return binding.root
    }
}
