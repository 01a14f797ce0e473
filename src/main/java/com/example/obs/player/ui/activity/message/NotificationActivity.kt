/*
 * Shows a message-centre list built from one request to the messaging index endpoint. Each refresh
 * turns the response's online-service, platform, transaction and activity sections into
 * NotificationModel rows for the RecyclerView. Tapping a type 1 row opens a web page, and tapping
 * a type 2, 3 or 4 row opens the detail screen. The list refreshes whenever the screen resumes,
 * but only once the page layout reports it has loaded.
 */
package com.example.obs.player.ui.activity.message

import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineToolbarActivity
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.serialize.intent.openActivity
import com.example.obs.player.R
import com.example.obs.player.databinding.ActivityNotificationBinding
import com.example.obs.player.model.HomeNotificationModel
import com.example.obs.player.model.NotificationModel
import com.example.obs.player.service.HeartBeatEventEnum
import com.example.obs.player.service.HeartBeatThread
import com.example.obs.player.ui.activity.mine.group.WebViewActivity
import com.example.obs.player.utils.languageString

class NotificationActivity: EngineToolbarActivity<ActivityNotificationBinding>(R.layout.activity_notification) {
    override fun initData() {
        // The request runs in the page layout's scope; showLoading at the end of this chain starts
        // the first refresh.
        binding.page.onRefresh {
            scope {
                val notificationModel = Post<HomeNotificationModel>("/messaging-service/message/get/index").await()
                val data = mutableListOf<NotificationModel>()
                // The online service entry is listed first when a service URL is present
                if (notificationModel.onlineService.url.isBlank().not()) {
                    // This row sets only title, URL and link method by name, so its type comes
                    // from the constructor's default.
                    data.add(NotificationModel(title = languageString("UC.online.service"), url = notificationModel.onlineService.url, linkMethod = notificationModel.onlineService.linkMethod))
                    data.add(NotificationModel(notificationModel.platformNotice.type, notificationModel.platformNotice.title, notificationModel.platformNotice.content, notificationModel.platformNotice.operateTime, notificationModel.platformNotice.messageNum, notificationModel.platformNotice.url))
                    // The transaction row passes amount in the slot the other rows use for
                    // content, and passes operateType by name instead of a URL.
                    data.add(NotificationModel(notificationModel.transactMessage.type, notificationModel.transactMessage.title, notificationModel.transactMessage.amount, notificationModel.transactMessage.operateTime, notificationModel.transactMessage.messageNum, operateType = notificationModel.transactMessage.operateType))
                    data.add(NotificationModel(notificationModel.activityNotice.type, notificationModel.activityNotice.title, notificationModel.activityNotice.content, notificationModel.activityNotice.operateTime, notificationModel.activityNotice.messageNum, notificationModel.activityNotice.url))
                } else {
                    // These are the same three rows in the same order, so the list has three rows
                    // without a service URL and four with one.
                    data.add(NotificationModel(notificationModel.platformNotice.type, notificationModel.platformNotice.title, notificationModel.platformNotice.content, notificationModel.platformNotice.operateTime, notificationModel.platformNotice.messageNum, notificationModel.platformNotice.url))
                    data.add(NotificationModel(notificationModel.transactMessage.type, notificationModel.transactMessage.title, notificationModel.transactMessage.amount, notificationModel.transactMessage.operateTime, notificationModel.transactMessage.messageNum, operateType = notificationModel.transactMessage.operateType))
                    data.add(NotificationModel(notificationModel.activityNotice.type, notificationModel.activityNotice.title, notificationModel.activityNotice.content, notificationModel.activityNotice.operateTime, notificationModel.activityNotice.messageNum, notificationModel.activityNotice.url))
                }
                // Assigning models replaces the whole list on every refresh.
                binding.rv.models = data
            }
        }.showLoading()
    }

    override fun initView() {
        // Gives the layout binding access to the activity.
        binding.v = this
        title = languageString("notification.msg")
        binding.rv.setup {
            addType<NotificationModel>(R.layout.item_message)
            // Only taps on the row's item view are handled, and the row's type picks the target
            // screen.
            onClick(R.id.item) {
                val model = getModel<NotificationModel>()
                when (model.type) {
                    1 -> {
                        this@NotificationActivity.openActivity<WebViewActivity>(
                            "url" to model.url,
                            "title" to model.title,
                            "linkMethod" to model.linkMethod
                        )
                        // The customer-service click event is reported only for type 1 rows, right
                        // after the web page is opened.
                        HeartBeatThread.reportEvent(HeartBeatEventEnum.CLICK_CUSTOMER_SERVICE.index)
                    }
                    // The detail screen receives only the type; rows of any other type do nothing
                    // when tapped.
                    2, 3, 4 -> this@NotificationActivity.openActivity<NotificationDetailActivity>(
                        "type" to model.type
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The check stops a resume before the first load completes from starting a second request
        // alongside the one showLoading began.
        if (binding.page.loaded) {
            binding.page.refresh()
        }
    }
}
