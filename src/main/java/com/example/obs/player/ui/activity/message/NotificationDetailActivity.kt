/*
 * Shows a paged list of notifications of one category, picked by the type in the launch extras.
 * The type sets the toolbar title, the item layout and the request path. Pulling to refresh or
 * reaching the end loads pages of 30 records by POST. Tapping a record either swaps its summary
 * for its full text or opens another screen with its title, content and url.
 */
package com.example.obs.player.ui.activity.message

import android.widget.TextView
import androidx.core.view.isVisible
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.startActivity
import com.example.obs.player.R
import com.example.obs.player.base.BasicToolbarActivity
import com.example.obs.player.databinding.ActivityNotificationDetailBinding
import com.example.obs.player.model.NotificationDetailModel
import com.example.obs.player.utils.languageString

class NotificationDetailActivity :
    BasicToolbarActivity<ActivityNotificationDetailBinding>(R.layout.activity_notification_detail) {
    /**
     * Read from the launch extras and defaults to 1. Types 2 and 3 get their own titles, and any
     * other value gets the activity title.
     */
    private var type: Int by bundle(1)
    override fun initView() {
        val title = when (type) {
            2 -> languageString("notification.type.platform")
            3 -> languageString("notification.type.transaction")
            else -> languageString("notification.type.activity")
        }
        setTitle(title)
        binding.rv.apply {
            setup {
                addType<NotificationDetailModel.Record> {
                    if (type == 3) R.layout.item_notification_business_detail else R.layout.item_notification_event
                }
                // Toggle between the summary text and the full content
                onFastClick(R.id.itemBusiness) {
                    val text1 = findView<TextView>(R.id.text4)
                    // Whichever of the two views is visible decides the swap, so each click
                    // reverses the previous one.
                    if (text1.isVisible) {
                        text1.isVisible = false
                        findView<TextView>(R.id.tvContent).isVisible = true
                    } else {
                        text1.isVisible = true
                        findView<TextView>(R.id.tvContent).isVisible = false
                    }
                }
                onClick(R.id.itemNotice) {
                    val model = getModel<NotificationDetailModel.Record>()
                    this@NotificationDetailActivity.startActivity<WebAndTextActivity>(
                        "title" to title,
                        "text" to model.content,
                        "url" to model.url
                    )
                }
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                // The index is the page number kept by the refresh layout. Both the type and the
                // index go into the path.
                val items = Post<NotificationDetailModel>("/messaging-service/message/get/list/$type/$index/30").await()
                // More pages are allowed while the total exceeds the list's item count. With a
                // total of 45, the first page gives 30 items, so loading continues. The second
                // page brings the count to 45, so loading stops.
                addData(items.records) { items.total > itemCount }
            }
        }.autoRefresh()
    }
}
